/*
 * Lets the user choose an air-conditioner temperature, mode and fan speed, plus whether
 * temperature and speed are included, and reports these through onCommandSelected when Save is
 * pressed. show() stores the starting values, and onDialogShown reads them to rebuild the mode and
 * speed maps and give their sorted entries to the two adapters. Tapping an adapter item marks only
 * that key as selected and stores its id. The auto rows set the id back to 0 and clear every flag.
 */
package rogo.iot.module.rogo_app.devices.config.ir.dialog

import android.content.Context
import androidx.lifecycle.Lifecycle
import rogo.iot.module.core.base.core.RogoDialog
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app.databinding.DialogSelectAcIrCodeToLearnBinding
import rogo.iot.module.rogo_app.devices.adapter.ACFanSpeedAdapter
import rogo.iot.module.rogo_app.devices.adapter.ACModeAdapter
import rogo.iot.module.rogo_app.devices.config.ir.entity.ACFanSpeedItem
import rogo.iot.module.rogo_app.devices.config.ir.entity.ACModeItem

class DialogSelectACIrCodeToLearn(
    context: Context,
    private val onCancel: () -> Unit,
    private val onCommandSelected: (temp: Int, mode: Int, speed: Int, isTempAllowed: Boolean, isSpeedAllowed: Boolean) -> Unit,
) : RogoDialog<DialogSelectAcIrCodeToLearnBinding>(
    context,
    rogo.iot.module.rogo_app.R.layout.dialog_select_ac_ir_code_to_learn
) {

    /**
     * Starts at 18 and is replaced by show(). The minus and plus buttons stop by equality checks
     * at 16 and 30.
     */
    private var currentTemp = 18
    private var isTempAllowed = true
    private var isSpeedAllowed = true
    private var currentMode = 0
    private var currentSpeed = 0

    /**
     * Maps each item to whether it is selected. The adapters receive this map's own entries, so
     * writing a value here and then calling notifyDataSetChanged changes what the list shows.
     */
    var mapMode: MutableMap<ACModeItem, Boolean> = mutableMapOf()
    var mapSpeed: MutableMap<ACFanSpeedItem, Boolean> = mutableMapOf()

    override fun onCreate() {
        binding.apply {
            btnNavBack.onClickListener {
                onCancel()
            }
            // Auto mode: deselect every mode in the list
            lnModeAuto.setPreventDoubleClick {
                currentMode = 0
                val selectedModeIds =
                    mapMode.filter { it.value }.mapValues { false }.mapKeys { it.key.apply {  }}
                selectedModeIds.forEach {
                    mapMode[it.key] = it.value
                }
                acModeAdapter.notifyDataSetChanged()
                if (currentMode != 0) {
                    lnModeAuto.setBackgroundResource(R.drawable.bg_button_dark_gray_20_dp)
                } else {
                    lnModeAuto.setBackgroundResource(R.drawable.bg_border_purple_10dp)
                }
            }
            // Auto speed: deselect every fan speed in the list
            lnSpeedAuto.setPreventDoubleClick {
                currentSpeed = 0
                val selectedModeIds =
                    mapSpeed.filter { it.value }.mapValues { false }.mapKeys { it.key.apply {  }}
                selectedModeIds.forEach {
                    mapSpeed[it.key] = it.value
                }
                acFanSpeedAdapter.notifyDataSetChanged()
                if (currentSpeed != 0) {
                    lnSpeedAuto.setBackgroundResource(R.drawable.bg_button_dark_gray_20_dp)
                } else {
                    lnSpeedAuto.setBackgroundResource(R.drawable.bg_border_purple_10dp)
                }
            }
            btnMinus.setPreventDoubleClick {
                // This is the lower bound; a tap at 16 leaves the temperature and its text
                // unchanged.
                if (currentTemp == 16) return@setPreventDoubleClick
                currentTemp--
                txtCurrentTemp.text = "$currentTemp °C"
            }
            btnPlus.setPreventDoubleClick {
                if (currentTemp == 30) return@setPreventDoubleClick
                currentTemp++
                txtCurrentTemp.text = "$currentTemp °C"
            }
            // The checkbox states go straight into the flags passed on Save. onDialogShown sets
            // the checkboxes from these flags, so the choices last between showings.
            cbTempAllowed.setOnCheckedChangeListener { _, isChecked -> isTempAllowed = isChecked }
            cbSpeedAllowed.setOnCheckedChangeListener { _, isChecked -> isSpeedAllowed = isChecked }
            btnSave.setPreventDoubleClick {
                // The dialog is dismissed first, then the five current values are passed to the
                // caller.
                onDismissAndRemoveRes()
                onCommandSelected(currentTemp, currentMode, currentSpeed, isTempAllowed, isSpeedAllowed)
            }
        }
    }

    override fun onDialogShown() {
        super.onDialogShown()
        binding.apply {
            // The cleared maps are then replaced by new ones. The adapters are given entries from
            // the new maps only.
            mapMode.clear()
            mapSpeed.clear()
            // Only the item whose id equals currentMode is marked. For example, with currentMode
            // 3, only the mode with id 3 is true. If no item has id 0, a mode of 0 selects nothing
            // and only the auto row is highlighted.
            mapMode = ACModeItem.ACModes.associateWith { it.id == currentMode }.toMutableMap()
            mapSpeed = ACFanSpeedItem.ACFanSpeeds.associateWith { it.id == currentSpeed }.toMutableMap()
            rvMode.adapter = acModeAdapter
            rvSpeed.adapter = acFanSpeedAdapter
            // Entries are sorted by id so the list order does not depend on the map's order.
            acModeAdapter.submitList(mapMode.entries.sortedBy { it.key.id }.toList())
            acFanSpeedAdapter.submitList(mapSpeed.entries.sortedBy { it.key.id }.toList())
            txtCurrentTemp.text = "$currentTemp °C"
            if (currentMode != 0) {
                lnModeAuto.setBackgroundResource(R.drawable.bg_button_dark_gray_20_dp)
            } else {
                lnModeAuto.setBackgroundResource(R.drawable.bg_border_purple_10dp)
            }
            if (currentSpeed != 0) {
                lnSpeedAuto.setBackgroundResource(R.drawable.bg_button_dark_gray_20_dp)
            } else {
                lnSpeedAuto.setBackgroundResource(R.drawable.bg_border_purple_10dp)
            }
            cbSpeedAllowed.isChecked = isSpeedAllowed
            cbTempAllowed.isChecked = isTempAllowed
        }
    }

    /**
     * Created lazily on first use, so its click handler can refer to mapMode as it stands after
     * onDialogShown replaced it.
     */
    private val acModeAdapter: ACModeAdapter by lazy {
        ACModeAdapter { item ->
            mapMode.forEach {
                // Sets true for the tapped id and false for all others. For example, tapping id 2
                // turns off a previously selected id 1.
                mapMode[it.key] = it.key.id == item.id
            }
            currentMode = item.id
            // Choosing a concrete mode dims the auto row.
            binding.lnModeAuto.setBackgroundResource(R.drawable.bg_button_dark_gray_20_dp)
            acModeAdapter.notifyDataSetChanged()
        }
    }

    private val acFanSpeedAdapter: ACFanSpeedAdapter by lazy {
        ACFanSpeedAdapter { item ->
            mapSpeed.forEach {
                mapSpeed[it.key] = it.key.id == item.id
            }
            currentSpeed = item.id
            binding.lnSpeedAuto.setBackgroundResource(R.drawable.bg_button_dark_gray_20_dp)
            acFanSpeedAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Stores the starting values before calling super.show(lifecycle), because onDialogShown reads
     * these fields to build the selection and the temperature text.
     */
    fun show(lifecycle: Lifecycle, currentTemp: Int, currentMode: Int, currentSpeed: Int) {
        this.currentTemp = currentTemp
        this.currentMode = currentMode
        this.currentSpeed = currentSpeed
        super.show(lifecycle)
    }

    override fun initBinding(): DialogSelectAcIrCodeToLearnBinding {
        return DialogSelectAcIrCodeToLearnBinding.bind(contentView)
    }
}
