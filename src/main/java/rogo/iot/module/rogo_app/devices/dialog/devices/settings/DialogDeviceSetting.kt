/*
 * Full-screen, non-cancellable settings dialog for one IoT device. show() stores the device and
 * lifecycle, then onDialogShown pings the SDK, reads the device's settings and submits the setting
 * rows to the recycler after a short delay. A tap on a row gives the adapter callback a numeric
 * type and a payload; the callback empties the detail container and routes to a handler chosen by
 * that type. A two-step view switches between the list and the detail container, and back
 * navigation either steps back from the detail or calls onCancel, clears the device and dismisses.
 * Attribute events refresh the lock-button row while the dialog is up.
 */
package rogo.iot.module.rogo_app.devices.dialog.devices.settings

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import rogo.iot.module.core.base.core.RogoDialog
import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.hideKeyboard
import rogo.iot.module.core.utils.show
import rogo.iot.module.core.utils.sdk.node.DeviceStateHelper
import rogo.iot.module.resource.R
import rogo.iot.module.resource.ui.widget.StepView
import rogo.iot.module.rogo_app.databinding.DialogDeviceSettingsBinding
import rogo.iot.module.rogo_app.devices.config.wile.DialogSetWifiInfo
import rogo.iot.module.rogo_app.devices.dialog.devices.settings.adapter.SettingsAdapter
import rogo.iot.module.rogo_app.devices.dialog.devices.settings.entities.SettingDataType
import rogo.iot.module.rogo_app.devices.dialog.devices.settings.objects.LinkingSetting
import rogo.iot.module.rogo_app.devices.dialog.devices.settings.views.CameraLinkingView
import rogo.iot.module.rogo_app.devices.dialog.devices.settings.views.PresenceSettingView
import rogo.iot.module.rogo_app.devices.dialog.devices.settings.views.SpotifyLinkingView
import rogo.iot.module.rogo_app.devices.dialog.devices.settings.views.UpdateWifiView
import rogo.iot.module.rogo_app.utils.dialog.DialogLoading
import rogo.iot.module.rogo_app.utils.dialog.showDialog
import rogo.iot.module.rogo_app.utils.dialog.showDialogNegative
import rogo.iot.module.rogo_app.utils.dialog.showDialogNotificationImage
import rogo.iot.module.rogo_app.utils.dialog.showDialogSuccess
import rogo.iot.module.rogocore.basesdk.ILogR
import rogo.iot.module.rogocore.sdk.SmartSdk
import rogo.iot.module.rogocore.sdk.entity.IoTDevice
import rogo.iot.module.rogocore.sdk.entity.IoTGroup
import rogo.iot.module.rogocore.sdk.entity.devices.setting.IoTMotionNotDetectInterval
import rogo.iot.module.rogocore.sdk.entity.devices.setting.IoTMotionSensitiveSetting
import rogo.iot.module.rogocore.sdk.entity.devices.setting.IoTSetting
import rogo.iot.module.rogocore.sdk.entity.devices.setting.IoTSettingLockButton
import rogo.iot.module.rogocore.sdk.entity.devices.setting.IoTTouchSetting

/**
 * The caller supplies the callbacks; within this class only onCancel is invoked, from onBackStack
 * when back is pressed on the list step.
 */
