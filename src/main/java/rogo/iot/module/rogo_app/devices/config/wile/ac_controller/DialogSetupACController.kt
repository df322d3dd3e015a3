/*
 * Shows a full-screen dialog where the user picks air-conditioner modes, fan speeds and a
 * temperature range, then builds an IoTIrRemote from those picks and hands it to onConfirm. When
 * the dialog appears, it resets the range slider and fills the list with mode and fan items under
 * two headers. Every slider callback goes through setRangeValue, which rewrites the shared minTemp
 * and maxTemp fields. The confirm button reads those fields and the adapter's current items, so
 * the remote reflects whatever was on screen at the moment of the tap.
 */
package rogo.iot.module.rogo_app.devices.config.wile.ac_controller

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import rogo.iot.module.core.base.core.RogoDialog
import rogo.iot.module.core.base.model.UIItem
import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.show
import rogo.iot.module.resource.ui.widget.RogoRangeView
import rogo.iot.module.rogo_app.smart.dialog.formatTemp
import rogo.iot.module.rogo_app_ui.R
import rogo.iot.module.rogo_app_ui.databinding.DialogSetupAcWileBinding
import rogo.iot.module.rogocore.sdk.entity.IoTIrRemote

class DialogSetupACController(
    context: Context,
    private val onConfirm: (IoTIrRemote) -> Unit
) : RogoDialog<DialogSetupAcWileBinding>(context, R.layout.dialog_setup_ac_wile) {
    /**
     * Negative item ids; every mode item shares PRTC_MODE and every fan item shares PRTC_FAN, so
     * the id tells an item's group, not which item it is.
     */
    companion object {
        private const val HEADER = -5
        private const val PRTC_FEATURE = -4
        private const val PRTC_FAN = -3
        private const val PRTC_MODE = -2
    }

    /**
     * Defaults match the 16 and 32 bounds given to formatTemp; setRangeValue overwrites both on
     * each slider event and confirm reads them.
     */
    private var minTemp = 16
    private var maxTemp = 32
    /**
     * Lazy, so the same adapter instance is used by generateACMode and the confirm handler; a
     * confirm before the list is submitted sees an empty currentList and shows the error.
     */
    private val acControllerAdapter by lazy {
        ACControllerAdapter {
            // Item events are not handled here
        }
    }

    override fun initBinding(): DialogSetupAcWileBinding {
        return DialogSetupAcWileBinding.bind(contentView)
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    /**
     * Each time the dialog is shown, both thumbs go back to the full span and the temperatures are
     * recomputed from it.
     */
    override fun onDialogShown() {
        super.onDialogShown()
        binding.rangeView.setProcessValue(0f, 1f)
        binding.txtTempRange.text = "${minTemp} - ${maxTemp}°C"
        setRangeValue(0f, 1f)
        generateACMode()
    }

    /**
     * Items are built in display order (mode header, one Mode per getListMode entry, fan header,
     * one Fan per getListFan entry), since headers are placed only by position.
     */
    private fun generateACMode() {
        CoroutineScope(Dispatchers.Main).launch {
            val d = ArrayList<UIItem>()
            d.add(
                ACFeatureType.Header(
                    id = HEADER,
                    title = "Danh sách chế độ:"
                )
            )
            AcControllerUtils.getListMode().forEach {
                d.add(
                    ACFeatureType.Mode(
                        id = PRTC_MODE,
                        acProtocol = AcControllerUtils.getModeRes(it)
                    )
                )
            }
            d.add(
                ACFeatureType.Header(
                    id = HEADER,
                    title = "Tốc độ quạt:"
                )
            )
            AcControllerUtils.getListFan().forEach {
                d.add(
                    ACFeatureType.Fan(
                        id = PRTC_FAN,
                        acProtocol = AcControllerUtils.getFanModeRes(it)
                    )
                )
            }
            withContext(Dispatchers.Main) {
                acControllerAdapter.submitList(d)
                binding.rcvFeatures.layoutManager = LinearLayoutManager(context)
                binding.rcvFeatures.adapter = acControllerAdapter
            }
        }
    }

    override fun onCreate() {
        binding.apply {
            btnNavBack.onClickListener {
                onDismissAndRemoveRes()
            }
            // All three callbacks recompute the range, so the label follows the drag and the stop
            // value is what remains stored.
            rangeView.setSeekBarViewListener(object : RogoRangeView.SeekBarViewListener {
                override fun onSeekBarProgressStart(
                    processBtn1Value: Float,
                    processBtn2Value: Float
                ) {
                    setRangeValue(processBtn1Value, processBtn2Value)
                }

                override fun onSeekBarProgressChange(
                    processBtn1Value: Float,
                    processBtn2Value: Float
                ) {
                    setRangeValue(processBtn1Value, processBtn2Value)

                }

                override fun onSeekBarProgressStop(
                    processBtn1Value: Float,
                    processBtn2Value: Float
                ) {
                    setRangeValue(processBtn1Value, processBtn2Value)
                }
            })
            // Only items whose state equals 1 are taken as selected.
            btnConfirm.setPreventDoubleClick {
                val list = acControllerAdapter.currentList
                val modes = list.filterIsInstance<ACFeatureType.Mode>().filter { it.state == 1 }
                val fans = list.filterIsInstance<ACFeatureType.Fan>().filter { it.state == 1 }
                val features =
                    list.filterIsInstance<ACFeatureType.Feature>().filter { it.state == 1 }
                // Allowance lists are subsets of the selected modes; for selected modes A
                // (temperature only) and B (both), tempAllowIn becomes [A, B] and fanAllowIn
                // becomes [B].
                val selectedModeAndTemp = modes.filter { it.isAllowTemp }.map { it.acProtocol.id }
                val selectedModeAndFan = modes.filter { it.isAllowFan }.map { it.acProtocol.id }
                // If no mode or no fan is selected, the error text is shown and the dialog stays
                // open; otherwise the error is cleared, onConfirm runs, and the dialog is
                // dismissed.
                IoTIrRemote().apply {
                    this.modes= modes.map {  it.acProtocol.id }.toIntArray()
                    this.fans= fans.map {  it.acProtocol.id }.toIntArray()
                    this.fanAllowIn= selectedModeAndFan.toIntArray()
                    this.tempAllowIn= selectedModeAndTemp.toIntArray()
                    this.tempRange= intArrayOf(minTemp,maxTemp)
                }.let { remote ->
                    if (remote.modes.isEmpty() || remote.fans.isEmpty()) {
                        binding.txtError.show()
                        binding.txtError.text = context.getString(rogo.iot.module.resource.R.string.select_at_least_mode_and_fan)
                    }else{
                        binding.txtError.text = ""
                        binding.txtError.gone()
                        onConfirm(remote)
                        onDismissAndRemoveRes()
                    }
                }
            }
        }
    }

    private fun setRangeValue(process1: Float, process2: Float) {
        // Either thumb may be ahead, so the smaller progress becomes the minimum; with process1 =
        // 0.8 and process2 = 0.3, minTemp comes from 0.3 and maxTemp from 0.8.
        minTemp = formatTemp(if (process1 > process2) process2 else process1, 32, 16)
        maxTemp = formatTemp(if (process1 < process2) process2 else process1, 32, 16)
        binding.txtTempRange.text = "${minTemp} - ${maxTemp}°C"
    }

    /**
     * Shows the dialog through the base show(lifecycle).
     */
    fun show(lifecycle: Lifecycle, devId: Int = -2) {
        show(lifecycle)
    }
}
