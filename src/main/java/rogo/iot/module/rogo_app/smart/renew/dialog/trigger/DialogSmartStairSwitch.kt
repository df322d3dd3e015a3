/*
 * Dialog for setting up a stair-switch automation, in which two device buttons, an owner slot and
 * an extension slot, act as triggers. show(ioTSmart, lifecycle) loads or creates the
 * IoTSmartStairSwitch that the class holds, and the other show overload writes a picked device and
 * element into the slot chosen by triggerNum. Each trigger button passes its slot number to the
 * listener and dismisses the dialog. onDialogShown redraws both slots from the shared object and
 * hides the confirm button. Confirming goes through only once both device ids are non-blank.
 */
package rogo.iot.module.rogo_app.smart.renew.dialog.trigger

import android.content.Context
import androidx.lifecycle.Lifecycle
import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.show
import rogo.iot.module.resource.ProductResourceHelper
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app.smart.renew.entity.DeviceSelectedValue
import rogo.iot.module.rogo_app.smart.renew.entity.IgnoreDevice
import rogo.iot.module.rogo_app_ui.databinding.DialogAutomationStairSwitchBinding
import rogo.iot.module.rogocore.sdk.SmartSdk
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmart
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmartStairSwitch

class DialogSmartStairSwitch(
    listener: DialogCustomAutomation.Listener,
    context: Context,
) : DialogCustomAutomation<DialogAutomationStairSwitchBinding>(
    listener,
    context,
    rogo.iot.module.rogo_app_ui.R.layout.dialog_automation_stair_switch,
) {

    /**
     * State shared by both show overloads, the redraw and the click handlers. It stays null until
     * show(ioTSmart, lifecycle) runs, so any selection made before that is dropped by the safe
     * calls.
     */
    private var ioTSmartStairSwitch: IoTSmartStairSwitch? = null

    override fun onDialogShown() {
        super.onDialogShown()
        // The stored object is passed explicitly, so the default argument that reloads from the
        // SDK is not used here.
        setStairSwitchInfo(ioTSmartStairSwitch)
        binding.txtSmartName.text = ioTSmart?.label
        binding.txtError.text = null
        // The button is hidden on each showing. The DeviceSelectedValue overload shows it again
        // after show(lifecycle) when both slots are filled.
        binding.btnConfirm.gone()
    }

    override fun show(deviceSelectedValue: DeviceSelectedValue, lifecycle: Lifecycle) {
        // triggerNum 0 fills the owner slot and 1 fills the extension slot. Any other value
        // changes nothing, but the dialog is still shown.
        if (deviceSelectedValue.triggerNum == 0) {
            ioTSmartStairSwitch?.devIdOwner = deviceSelectedValue.devId
            ioTSmartStairSwitch?.elmOwner = deviceSelectedValue.elm
        }

        if (deviceSelectedValue.triggerNum == 1) {
            ioTSmartStairSwitch?.devIdExt = deviceSelectedValue.devId
            ioTSmartStairSwitch?.elmExt = deviceSelectedValue.elm
        }

        show(lifecycle)

        // Both ids must be non-blank. For example, an owner id set with an extension id of ""
        // leaves the button hidden.
        if (ioTSmartStairSwitch?.devIdOwner.isNullOrBlank().not()) {
            if (ioTSmartStairSwitch?.devIdExt.isNullOrBlank().not()) {
                binding.btnConfirm.show()
            }
        }
    }

    override fun show(ioTSmart: IoTSmart, lifecycle: Lifecycle) {
        super.show(ioTSmart, lifecycle)
        // A non-blank uuid means an existing smart, so its config is fetched from the feature
        // handler; if the handler is null, the field becomes null. A blank uuid starts a new empty
        // config.
        ioTSmartStairSwitch = if (ioTSmart.uuid.isNullOrBlank().not()) {
            SmartSdk.smartFeatureHandler()?.getSmartFeatureStairSwitch(ioTSmart.uuid)
        } else {
            IoTSmartStairSwitch()
        }
    }

    /**
     * The default argument reloads the config by the current smart's uuid and applies only when
     * the method is called with no argument.
     */
    private fun setStairSwitchInfo(ioTSmartStairSwitch: IoTSmartStairSwitch? = SmartSdk.smartFeatureHandler()
        ?.getSmartFeatureStairSwitch(ioTSmart?.uuid)) {

        if (ioTSmartStairSwitch != null) {
            val device = SmartSdk.deviceHandler().get(ioTSmartStairSwitch.devIdOwner)

            if (device != null) {
                binding.imgTrigger1.setImageResource(ProductResourceHelper.getResImage(device.productId))
                binding.txtTrigger1.text = device.label

                // Finds the chosen element's position among the device's element ids. With no
                // element label, the text falls back to the button string plus a 1-based index, so
                // index 1 shows "button 2". If nothing matches, the previous text stays.
                for ((index, i) in device.elementIds.withIndex()) {
                    if (ioTSmartStairSwitch.elmOwner == i) {
                        val elm = device.elementInfos.get(i)
                        binding.txtTrigger1Desc.text = elm?.label ?: "${getString(R.string.button)} ${index + 1}"
                        break
                    }
                }
            } else {
                setDefaultTrigger1Info()
            }

            val device2 = SmartSdk.deviceHandler().get(ioTSmartStairSwitch.devIdExt)
            if (device2 != null) {
                binding.txtTrigger2.text = device2.label

                for ((index, i) in device2.elementIds.withIndex()) {
                    if (ioTSmartStairSwitch.elmExt == i) {
                        val elm = device2.elementInfos.get(i)
                        binding.txtTrigger2Desc.text = elm?.label ?: "${getString(R.string.button)} ${index + 1}"
                        break
                    }
                }
            } else {
                // If the extension device is not found, slot 2 falls back to placeholder text
                // while slot 1 keeps its details.
                setDefaultTrigger2Info()
            }
            // Runs after both lookups, so it replaces the product image set for trigger 1 above
            // with the stair-switch icon.
            binding.imgTrigger1.setImageResource(R.drawable.auto_stair_switch_event)
            binding.imgTrigger2.setImageResource(R.drawable.auto_stair_switch_event)
        } else {
            // With no config at all, both slots show placeholders.
            setDefaultTriggerInfo()
        }
    }

    private fun setDefaultTrigger1Info() {
        binding.imgTrigger1.setImageResource(R.drawable.auto_stair_switch_event)
        binding.txtTrigger1.setText(R.string.device)
        binding.txtTrigger1Desc.setText(R.string.not_setup_yet)
    }

    private fun setDefaultTrigger2Info() {
        binding.imgTrigger2.setImageResource(R.drawable.auto_stair_switch_event)
        binding.txtTrigger2.setText(R.string.device)
        binding.txtTrigger2Desc.setText(R.string.not_setup_yet)
    }

    private fun setDefaultTriggerInfo() {
        setDefaultTrigger1Info()
        setDefaultTrigger2Info()
    }

    override val subType: Int
        get() = 64

    override fun onCreate() {
        binding.btnNavBack.onClickListener { onDismissAndRemoveRes() }

        binding.btnTrigger1.setPreventDoubleClick {
            val ioTSmart = ioTSmart ?: return@setPreventDoubleClick
            // The device and element already set for the extension slot are passed as an
            // IgnoreDevice when picking slot 0. The element falls back to -1, and the list is
            // empty when no extension is set.
            val ignoreDevices = if (ioTSmartStairSwitch?.devIdExt.isNullOrBlank()) {
                emptyList()
            } else {
                listOf(
                    IgnoreDevice(
                        ioTSmartStairSwitch?.devIdExt ?: "",
                        setOf(ioTSmartStairSwitch?.elmExt ?: -1)
                    )
                )
            }

            listener.onSelectTrigger(
                ioTSmart,
                0,
                ignoreDevices,
                this@DialogSmartStairSwitch
            )

            // The dialog closes right after handing control to the listener.
            onDismissAndRemoveRes()
        }

        binding.btnTrigger2.setPreventDoubleClick {
            val ioTSmart = ioTSmart ?: return@setPreventDoubleClick
            // Mirrors the slot 1 picker, ignoring the owner slot's device and element.
            val ignoreDevices = if (ioTSmartStairSwitch?.devIdOwner.isNullOrBlank()) {
                emptyList()
            } else {
                listOf(
                    IgnoreDevice(
                        ioTSmartStairSwitch?.devIdOwner ?: "",
                        setOf(ioTSmartStairSwitch?.elmOwner ?: -1)
                    )
                )
            }

            listener.onSelectTrigger(
                ioTSmart,
                1,
                ignoreDevices,
                this@DialogSmartStairSwitch
            )

            onDismissAndRemoveRes()
        }

        binding.btnConfirm.setPreventDoubleClick {
            // Both slots are checked again on tap. If either is blank, error text is shown instead
            // of confirming.
            if (ioTSmartStairSwitch?.devIdOwner.isNullOrBlank().not() && ioTSmartStairSwitch?.devIdExt.isNullOrBlank().not()) {
                val ioTSmart = ioTSmart ?: return@setPreventDoubleClick
                val itss = ioTSmartStairSwitch ?: return@setPreventDoubleClick
                listener.onConfirm(
                    ioTSmart,
                    itss,
                    this@DialogSmartStairSwitch
                )
                onDismissAndRemoveRes()
            } else {
                binding.txtError.setText(R.string.trigger_device_not_selected)
            }
        }
    }

    /**
     * Binds to the content view built from the layout id given to the base constructor.
     */
    override fun initBinding(): DialogAutomationStairSwitchBinding {
        return DialogAutomationStairSwitchBinding.bind(contentView)
    }
}
