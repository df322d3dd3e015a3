/*
 * A vertical layout that shows a horizontal row of selectable tabs in a RecyclerView and pairs
 * each tab with a step held by a lazily created StepView. setTabs stores TabItems, passes their
 * Tab parts to TabAdapter and their steps to the StepView. The selection lives in the adapter's
 * selectedPos, and a click or selectPosition sets it. That setter repaints the old and new rows
 * and reports the new and previous positions, so the listener fires and the StepView moves back or
 * forward. Each constructor must inflate the layout and find rv_tabs before initControls attaches
 * the adapter.
 */
package rogo.iot.module.resource.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import rogo.iot.module.resource.R
import rogo.iot.module.rogocore.basesdk.ILogR

class RogoTabView : LinearLayout {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.rogo_tab_view, this, true)
        orientation = VERTICAL
        // rvTabs is a val with no initializer, so each constructor must assign it here before
        // initControls reads it.
        rvTabs = findViewById(R.id.rv_tabs)

        initControls()
        initEvents()
    }
    constructor(context: Context) : super(context, null) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.rogo_tab_view, this, true)
        orientation = VERTICAL
        rvTabs = findViewById(R.id.rv_tabs)

        initControls()
        initEvents()
    }

    /**
     * Starts as a no-op, so the adapter callback can run before any listener is registered.
     */
    private var onTabPositionChanged: (Int) -> Unit = {}

    fun onTabPositionChanged(func: (position: Int) -> Unit) {
        onTabPositionChanged = func
    }

    private val stepView: StepView by lazy { StepView(context) }
    data class TabItem(
        val tab: Tab,
        val step: StepView.Step
    )

    private val adapter: TabAdapter by lazy {
        /**
         * Gets the new and previous positions. Equal positions still notify the listener but leave
         * the StepView alone; for example, 2 to 0 calls prevTo(0), and 0 to 3 calls nextTo(3).
         */
        TabAdapter { position, previousPos ->
            onTabPositionChanged(position)
            if (position < previousPos) {
                stepView.prevTo(position)
            } else if (position > previousPos) {
                stepView.nextTo(position)
            }
        }
    }
    private val tabs = mutableListOf<TabItem>()

    /**
     * Replaces the whole tab list. The adapter's selectedPos is not reset, so the earlier index
     * still marks the selected row in the new list.
     */
    fun setTabs(vararg tabItem: TabItem) {
        tabs.clear()
        tabs.addAll(tabItem)

        rvTabs.adapter = adapter
        adapter.submitList(tabs.map { it.tab })
        stepView.setStep(tabItem.map { it.step })

        ILogR.D("RogoTabView setTabs", tabs.size)
    }
    private val rvTabs: RecyclerView
    fun selectPosition(position: Int): Boolean {
        // With three tabs only 0..2 are accepted; anything else returns false without firing the
        // listener.
        return if (position < 0 || position >= tabs.size) {
            false
        } else {
            // Goes through the adapter's setter, so the callback fires even when position equals
            // the current selection.
            adapter.selectedPos = position
            true
        }
    }

    private fun initControls() {
        rvTabs.adapter = adapter
        rvTabs.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        rvTabs.setHasFixedSize(true)
        ILogR.D("RogoTabView initControls")
    }

    private fun initEvents() {
    }


    data class Tab(
        @StringRes val title: Int,
        @DrawableRes val bgSelected: Int = R.drawable.bg_btn_yellow_rounder_full,
        @DrawableRes val bgUnselected: Int = R.drawable.bg_common_btn,
        @ColorRes val selectedTextColor: Int = R.color.sub_text_color_light,
        @ColorRes val unSelectedTextColor: Int = R.color.hint_color_light
    )

    /**
     * onItemClick receives the new position first and the previous one second.
     */
    private class TabAdapter(private val onItemClick: (position: Int, previousPos: Int) -> Unit)
        : ListAdapter<Tab, TabAdapter.ViewHolder>(diff) {

        companion object {
            private val diff = object : DiffUtil.ItemCallback<Tab>() {
                // Tabs are matched only by their title resource, so changing just a background or
                // colour is not seen as a content change.
                override fun areItemsTheSame(oldItem: Tab, newItem: Tab): Boolean =
                    oldItem.title == newItem.title

                override fun areContentsTheSame(oldItem: Tab, newItem: Tab): Boolean =
                    oldItem.title == newItem.title

            }
        }

        var selectedPos = 0
            set(value) {
                // The old row is notified and the callback runs while field still holds the old
                // index. Rebinding happens on a later layout pass, so both rows read the updated
                // value.
                notifyItemChanged(field, Payload())
                onItemClick(value, field)
                field = value
                notifyItemChanged(value, Payload())
            }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.rogo_tab_view_item, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(
            holder: ViewHolder,
            position: Int,
            payloads: MutableList<Any>
        ) {
            // With no payloads, super delegates to the two-argument overload for a full bind.
            if (payloads.isEmpty()) {
                super.onBindViewHolder(holder, position, payloads)
                return
            }
            // Each Payload in the list triggers one more identical rebind of the row.
            payloads.forEach {
                when (it) {
                    is Payload -> {
                        holder.onBind(getItem(position), position)
                    }
                }
            }
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.onBind(getItem(position), position)
        }

        inner class ViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {

            init {
                view.setOnClickListener {
                    // Clicks are ignored until this holder has been bound at least once.
                    currentTab?.let {
                        selectedPos = absoluteAdapterPosition
                    }
                }
            }

            private val txtTab: TextView = view.findViewById(R.id.txt_tab)

            private var currentTab: Tab? = null

            fun onBind(
                tab: Tab,
                position: Int
            ) {
                ILogR.D("RogoTabView onBind", position)
                currentTab = tab
                txtTab.setText(tab.title)

                // The selected look comes from comparing the adapter's shared selectedPos with the
                // row's bound position.
                if (selectedPos == position) {
                    view.setBackgroundResource(tab.bgSelected)
                    txtTab.setTextColor(ContextCompat.getColor(view.context, tab.selectedTextColor))
                } else {
                    view.setBackgroundResource(tab.bgUnselected)
                    txtTab.setTextColor(ContextCompat.getColor(view.context, tab.unSelectedTextColor))
                }
            }
        }

        // Marks a partial rebind after the selection changes
        private class Payload
    }
}
