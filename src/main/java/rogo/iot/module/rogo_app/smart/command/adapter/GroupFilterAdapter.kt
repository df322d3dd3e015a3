/*
 * Spinner adapter that lists groups by label and shows a null entry as the "all" string. getView
 * and getDropDownView share one renderer that inflates layoutRes on every call. Rows read
 * currentList, which only submitList fills, while ArrayAdapter's count comes from the constructor
 * list.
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
import rogo.iot.module.rogocore.basesdk.ILogR
import rogo.iot.module.rogocore.sdk.entity.IoTGroup

internal class GroupFilterAdapter(
    context: Context, private val layoutRes: Int, list: List<IoTGroup?>
) : ArrayAdapter<IoTGroup>(context, layoutRes, list) {
    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)
    var currentList: MutableList<IoTGroup?> = mutableListOf()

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
    fun submitList(list: List<IoTGroup?>) {
        currentList.clear()
        currentList.addAll(list)
        ILogR.D("filterDevType", list.size)
        notifyDataSetChanged()
    }

    private fun getCustomView(position: Int, parent: ViewGroup): View {
        val root = layoutInflater.inflate(layoutRes, parent, false)
        val spinTextView = root.findViewById<TextView>(R.id.txt_spin)
        // A null entry stands for "all groups"
        if (position < currentList.size)
            spinTextView.text = if (currentList[position] == null) context.getString(rogo.iot.module.resource.R.string.all) else
                currentList[position]!!.label
        ILogR.D("filterDevType a", spinTextView.text, position, currentList.size)
        return root
    }
}
