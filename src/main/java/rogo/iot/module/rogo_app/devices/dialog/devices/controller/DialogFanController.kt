/*
 * Dialog for an IR fan remote. When shown, it loads the device's remote, turns key codes 0, 1 and
 * 2 into the off, on and power buttons, and lists every other code as a grid tile. Each button and
 * tile sends its code through control, which does nothing while currentDevice is unset. The grid's
 * layout and adapter are attached in initControl and the click handlers in onCreate.
 */
package rogo.iot.module.rogo_app.devices.dialog.devices.controller

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.show
import rogo.iot.module.rogo_app.devices.dialog.devices.DeviceInfoListener
import rogo.iot.module.rogo_app.devices.dialog.devices.DialogDeviceInfoCommon
import rogo.iot.module.rogo_app_ui.R
import rogo.iot.module.rogo_app_ui.databinding.DialogFanControllerBinding
import rogo.iot.module.rogocore.basesdk.callback.RequestCallback
import rogo.iot.module.rogocore.sdk.SmartSdk
import rogo.iot.module.rogocore.sdk.entity.IoTIrRemote

class DialogFanController(context: Context, deviceInfoListener: DeviceInfoListener) :
    DialogDeviceInfoCommon<DialogFanControllerBinding>(
        context,
        deviceInfoListener
    ) {

    /**
     * Created on first use, so initControl and the load callbacks share one instance; a tile click
     * passes its key code to control.
     */
    private val modeAdapter: FanCodeAdapter by lazy {
        FanCodeAdapter(onItemClick = ::control)
    }

    private fun control(keyCode: Int) {
        currentDevice?.let {
            // Sends the key code as an IR command addressed by the device's uuid.
            SmartSdk.controlHandler()?.controlIr(it.uuid, keyCode, null)
        }
    }

    override fun onDialogShown() {
        super.onDialogShown()
        with(binding) {
            currentDevice?.let {
                txtTitle.text = it.label
                // The power buttons start hidden and appear only for keys the remote reports, so a
                // failed load leaves them hidden.
                btnOn.gone()
                btnOff.gone()
                btnPower.gone()
                SmartSdk.controlHandler().getDeviceRemote(it.uuid,
                    object : RequestCallback<IoTIrRemote> {
                        override fun onSuccess(ioTIrRemote: IoTIrRemote?) {
                            ioTIrRemote?.apply {
                                val list: MutableList<Int> = arrayListOf()
                                keys.forEach {
                                    // For keys [5, 1, 3, 0], the on and off buttons appear and the
                                    // grid gets [3, 5], sorted ascending.
                                    when (it) {
                                        0 -> {
                                            btnOff.show()
                                        }
                                        1 -> {
                                            btnOn.show()
                                        }
                                        2 -> {
                                            btnPower.show()
                                        }
                                        else -> {
                                            list.add(it)
                                        }
                                    }
                                }
                                modeAdapter.submitList(list.sorted())
                            }
                        }

                        override fun onFailure(errorCode: Int, msg: String?) {
                            // On failure the grid is emptied so it shows no tiles from an earlier
                            // load.
                            modeAdapter.submitList(emptyList())
                        }

                    })
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_fan_controller
    }

    override fun initControl() {
        super.initControl();
        with(binding) {
            // Three tiles per row.
            val layoutManager = GridLayoutManager(context, 3)
            rvCode.layoutManager = layoutManager
            rvCode.adapter = modeAdapter
        }
    }

    override fun onCreate() {
        binding.apply {
            btnNavBack.onClickListener {
                onDismissAndRemoveRes()
            }
            // These codes match the mapping in onDialogShown: 0 is off, 1 is on and 2 is power.
            btnOff.setPreventDoubleClick {
                currentDevice?.let {
                    control(0)
                }
            }
            btnPower.setPreventDoubleClick {
                currentDevice?.let {
                    control(2)
                }
            }
            btnOn.setPreventDoubleClick {
                currentDevice?.let {
                    control(1)
                }
            }

            // Label editing and the device menu are handed off to the listener and the base
            // dialog, and only while a device is set.
            btnLabel.setPreventDoubleClick {
                currentDevice?.let { it1 -> deviceInfoListener.onEditLabel(it1) }
            }
            btnMenu.setPreventDoubleClick {
                currentDevice?.let { _ ->
                    this@DialogFanController.showDevMenu(
                        btnMenu
                    )
                }
            }
        }
    }

    override fun initBinding(): DialogFanControllerBinding {
        return DialogFanControllerBinding.bind(this.contentView)
    }
}
