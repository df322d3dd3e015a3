/*
 * Shows a title, a list of SettingTimerItem presets and a number picker below them that stays
 * hidden until needed. A click on a preset marks it by id. Any preset whose id is not "manual" is
 * reported at once. The manual preset instead opens the picker at its current value, and each
 * number picked is written into that same item, which is redrawn and reported. The diff can be
 * swapped, which replaces the adapter but keeps the rows shown.
 */
package rogo.iot.module.rogo_app.devices.dialog.devices.settings.views

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import rogo.iot.module.core.base.core.RogoViewHolder
import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.show
import rogo.iot.module.resource.ui.widget.RecycleViewPickNumber
import rogo.iot.module.rogo_app.databinding.SelectorItemBinding
import rogo.iot.module.rogo_app.databinding.SettingHeaderItemBinding
import rogo.iot.module.rogo_app.databinding.ViewSettingsDeviceBinding
import rogo.iot.module.rogo_app.devices.dialog.devices.settings.entities.SettingTimerItem

/**
 * A titled list of time presets of one setting. Picking a preset reports it at once; the preset
 * with id "manual" opens a number picker instead, and each picked number is reported as that
 * preset's value.
 */
class SettingWithTimerView(context: Context) : LinearLayout(context) {

    private val headerBinding = SettingHeaderItemBinding.inflate(LayoutInflater.from(context), this, true)
    private val listBinding = ViewSettingsDeviceBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * It is added after the two inflated bindings in init, so it sits below the list.
     */
    private val timePicker = RecycleViewPickNumber(context)

    private var settingId: Int = -1
    private var getTitle: (SettingTimerItem) -> String = { it.title }
    private var selectedItemListener: (SettingTimerItem) -> Unit = {}
    private var selectedItem: SettingTimerItem? = null
    private var timeValues: List<Int> = emptyList()
    /**
     * The fallback picker index when the manual preset's value is not among timeValues.
     */
    private var initPosition: Int = 0

    /**
     * The default diff matches rows by equals for both identity and contents.
     */
    private var diffUtils: DiffUtil.ItemCallback<Any> = object : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
    }

    /**
     * This is a var because setDiffUtils replaces the adapter rather than its diff.
     */
    private var adapter = TimerAdapter(diffUtils)

    init {
        orientation = VERTICAL
        listBinding.rcvDeviceSettings.layoutManager = LinearLayoutManager(context)
        listBinding.rcvDeviceSettings.adapter = adapter
        addView(timePicker, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        timePicker.gone()
        // Picks are dropped unless the marked preset is the manual one. The value is set on that
        // same item, so every holder of it sees the change.
        timePicker.setOnNumberPickerListener { value ->
            selectedItem?.takeIf { it.id == MANUAL }?.let {
                it.value = value
                // Redraws rows so that a title built from value, through getTitle, shows the new
                // number.
                adapter.notifyItemRangeChanged(0, adapter.itemCount)
                selectedItemListener(it)
            }
        }
    }

    /**
     * Replaces the diff of the preset list; the presets already shown are kept.
     */
    fun setDiffUtils(diffUtils: DiffUtil.ItemCallback<Any>) {
        this.diffUtils = diffUtils
        // The list is read before the swap, since the new adapter starts empty. It must then be
        // attached and refilled for the rows to stay.
        val items = adapter.currentList
        adapter = TimerAdapter(diffUtils)
        listBinding.rcvDeviceSettings.adapter = adapter
        adapter.submitList(items)
    }

    fun onGetTitle(getTitle: (SettingTimerItem) -> String) {
        this.getTitle = getTitle
        adapter.notifyItemRangeChanged(0, adapter.itemCount)
    }

    /**
     * The numbers the manual preset can take, and the index the picker opens at.
     */
    fun onSetTimer(touchTime: List<Int>, initPosition: Int) {
        this.timeValues = touchTime
        this.initPosition = initPosition
        // The picker gets the list, while timeValues keeps a copy of the reference for the index
        // lookup in onPresetPicked.
        timePicker.setNumbers(touchTime)
    }

    fun submit(title: String, id: Int, items: List<SettingTimerItem>) {
        headerBinding.txtTitle.text = title
        settingId = id
        adapter.submitList(items)
    }

    /**
     * Only moves the mark. The picker and the listener are left alone.
     */
    fun setSelectedItem(item: SettingTimerItem) {
        selectedItem = item
        adapter.notifyItemRangeChanged(0, adapter.itemCount)
    }

    fun onGetSelectedItem(listener: (SettingTimerItem) -> Unit) {
        selectedItemListener = listener
    }

    private fun onPresetPicked(item: SettingTimerItem) {
        setSelectedItem(item)
        if (item.id == MANUAL) {
            timePicker.show()
            // Example: with timeValues [5, 10, 15] and a value of 10, the picker opens at 1. A
            // value of 7 gives -1, so it opens at initPosition.
            val position = timeValues.indexOf(item.value)
            timePicker.setCurrentItem(if (position != -1) position else initPosition)
        } else {
            // Choosing any other preset hides the picker again.
            timePicker.gone()
            selectedItemListener(item)
        }
    }

    private inner class TimerAdapter(diff: DiffUtil.ItemCallback<Any>) : ListAdapter<Any, TimerViewHolder>(diff) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimerViewHolder {
            return TimerViewHolder(SelectorItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: TimerViewHolder, position: Int) {
            // Every submitted item must be a SettingTimerItem, or this cast throws.
            holder.onBind(getItem(position) as SettingTimerItem, position)
        }
    }

    private inner class TimerViewHolder(private val binding: SelectorItemBinding) :
        RogoViewHolder<SettingTimerItem>(binding.root) {

        init {
            binding.root.setPreventDoubleClick {
                currentItem?.let { onPresetPicked(it) }
            }
        }

        override fun onBind(item: SettingTimerItem, position: Int) {
            super.onBind(item, position)
            binding.txtItem.text = getTitle(item)
            // Matching is by id, so an equal-id item from a new list still shows the check.
            if (item.id == selectedItem?.id) binding.imgSelected.show() else binding.imgSelected.gone()
            // The first row has no divider, so dividers only fall between presets.
            if (position == 0) binding.divider.gone() else binding.divider.show()
        }
    }

    companion object {
        private const val MANUAL = "manual"
    }
}
