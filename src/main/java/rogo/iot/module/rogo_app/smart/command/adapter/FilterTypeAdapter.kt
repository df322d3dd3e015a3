/*
 * Spinner adapter that shows each FilterType's title resource in a fresh view inflated from
 * layoutRes. The same view is used for the closed spinner and for its drop-down. Text comes from
 * currentList, which submitList replaces. The list given to the constructor goes to ArrayAdapter,
 * whose count decides how many positions are requested.
 */
package rogo.iot.module.rogo_app.smart.command.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import rogo.iot.module.rogo_app_ui.R
import rogo.iot.module.rogo_app_ui.entity.FilterType
import rogo.iot.module.rogocore.basesdk.ILogR

internal class FilterTypeAdapter(
    context: Context, private val layoutRes: Int, list: List<FilterType>
) : ArrayAdapter<FilterType>(context, layoutRes, list) {
    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)
    var currentList: MutableList<FilterType> = mutableListOf()

    override fun getDropDownView(
        position: Int, convertView: View?, parent: ViewGroup
    ): View {
        return getCustomView(position, parent)
    }

    override fun getView(
        position: Int, convertView: View?, parent: ViewGroup
    ): View {
        return getCustomView(position, parent)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(list: List<FilterType>) {
        currentList.clear()
        currentList.addAll(list)
        ILogR.D("filterDevType", list.size)
        notifyDataSetChanged()
    }

    private fun getCustomView(position: Int, parent: ViewGroup): View {
        // convertView is ignored, so every call inflates a new view; layoutRes must contain
        // txt_spin.
        val root = layoutInflater.inflate(layoutRes, parent, false)
        val spinTextView = root.findViewById<TextView>(R.id.txt_spin)
        // Positions past currentList, for example before the first submitList, keep the layout's
        // own text.
        if (position < currentList.size)
            spinTextView.setText(
                currentList[position].resTitle
            )
        ILogR.D("filterDevType a", spinTextView.text, position, currentList.size)
        return root
    }
}
