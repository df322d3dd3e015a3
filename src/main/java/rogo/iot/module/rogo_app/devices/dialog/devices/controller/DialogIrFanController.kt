/*
 * Dialog for an IR fan device. When shown, it fetches the device's remote and reveals the off, on
 * and power buttons for the keys that remote has. The remaining key codes are listed in a
 * three-column grid. Every button and grid item sends its key code as an IR command for the
 * current device, and nothing is sent while no device is set.
 */
package rogo.iot.module.rogo_app.devices.dialog.devices.controller

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.show
import rogo.iot.module.rogo_app.R
import rogo.iot.module.rogo_app.databinding.DialogIrFanControllerBinding
import rogo.iot.module.rogo_app.devices.dialog.devices.DeviceInfoListener
import rogo.iot.module.rogo_app.devices.dialog.devices.DialogDeviceInfoCommon
import rogo.iot.module.rogocore.basesdk.ILogR
import rogo.iot.module.rogocore.basesdk.callback.RequestCallback
import rogo.iot.module.rogocore.sdk.SmartSdk
import rogo.iot.module.rogocore.sdk.entity.IoTIrRemote

open class DialogIrFanController(
    context: Context, deviceInfoListener: DeviceInfoListener
) : DialogDeviceInfoCommon<DialogIrFanControllerBinding>(
    context, deviceInfoListener
) {

    /**
     * Created on first use with control as its callback, so an override of control in a subclass
     * also handles the grid item codes.
     */
    internal val modeAdapter: FanCodeAdapter by lazy {
        FanCodeAdapter(this::control)
    }


    init {
        onReceiveLastActiveTime {
            binding.txtLastActive.text = it
        }
    }

    /**
     * Sends the key code as an IR command for the current device with no result callback. Does
     * nothing when no device is set or the handler is null.
     */
    protected open fun control(keyCode: Int) {
        currentDevice?.let {
            SmartSdk.controlHandler()?.controlIr(it.uuid, keyCode, null)
        }
    }

    override fun onDialogShown() {
        super.onDialogShown()
        currentDevice?.let {
            binding.txtTitle.text = it.label
            // The three fixed buttons start hidden on every show and reappear only for key codes
            // that the fetched remote contains.
            binding.btnOn.gone()
            binding.btnOff.gone()
            binding.btnPower.gone()
            SmartSdk.controlHandler().getDeviceRemote(
                it.uuid, object : RequestCallback<IoTIrRemote> {
                    override fun onSuccess(data: IoTIrRemote?) {
                        data?.also { remote ->
                            // Key codes 0, 1, 2 are off, on and power; the rest go to the mode list
                            buildList {
                                remote.keys.forEach { keyCode ->
                                    when (keyCode) {
                                        2 -> binding.btnPower.show()
                                        1 -> binding.btnOn.show()
                                        0 -> binding.btnOff.show()
                                        else -> add(keyCode)
                                    }
                                }
                            }.also { codes ->
                                modeAdapter.submitList(codes.sorted())
                            }
                        }
                    }

                    override fun onFailure(errorCode: Int, msg: String?) {
                        // On failure, the mode list is emptied and the three buttons stay hidden.
                        modeAdapter.submitList(emptyList())
                    }
                })

            ILogR.V("DialogIrFanController ", "onDialogShown ")

        }
    }

    override fun initControl() {
        super.initControl()
        // Three columns, so the sorted key codes fill the grid in rows of three.
        GridLayoutManager(context, 3).also {
            binding.rvCode.layoutManager = it
        }
        binding.rvCode.adapter = modeAdapter
    }

    override fun onCreate() {
        binding.btnNavBack.onClickListener {
            onDismissAndRemoveRes()
        }
        binding.btnOff.setPreventDoubleClick {
            currentDevice?.also { control(0) }
        }
        binding.btnPower.setPreventDoubleClick {
            currentDevice?.also { control(2) }
        }
        binding.btnOn.setPreventDoubleClick {
            currentDevice?.also { control(1) }
        }
        binding.btnLabel.setPreventDoubleClick {
            // Label editing is left to the listener given to the constructor.
            currentDevice?.also { device -> deviceInfoListener.onEditLabel(device) }
        }
        binding.btnMenu.setPreventDoubleClick {
            currentDevice?.apply {
                showDevMenu(binding.btnMenu)
            }
        }
    }

    override fun initBinding(): DialogIrFanControllerBinding =
        DialogIrFanControllerBinding.bind(contentView!!)

    override fun getLayoutId(): Int = R.layout.dialog_ir_fan_controller
}