class DialogDeviceSetting(
    context: Context,
    internal val onChangeLabel: (ioTDevice: IoTDevice, newLabel: String, scenes: HashMap<Int, String>) -> Unit,
    internal val onUpdateGroup: (ioTDevice: IoTDevice, group: IoTGroup) -> Unit,
    internal val onDelete: (ioTDevice: IoTDevice) -> Unit,
    private val onCancel: () -> Unit
) : RogoDialog<DialogDeviceSettingsBinding>(
    context,
    rogo.iot.module.rogo_app.R.layout.dialog_device_settings
) {
    /**
     * Device being configured, set by show() before the dialog appears; when it is null,
     * onDialogShown builds no list and leaves the title unchanged.
     */
    internal var ioTDevice: IoTDevice? = null
    /**
     * Assigned only in show(), and every prompt helper below passes it on, so calling a helper
     * before show() throws UninitializedPropertyAccessException.
     */
    internal lateinit var lifecycle: Lifecycle

    /**
     * Source of the attribute events handled in init; it is registered in onDialogShown and
     * unregistered in onDismiss.
     */
    val devStateHelper = DeviceStateHelper()
    /**
     * These views come from the pairs returned by showOtaMeshInstruction and showOtaProcess, and
     * stay null until those dialogs have appeared.
     */
    internal var lnOta: LinearLayout? = null
    internal var txtOtaMessage: TextView? = null
    internal var txtPreOtaMessage: TextView? = null

    internal var mac: String? = null
    /**
     * Steps are set in onDialogShown to the list and then the detail container, and currentStep is
     * compared with contentSetting.id to tell which of the two is showing.
     */
    internal val stepView by lazy {
        StepView(context)
    }
    /**
     * Replaced on each read from the state handler, both in onDialogShown and on every matching
     * attribute event.
     */
    internal var ioTSetting: MutableList<IoTSetting> = ArrayList()
    internal val wifiList: ArrayList<DialogSetWifiInfo.WifiList> = ArrayList()
    internal val spotifyLinking by lazy {
        SpotifyLinkingView(context)
    }
    internal val cameraLinkingView by lazy {
        CameraLinkingView(context)
    }
    internal val presenceSettingView by lazy {
        PresenceSettingView(context)
    }
    /**
     * Detail views are each built once per dialog on first use; onBackStack checks whether
     * updateWifiView sits inside contentSetting.
     */
    internal val updateWifiView by lazy {
        UpdateWifiView(context)
    }
    /**
     * Holds one of the companion's ON_* values and starts at ON_SETTING_WIFI.
     */
    internal var updateWifiState = ON_SETTING_WIFI

    init {
        // Events for other devices are ignored. For the current device, the settings are reloaded
        // and, if a lock-button setting is present, row 4097 gets a state code and a message.
        devStateHelper.onEventAttrStateChange { uuid, _, values ->
            ILogR.D("DialogDeviceSetting", "ATTR_VALUES", Gson().toJson(values))
            if (uuid == ioTDevice?.uuid) {
                ILogR.D("DialogDeviceSetting", "ATTR_VALUES", Gson().toJson(values))
                ioTSetting = SmartSdk.stateHandler().getDeviceSetting(uuid).deviceSettings
                val lockButton = ioTSetting.firstOrNull { it is IoTSettingLockButton }
                ILogR.D("DialogDeviceSetting", "LOCK_BUTTON_VALUES", Gson().toJson(ioTSetting))
                if (lockButton is IoTSettingLockButton) {
                    // Touch enabled gives the "off" text. Otherwise time 0 means locked until
                    // enabled again, and any other time is formatted into the pattern, e.g. time
                    // 30 fills lock_after_time with 30.
                    val message = if (lockButton.isEnableTouch) {
                        context.getString(R.string.setting_lock_button_is_off)
                    } else if (lockButton.time == 0) {
                        context.getString(R.string.lock_until_enable)
                    } else {
                        String.format(context.getString(R.string.lock_after_time), lockButton.time)
                    }
                    // The state code is -1 while touch is enabled and 0 while it is locked.
                    settingsAdapter.notifyState(4097, if (lockButton.isEnableTouch) -1 else 0, message)
                }
            }
        }
    }

    internal val dialogLoading by lazy {
        DialogLoading(context)
    }

    internal val settingsAdapter by lazy {
        // Every tap first empties the detail container, so only one detail view is ever inside it.
        // Types 1, 57, 10, 14, 22 and 59 require an OnClickValue that wraps the matching setting
        // class, since the casts are unchecked.
        SettingsAdapter { type, data ->
            binding.contentSetting.removeAllViews()
            ILogR.D("DialogDeviceSetting", "SettingsAdapter type = $type --- data", Gson().toJson(data))
            when (type) {
                -2 -> showNotiToOtaMesh {
                    ioTDevice?.let { device ->
                        otaBLEMeshDeviceFirmware(context, device)
                    }
                }
                -1 -> showNotiToUpdateWifiForDevice(
                    R.string.update_wifi,
                    R.string.do_you_want_to_update_wifi
                ) {
                    initUpdateWifi()
                }
                1, 57 -> initMotionSensitive(
                    context,
                    (data as SettingDataType.OnClickValue).value as IoTMotionSensitiveSetting
                )
                10, 14 -> initSpotify(
                    context,
                    (data as SettingDataType.OnClickValue).value as LinkingSetting
                )
                20 -> updateCertificate()
                22 -> initCameraLinking(
                    context,
                    (data as SettingDataType.OnClickValue).value as LinkingSetting
                )
                99 -> initGeneralSettings(context, data)
                4097 -> {
                    // The same type carries either a touch setting or a lock-button setting
                    val touchSetting = ((data as? SettingDataType.BoolValue)?.value as? IoTTouchSetting)
                        ?: ((data as? SettingDataType.OnClickValue)?.value as? IoTTouchSetting)
                    // A BoolValue or OnClickValue holding a touch setting goes to the touch
                    // handler; any other 4097 payload, including the lock-button row refreshed in
                    // init, goes to the lock-button handler.
                    if (touchSetting != null) {
                        initTouchSetting(context, data)
                    } else {
                        initSettingLockButton(context, data)
                    }
                }
                58 -> initPresence(data)
                59 -> initMotionIntervalSetting(
                    context,
                    (data as SettingDataType.OnClickValue).value as IoTMotionNotDetectInterval
                )
            }
        }
    }

    override fun initBinding(): DialogDeviceSettingsBinding = DialogDeviceSettingsBinding.bind(contentView)

    override fun onDialogShown() {
        super.onDialogShown()
        binding.apply {
            // The list must be the first step and the detail container the second, because
            // prevStep and the currentStep checks rely on that order.
            stepView.setStep(
                listOf(
                    StepView.Step(rvSettings),
                    StepView.Step(contentSetting)
                )
            )

            ioTDevice?.let {
                // Only these product ids get an explicit settings ping; every device gets a state
                // ping.
                if (it.productId == "000128104C0C009B" ||
                    it.productId == "RDMTBM1301010001" ||
                    it.productId == "DQMTZB01000102" ||
                    it.productId == "00013800980800A8") {
                    SmartSdk.stateHandler().pingDeviceSetting(it.uuid)
                }
                SmartSdk.stateHandler().pingDeviceState(it.uuid)
                ioTSetting = SmartSdk.stateHandler().getDeviceSetting(it.uuid).deviceSettings

                SmartSdk.stateHandler().getObjState(it.uuid)

                val productModel = SmartSdk.getProductModel(it.productId)
                pbLoading.show()
                // The list is submitted 500 ms later on the main thread, and the progress bar
                // shows in the meantime.
                CoroutineScope(Dispatchers.Main).launch {
                    delay(500)
                    settingsAdapter.submitList(
                        SettingsFactory.getDeviceSettings(
                            context, it, productModel, ioTSetting
                        )
                    )
                    pbLoading.gone()
                    // Attribute events are listened to only for devType 100, only after the list
                    // has been submitted, and only while the dialog is still shown.
                    if (it.devType == 100 && isShowing) {
                        devStateHelper.register()
                    }
                }
                // The title is set right away, before the delayed list arrives.
                txtTitle.text = it.label
            }

        }
    }

    override fun isFullScreen(): Boolean = true

    override fun isCancellable(): Boolean = false

    /**
     * Both values are stored before super.show so that onDialogShown and the prompts raised from
     * rows can use them.
     */
    fun show(lifecycle: Lifecycle, device: IoTDevice) {
        this.lifecycle = lifecycle
        // Set before super.show, whose onDialogShown builds the list for this device.
        this.ioTDevice = device
        super.show(lifecycle)
    }

    /**
     * Looks the device up by id. If the handler or the id is missing, ioTDevice stays null and the
     * dialog opens with no rows.
     */
    fun show(lifecycle: Lifecycle, deviceId: String) {
        this.lifecycle = lifecycle
        this.ioTDevice = SmartSdk.deviceHandler()?.get(deviceId)
        super.show(lifecycle)
    }

    override fun initControl() {
        super.initControl()
        binding.apply {
            // The adapter is attached here, so rows submitted later in onDialogShown are shown.
            rvSettings.adapter = settingsAdapter
            rvSettings.layoutManager = LinearLayoutManager(context)
        }
    }

    /**
     * Stops attribute events, so a dismissed dialog no longer rewrites its rows.
     */
    override fun onDismiss() {
        super.onDismiss()
        devStateHelper.unregister()
    }

    override fun onCreate() {
        // The nav back button takes the same path as onBackStack.
        binding.btnNavBack.onClickListener {
            onBackStack()
        }
    }

    /**
     * Asks the linking view whether back may proceed. An IndexOutOfBoundsException from checkStep
     * is treated as true, so back goes ahead.
     */
    private fun stepInViewChild(): Boolean {
        return try {
            spotifyLinking.checkStep()
        } catch (e: IndexOutOfBoundsException) {
            true
        }
    }

    /**
     * Acts only while the detail container is showing: it returns to the list and shows the new
     * label. On the list step it does nothing, the title included.
     */
    fun updateLabelView(label: String) {
        if (stepView.currentStep == binding.contentSetting.id) {
            stepView.prevStep()
            binding.txtTitle.text = label
        }
    }

    /**
     * Drops the device and empties the list, so the next show starts with no rows from the
     * previous device.
     */
    private fun clearCache() {
        ioTDevice = null
        settingsAdapter.submitList(emptyList())
    }

    override fun onBackStack() {
        binding.apply {
            hideKeyboard(root)
            // On the detail step, back returns to the list only if the child view allows it; a
            // false result keeps the user on the detail.
            if (stepView.currentStep == contentSetting.id) {
                if (stepInViewChild()) {
                    // If the wifi update view is the one in the container, the manual BLE
                    // connection is closed before leaving it.
                    if (contentSetting.indexOfChild(updateWifiView) != -1) {
                        SmartSdk.configBleManuallyHandler().disconnectToDevice()
                    }
                    stepView.prevStep()
                }
            } else {
                // On the list step the order is: notify the caller, clear state, then dismiss.
                onCancel.invoke()
                clearCache()
                onDismissAndRemoveRes()
            }
        }
    }

    fun showConfigCertificateFailure(title: Int, messRes: Int, @DrawableRes iconRes: Int) {
        // Every prompt helper launches on the main dispatcher, so it may be called from a
        // background callback, but it needs lifecycle to have been set by show().
        CoroutineScope(Dispatchers.Main).launch {
            context.showDialogNotificationImage(
                title,
                iconRes,
                lifecycle,
                messRes,
            )
        }
    }

    /**
     * onConfirm runs only if the user confirms the prompt.
     */
    fun showNotiToUpdateWifiForDevice(title: Int, messRes: Int, onConfirm: () -> Unit) {
        CoroutineScope(Dispatchers.Main).launch {
            // onConfirm runs when the user confirms the update.
            context.showDialogNegative(
                title,
                messRes,
                lifecycle = lifecycle,
                onConfirm = onConfirm
            )
        }
    }

    /**
     * Values for updateWifiState.
     */
    companion object {
        val ON_SETTING_WIFI = 0
        val ON_WIFI_UPDATED = 1
        val ON_WIFI_UNUPDATED = 2
    }

    /**
     * Keeps the message TextView from the returned pair so the progress text can be changed while
     * the dialog is open.
     */
    internal fun showOtaProcess(onConfirm: () -> Unit) {
        CoroutineScope(Dispatchers.Main).launch {
            val result = context.showDialog(
                R.string.update_device,
                R.string.sending_data_to_device,
                img = R.raw.animation_on_progress,
                lifecycle = lifecycle,
                isCancelVisible = true,
                onConfirm = onConfirm,
                showImg = true
            )
            val txt = result.first as TextView
            val ln = result.second as LinearLayout
            txtOtaMessage = txt
        }
    }

    /**
     * Keeps both the message view and its container so the instruction shown before the update can
     * be changed later.
     */
    internal fun showOtaMeshInstruction(onConfirm: () -> Unit) {
        CoroutineScope(Dispatchers.Main).launch {
            val result = context.showDialog(
                R.string.update_device,
                R.string.please_locate_phone_near_device,
                R.string.make_sure_device_flash_when_ota,
                img = R.raw.animation_locate_mobile_near_device,
                lifecycle = lifecycle,
                isCancelVisible = true,
                showImg = true,
                onConfirm = onConfirm,
            )

            val txt = result.first as TextView
            val ln = result.second as LinearLayout
            txtPreOtaMessage = txt
            lnOta = ln
        }

    }

    /**
     * Confirmation before a mesh firmware update, with the animation hidden because showImg is
     * false.
     */
    fun showNotiToOtaMesh(onConfirm: () -> Unit) {
        CoroutineScope(Dispatchers.Main).launch {
            context.showDialog(
                R.string.update_device,
                R.string.update_firmware_notification,
                img = R.raw.anim_upgrade,
                lifecycle = lifecycle,
                isCancelVisible = true,
                onConfirm = onConfirm,
                showImg = false
            )
        }

    }

    /**
     * Success prompt with the given title and message resources.
     */
    fun showDialogSuccess(title: Int, messRes: Int) {
        CoroutineScope(Dispatchers.Main).launch {
            context.showDialogSuccess(
                title,
                lifecycle = lifecycle,
                messRes = messRes,
            )
        }
    }

    /**
     * Failure prompt built with the same negative dialog as the wifi update question, but with no
     * confirm action.
     */
    fun showDialogFailure(title: Int, messRes: Int) {
        CoroutineScope(Dispatchers.Main).launch {
            context.showDialogNegative(
                title,
                messRes,
                lifecycle = lifecycle
            )
        }
    }

}
