/*
 * Holds extension functions on DialogDeviceSetting that open each device setting's sub-view, send
 * the chosen value to the device and then refresh the settings list. Most flows follow the same
 * path: an init function adds a view to binding.contentSetting and often advances stepView, the
 * view's selection callback calls a matching setting function, and that function sends the value
 * through SmartSdk. On success it returns to the previous step if the content step is showing and
 * updates the adapter row with settingsAdapter.notifyState. The functions share the dialog's
 * ioTDevice, ioTSetting, stepView, dialogLoading and settingsAdapter, and every send is skipped
 * when ioTDevice is null.
 */
package rogo.iot.module.rogo_app.devices.dialog.devices.settings

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import android.widget.Toast
import com.google.gson.Gson
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.recyclerview.widget.DiffUtil
import rogo.iot.module.core.base.core.Config
import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.show
import rogo.iot.module.core.utils.showToast
import rogo.iot.module.core.utils.sdk.node.DeviceHelper
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app.devices.dialog.devices.settings.entities.SettingDataType
import rogo.iot.module.rogo_app.devices.dialog.devices.settings.entities.SettingTimerItem
import rogo.iot.module.rogo_app.devices.dialog.devices.settings.entities.SettingWithValueItem
import rogo.iot.module.rogo_app.devices.dialog.devices.settings.objects.LinkingSetting
import rogo.iot.module.rogo_app.devices.dialog.devices.settings.views.CameraLinkingView
import rogo.iot.module.rogo_app.devices.dialog.devices.settings.views.GroupSelectorView
import rogo.iot.module.rogo_app.devices.dialog.devices.settings.views.ItemSelectorView
import rogo.iot.module.rogo_app.devices.dialog.devices.settings.views.LabelsChangeView
import rogo.iot.module.rogo_app.devices.dialog.devices.settings.views.SettingWithTimerView
import rogo.iot.module.rogo_app.utils.dialog.showDialogNegative
import rogo.iot.module.rogo_app.utils.dialog.showDialogNotificationWithConfirmButton
import rogo.iot.module.rogo_app.utils.dialog.showDialogSuccess
import rogo.iot.module.rogocore.basesdk.ILogR
import rogo.iot.module.rogocore.sdk.SmartSdk
import rogo.iot.module.rogocore.sdk.callback.SuccessStatusCallback
import rogo.iot.module.rogocore.sdk.entity.IoTDevice
import rogo.iot.module.rogocore.sdk.entity.IoTGroup
import rogo.iot.module.rogocore.sdk.entity.devices.setting.IoTMotionNotDetectInterval
import rogo.iot.module.rogocore.sdk.entity.devices.setting.IoTMotionSensitiveSetting
import rogo.iot.module.rogocore.sdk.entity.devices.setting.IoTSettingLockButton
import rogo.iot.module.rogocore.sdk.entity.devices.setting.IoTSettingPresenceZoneSensitive
import rogo.iot.module.rogocore.sdk.entity.devices.setting.IoTTouchSetting

/**
 * A BoolValue is the row's toggle and sends at once, while an OnClickValue opens a timer picker
 * whose choice is sent later.
 */
fun DialogDeviceSetting.initTouchSetting(context: Context,data: SettingDataType) {
    if (data is SettingDataType.BoolValue){
        val touchSetting = data.value as IoTTouchSetting
        // mode 0 means locked until turned back on, 1 means locked after a delay, and -1 means
        // off. For example, time 30 with state true gives mode 1, and state false always gives -1.
        if (touchSetting.time == 0){
            touchSetting.mode = if (data.state) 0 else -1
        }
        else{
            touchSetting.mode = if (data.state) 1 else -1
        }

        settingTouch(context, touchSetting)
    }
    else{
        // Any data that is not a BoolValue must be an OnClickValue that wraps an IoTTouchSetting,
        // or this cast throws.
        val touchSetting =  (data as SettingDataType.OnClickValue).value as IoTTouchSetting

        val settingView = SettingWithTimerView(context)
        settingView.layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        binding.contentSetting.addView(settingView)
        // The picker is added and the step advanced before it is filled, so settingTouch can later
        // go back with prevStep.
        stepView.nextStep()

        // Both checks use equals, so the picker sees two items as the same only when the items are
        // equal.
        settingView.setDiffUtils(object : DiffUtil.ItemCallback<Any>() {
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
                return oldItem == newItem
            }
        })

        settingView.onGetTitle(TouchSettingTitle)
        // The custom picker offers 0 to 120 and is passed 15 as its starting value.
        settingView.onSetTimer(touchTime = (0..120).toList(), 15)
        // The "manual" entry's 17 is only a placeholder, and the selection step below replaces it
        // with the device's real time.
        val timeList = listOf(
            SettingTimerItem("0s","Cho đến khi bật lại", 0),
            SettingTimerItem("15s","Sau 15 giây", 15),
            SettingTimerItem("30s","Sau 30 giây", 30),
            SettingTimerItem("60s","Sau 60 giây", 60),
            SettingTimerItem("manual","Tùy chỉnh", 17),
        )

        // 4097 is the adapter row id that the success handlers in settingTouch and
        // settingLockButton update.
        settingView.submit(
            context.getString(R.string.lock_touch_setting),
            4097,
            timeList
        )

        // singleOrNull gives null when no entry matches, and the fallback then builds a "manual"
        // item that carries the current time. For example, time 45 selects manual with 45 and time
        // 15 selects the 15s entry. A time of exactly 17 matches the manual entry itself.
        timeList.singleOrNull {
            it.value == touchSetting.time
        }.let {
            settingView.setSelectedItem(it?:SettingTimerItem("manual","Tùy chỉnh", touchSetting.time))
        }

        // A picked value of 0 means lock until re-enabled (mode 0), and any other value means a
        // timed lock (mode 1). The same object is changed in place and sent.
        settingView.onGetSelectedItem {
            if (it.value != 0)
                touchSetting.mode = 1
            else
                touchSetting.mode = 0

            touchSetting.time = it.value
            settingTouch(context, touchSetting)
        }

    }
}

/**
 * Same two-mode flow as initTouchSetting, but for IoTSettingLockButton, where the lock state is
 * the inverse of isEnableTouch.
 */
fun DialogDeviceSetting.initSettingLockButton(context: Context,data: SettingDataType) {
    if (data is SettingDataType.BoolValue){

        val buttonSetting = data.value as IoTSettingLockButton
        // Switching the row on locks the buttons, so touch is disabled. Switching it off enables
        // touch again.
        buttonSetting.isEnableTouch =  !data.state

        settingLockButton(context, buttonSetting)
    }
    else{
        val buttonSetting =  (data as SettingDataType.OnClickValue).value as IoTSettingLockButton

        // The timer picker only opens while the lock is active. With touch enabled the click does
        // nothing.
        if (buttonSetting.isEnableTouch){
            return
        }

        val settingView = SettingWithTimerView(context)
        settingView.layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        binding.contentSetting.addView(settingView)
        stepView.nextStep()

        settingView.setDiffUtils(object : DiffUtil.ItemCallback<Any>() {
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
                return oldItem == newItem
            }
        })

        settingView.onGetTitle(SettingLockButtonTitle)
        settingView.onSetTimer(touchTime = (0..120).toList(), 15)
        val timeList = listOf(
            SettingTimerItem("0s","Cho đến khi bật lại", 0),
            SettingTimerItem("15s","Sau 15 giây", 15),
            SettingTimerItem("30s","Sau 30 giây", 30),
            SettingTimerItem("60s","Sau 60 giây", 60),
            SettingTimerItem("manual","Tùy chỉnh", 17),
        )

        settingView.submit(
            context.getString(R.string.lock_touch_setting),
            4097,
            timeList
        )

        timeList.singleOrNull {
            it.value == buttonSetting.time
        }.let {
            settingView.setSelectedItem(it?:SettingTimerItem("manual","Tùy chỉnh", buttonSetting.time))
        }

        // Any pick keeps the lock active and only changes its time. A time of 0 means locked until
        // re-enabled.
        settingView.onGetSelectedItem {
            buttonSetting.isEnableTouch = false
            buttonSetting.time = it.value
            settingLockButton(context, buttonSetting)
        }
    }

}

/**
 * Sends the lock-button setting and, on success, stores it in ioTSetting and rewrites row 4097. A
 * failure only logs and shows a retry toast.
 */
fun DialogDeviceSetting.settingLockButton(context: Context, touchSetting: IoTSettingLockButton) {
    ILogR.D("DialogDeviceSetting", "ObjState settingLockButton", Gson().toJson(touchSetting))
    ioTDevice?.let {
        SmartSdk.controlHandler()
            .setDeviceSetting(it.uuid,touchSetting, object : SuccessStatusCallback{
                override fun onFailure(errorCode: Int, message: String) {
                    ILogR.D(
                        "DialogDeviceSetting",
                        "setting lock touch failure: errorCode = $errorCode --- message = $message"
                    )
                    Toast.makeText(context,getString(R.string.something_went_wrong_please_retry), Toast.LENGTH_SHORT).show()
                }

                override fun onSuccess() {
                    ILogR.D("DialogDeviceSetting", "setting lock touch success")
                    // Entries that match SettingLockButtonOnSuccess are removed before the sent
                    // object is added, so ioTSetting keeps the latest object for this setting.
                    ioTSetting.removeIf {
                        SettingLockButtonOnSuccess(it)
                    }
                    ioTSetting.add(touchSetting)
                    ILogR.D("DialogDeviceSetting", "this@settingLockButton.IoTSettingLockButton", Gson().toJson(ioTSetting))
                    // The step goes back only when the picker step is showing. A toggle sent from
                    // the list itself leaves the step unchanged.
                    if (stepView.currentStep == binding.contentSetting.id)
                        stepView.prevStep()
                    // Example: isEnableTouch false with time 30 shows the lock_after_time text
                    // formatted with 30. Row state is -1 when touch is enabled and 0 otherwise.
                    val msg = if (touchSetting.isEnableTouch)
                        context.getString(R.string.setting_lock_button_is_off)
                    else{
                        if (touchSetting.time == 0)
                            context.getString(R.string.lock_until_enable)
                        else
                            String.format(context.getString(R.string.lock_after_time),touchSetting.time)}

                    settingsAdapter.notifyState(4097, if (touchSetting.isEnableTouch) -1 else 0,msg)
                }

            })
    }
}

/**
 * Same send-and-refresh flow as settingLockButton for IoTTouchSetting. The stored entry is
 * replaced through SettingTouchOnSuccess, and the row state is the setting's mode itself.
 */
fun DialogDeviceSetting.settingTouch(context: Context, touchSetting: IoTTouchSetting) {
    ILogR.D("DialogDeviceSetting", "ObjState touchSetting", Gson().toJson(touchSetting))
    ioTDevice?.let {
        SmartSdk.controlHandler()
            .setDeviceSetting(it.uuid,touchSetting, object : SuccessStatusCallback{
                override fun onFailure(errorCode: Int, message: String) {
                    ILogR.D(
                        "DialogDeviceSetting",
                        "setting lock touch failure: errorCode = $errorCode --- message = $message"
                    )
                    Toast.makeText(context,getString(R.string.something_went_wrong_please_retry), Toast.LENGTH_SHORT).show()
                }

                override fun onSuccess() {
                    ILogR.D("DialogDeviceSetting", "setting lock touch success")
                    ioTSetting.removeIf {
                         SettingTouchOnSuccess(it)
                    }
                    ioTSetting.add(touchSetting)
                    ILogR.D("DialogDeviceSetting", "this@settingTouch.ioTTouchSetting", Gson().toJson(ioTSetting))

                    if (stepView.currentStep == binding.contentSetting.id)
                        stepView.prevStep()
                    // Any mode other than -1 counts as locked. Time 0 then shows the until-enabled
                    // text, and any other time is formatted into lock_after_time.
                    val msg = if (touchSetting.mode != -1)
                    {
                        if (touchSetting.time == 0)
                            context.getString(R.string.lock_until_enable)
                        else
                            String.format(context.getString(R.string.lock_after_time),touchSetting.time)
                    }
                    else{context.getString(R.string.setting_lock_button_is_off)}

                    settingsAdapter.notifyState(4097, touchSetting.mode,msg)
                }

            })
    }
}

/**
 * Returns an element id for the touch-lock setting, or -1 when there is no device or the product
 * model lacks setting 4096.
 */
fun DialogDeviceSetting.isLockTouch(ioTDevice: IoTDevice?): Int {
    if (ioTDevice != null){
        // Devices with this one product id skip the model lookup and always use their first
        // element id.
        val isSwitchDevice = ioTDevice.productId == "DQMTZB01000101"
        if (isSwitchDevice)
            return ioTDevice.elementIds[0]

        val productModel = SmartSdk.getProductModel(ioTDevice.productId)
        val length = ioTDevice.elementIds.size
        // containSetting(4096) gives the same answer on each pass, so the loop returns the first
        // element id when it is true and falls through to -1 when it is false.
        for (i in 0 until length) {
            val result = productModel.containSetting(4096)
            if (result)
                return ioTDevice.elementIds[i]
        }
    }
    return -1
}

/**
 * Builds the motion "not detected" interval picker. A choice is written into data and sent by
 * settingMotionInterval.
 */
fun DialogDeviceSetting.initMotionIntervalSetting(
    context: Context,
    data: IoTMotionNotDetectInterval
) {
    val settingView = SettingWithTimerView(context)
    settingView.layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
    binding.contentSetting.addView(settingView)

    settingView.onGetTitle(MotionIntervalTitle)
    // The custom range here is 5 to 60 seconds, where the touch pickers use 0 to 120.
    settingView.onSetTimer(touchTime = (5..60).toList(), 0)

    val timeList = listOf(
        SettingTimerItem("5s", "Sau 5 giây", 5),
        SettingTimerItem("15s", "Sau 15 giây", 15),
        SettingTimerItem("30s", "Sau 30 giây", 30),
        SettingTimerItem("manual", "Tùy chỉnh", 7),
    )

    settingView.submit(
        context.getString(R.string.setting_state_time_interval),
        4098,
        timeList
    )

    // An interval that matches no entry, such as 45, selects the first entry (5s) rather than a
    // manual item.
    timeList.singleOrNull {
        it.value == data.interval
    }.let {
        settingView.setSelectedItem(it ?: timeList.first())
    }

    settingView.onGetSelectedItem {
        data.interval = it.value
        settingMotionInterval(context, data)
    }
}


/**
 * On success the row with id 59 receives the new interval, both as its state and inside the
 * update_state_each_xx_seconds text.
 */
fun DialogDeviceSetting.settingMotionInterval(
    context: Context,
    data: IoTMotionNotDetectInterval
) {
    ioTDevice?.let {
        SmartSdk.controlHandler()
            .setDeviceSetting(it.uuid, data, object : SuccessStatusCallback {

                override fun onFailure(errorCode: Int, message: String) {
                    ILogR.D(
                        "DialogDeviceSetting",
                        "settingMotionInterval failue: errorCode = $errorCode --- message = $message"
                    )
                    Toast.makeText(
                        context,
                        getString(R.string.something_went_wrong_please_retry),
                        Toast.LENGTH_SHORT
                    ).show()
                }

                override fun onSuccess() {
                    ILogR.D("DialogDeviceSetting: set motion interval time success")
                    if (stepView.currentStep == binding.contentSetting.id)
                        stepView.prevStep()

                    settingsAdapter.notifyState(
                        59,
                        data.interval,
                        String.format(getString(R.string.update_state_each_xx_seconds),data.interval)
                    )
                }

            })
    }
}

/**
 * Shows a three-level sensitivity selector with low as 1, normal as 2 and high as 3.
 */
fun DialogDeviceSetting.initMotionSensitive(
    context: Context,
    data: IoTMotionSensitiveSetting
) {
    val settingView = ItemSelectorView(context)
    settingView.layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
    binding.contentSetting.addView(settingView)

    val itemList = listOf(
        ItemSelectorView.Item("low", SettingWithValueItem(context.getString(R.string.text_low), 1)),
        ItemSelectorView.Item(
            "normal",
            SettingWithValueItem(context.getString(R.string.text_normal), 2)
        ),
        ItemSelectorView.Item(
            "high",
            SettingWithValueItem(context.getString(R.string.text_high), 3)
        ),
    )

    settingView.submit(
        context.getString(R.string.setting_sensitive),
        itemList
    )

    //set title Mẫn cảm với chuyển động
    settingView.onGetTitle(MotionSensitiveTitle)
    // Selection starts on the device's current level in data.
    settingView.setSelectedItem(itemList.firstOrNull { (it.itemData as SettingWithValueItem).value == data.level } ?: itemList.first())

    // The chosen level is sent at once, and data itself is not changed.
    settingView.onItemSelected {
        settingSensitive(context, (it.itemData as SettingWithValueItem).value)
    }
}

/**
 * Builds a fresh IoTMotionSensitiveSetting for the first element id, using 0 when elementIds is
 * null, and sends it.
 */
fun DialogDeviceSetting.settingSensitive(context: Context, level: Int) {
    ioTDevice?.let {
        SmartSdk.controlHandler()
            .setDeviceSetting(it.uuid,
                IoTMotionSensitiveSetting(
                    it.elementIds?.get(0) ?: 0, level
                ),
                object : SuccessStatusCallback {

                    override fun onFailure(errorCode: Int, message: String) {
                        ILogR.D(
                            "DialogDeviceSetting",
                            "settingSensitive failue: errorCode = $errorCode --- message = $message"
                        )
                        Toast.makeText(
                            context,
                            getString(R.string.something_went_wrong_please_retry),
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    override fun onSuccess() {
                        ILogR.D("DialogDeviceSetting: send motion sensitive level success")
                        if (stepView.currentStep == binding.contentSetting.id)
                            stepView.prevStep()

                        // Row 57 gets the level and a lowercase label. 2 is normal, 3 is high, and
                        // any other value, including 1, reads as low.
                        settingsAdapter.notifyState(
                            57, level,
                            String.format(
                                getString(R.string.customize_text_sensitive_level),
                                when (level) {
                                    2 -> getString(R.string.text_normal).lowercase()
                                    3 -> getString(R.string.text_high).lowercase()
                                    else -> getString(R.string.text_low).lowercase()
                                }
                            )
                        )
                    }

                })
    }
}

/**
 * Always advances stepView first, even for delete and unknown types, then opens the group or label
 * editor or starts deletion.
 */
fun DialogDeviceSetting.initGeneralSettings(context: Context, dataType: SettingDataType) {
    stepView.nextStep()
    when (dataType) {
        is SettingDataType.OnDeleteDevice -> {
            ioTDevice?.let {
                onDelete(it)
            }
        }
        is SettingDataType.OnGroupChange -> {
            val groupSelector = GroupSelectorView(context)
            groupSelector.layoutParams =
                LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            binding.contentSetting.addView(groupSelector)
            initListGroup(groupSelector, dataType)
        }
        is SettingDataType.OnLabelChange -> {
            val labelChange = LabelsChangeView(context)
            labelChange.layoutParams =
                LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            binding.contentSetting.addView(labelChange)
            initDeviceLabel(labelChange, dataType)
        }
        else -> {

        }
    }
}

/**
 * Preselects the device's current group by looking up its groupId. A chosen group is passed to
 * settingGroup.
 */
fun DialogDeviceSetting.initListGroup(
    groupSelector: GroupSelectorView,
    type: SettingDataType.OnGroupChange
) {
    groupSelector.submit(
        groupSelector.context.getString(R.string.update_group)
    )

    // set group đang được chọn ở đây
    groupSelector.setSelectedItem(
        SmartSdk.groupHandler().get(type.ioTDevice.groupId)
    )

    groupSelector.onItemSelected {
        settingGroup(groupSelector.context, it)
    }
}

/**
 * Shows a loading dialog, moves the device to the group and, on success, dismisses it, steps back,
 * updates the adapter with the group uuid and calls onUpdateGroup. A failure only logs and
 * dismisses the loading dialog.
 */
fun DialogDeviceSetting.settingGroup(context: Context, group: IoTGroup) {
    dialogLoading.show(
        lifecycle,
        R.string.please_wait,
        R.string.changing_group_mess
    )
    ioTDevice?.let { it1 ->
        DeviceHelper().updateDeviceGroup(it1.uuid, group.uuid)
            .onSuccess { device ->
                dialogLoading.onDismissAndRemoveRes()
                stepView.prevStep()
                settingsAdapter.notifyState(group.uuid)

                onUpdateGroup(device, group)
            }.onFailure { code, mess ->
                ILogR.D("DialogDeviceSetting","updateDeviceGroup fail: code: $code --- mess: $mess")
                dialogLoading.onDismissAndRemoveRes()
            }
    }

}

/**
 * Reads the device again from deviceHandler by uuid so the editor starts from stored data. The
 * cast throws if the lookup returns null or another type.
 */
fun DialogDeviceSetting.initDeviceLabel(
    labelChange: LabelsChangeView,
    type: SettingDataType.OnLabelChange
) {
    val newDevice = SmartSdk.deviceHandler().get(type.ioTDevice.uuid)
    labelChange.submit(newDevice as IoTDevice)
    // The view passes back the device, the new label and a map, and all three go to onChangeLabel.
    labelChange.onConfirm {
            ioTDevice, label, map ->
        ILogR.D("DialogDeviceSetting", "oldLabel ", ioTDevice.label, label, map)
        onChangeLabel(ioTDevice, label, map)
    }
}


/**
 * cameraLinkingView is shared dialog state and is re-added on each call. Null selections are
 * ignored.
 */
fun DialogDeviceSetting.initCameraLinking(context: Context, data: LinkingSetting) {
    stepView.nextStep()
    cameraLinkingView.layoutParams =
        LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
    binding.contentSetting.addView(cameraLinkingView)

    cameraLinkingView.submit(
        context.getString(R.string.link_camera),
        data.ioTDevice
    )

    cameraLinkingView.onItemSelected {
        it?.let { item ->
            settingCameraLinking(context, item)
        }
    }
}

// set noi ket noi camera ở đây
fun DialogDeviceSetting.settingCameraLinking(
    context: Context,
    camera: CameraLinkingView.CameraItem
) {
    ioTDevice?.let { result ->
        binding.pbLoading.show()
        // An already linked camera is unlinked by sending an empty list. Linking sends a one-item
        // list, so any earlier link is replaced.
        if (camera.isLink) {
            SmartSdk.deviceHandler()
                .setLinkedDevices(result.uuid, arrayOf()) { isSuccess ->

                    binding.pbLoading.gone()
                    if (isSuccess) {
                        camera.isLink = false
                        cameraLinkingView.onRebindListCamera(camera)
                    } else {
                        context.showToast(
                            context.getString(R.string.unlinking_fail_try_again)
                        )
                    }
                }
        } else {
            // set noi ket noi camera ở đây
            SmartSdk.deviceHandler()
                .setLinkedDevices(result.uuid, arrayOf(camera.device.uuid)) { isSuccess ->
                    binding.pbLoading.gone()
                    if (isSuccess) {
                        camera.isLink = true
                        cameraLinkingView.onRebindListCamera(camera)
                    } else {
                        context.showToast(
                            context.getString(R.string.linking_fail_try_again)
                        )
                    }
                }
        }

    }
    // This runs right after the request starts, before the callback, and uses the isLink value
    // from before the call. For example, a camera that was not linked sets row 22 to the linked
    // text at once.
    if (!camera.isLink)
        settingsAdapter.notifyState(
            22, context.getString(R.string.camera_has_linked),
            context.getString(R.string.touch_for_detail)
        )
    else
        settingsAdapter.notifyState(
            22, context.getString(R.string.camera_not_linked),
            context.getString(R.string.touch_for_link_camera_to_device)
        )
}

/**
 * Hosts the shared spotifyLinking view. Finishing returns a step and clears the content area,
 * unlinking asks for confirmation first, and logging in opens the Spotify config screen and closes
 * this dialog.
 */
fun DialogDeviceSetting.initSpotify(context: Context, data: LinkingSetting) {
    stepView.nextStep()
    spotifyLinking.layoutParams =
        LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
    binding.contentSetting.addView(spotifyLinking)

    spotifyLinking.submit(
        context.getString(R.string.linking_account),
        data.ioTDevice
    )

    spotifyLinking.onFinishSetup {
        stepView.prevStep()
        binding.contentSetting.removeAllViews()
    }

    spotifyLinking.onUnlinkSetup {
        context.showDialogNotificationWithConfirmButton(
            titleRes = R.string.confirm,
            messRes = R.string.confirm_disconnect_to_spotify,
            animRes = R.raw.animation_waiting_confirm,
            lifecycle = lifecycle,
            onConfirm = UnlinkSpotifyAction(spotifyLinking)
        )
    }
    spotifyLinking.onLoginSpotify {
        Config.mainNavigation.toSpotifyConfig(rogo.iot.module.rogo_app.R.id.rogoMainFragment)
        onDismissAndRemoveRes()
    }
}

/**
 * Only an OnClickValue opens the presence editor. Any other data type is ignored.
 */
fun DialogDeviceSetting.initPresence(data: SettingDataType) {
    (data as? SettingDataType.OnClickValue)?.let {
        stepView.nextStep()
        presenceSettingView.layoutParams =
            LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        binding.contentSetting.addView(presenceSettingView)

        presenceSettingView.submitList(ioTDevice)

        presenceSettingView.onConfirm {
            settingPresence(presenceSettingView.context, it)
        }

        ILogR.D("DialogDeviceSetting", "PRESENCE_VALUES", Gson().toJson(it.value))
    }
}

/**
 * Shows the loading dialog, then sends the zone setting. A null setting sends nothing.
 */
fun DialogDeviceSetting.settingPresence(
    context: Context,
    presenceSetting: IoTSettingPresenceZoneSensitive?,
) {
    ILogR.D("PresenceSettingView", "VALUES_UPDATE", Gson().toJson(presenceSetting))
    dialogLoading.show(
        lifecycle,
        R.string.please_wait,
        R.string.update
    )
    ioTDevice?.let {
        if (presenceSetting!=null) SmartSdk.controlHandler()
            .setDeviceSetting(it.uuid, presenceSetting, object : SuccessStatusCallback {
                // On failure the loading dialog closes at once and a negative dialog offers a
                // retry.
                override fun onFailure(errorCode: Int, message: String) {
                    dialogLoading.onDismissAndRemoveRes()
                    context.showDialogNegative(
                        titleRes = R.string.update_unsuccessfully,
                        messRes = R.string.try_again,
                        lifecycle = lifecycle
                    )
                    ILogR.D(
                        "PresenceSettingView",
                        "setting lock touch failure: errorCode = $errorCode --- message = $message"
                    )
                }

                override fun onSuccess() {
                    // On success the loading dialog waits 2000 ms on the main looper before it
                    // closes and the success dialog appears, with SettingPresenceOnSuccess run on
                    // confirm.
                    Handler(Looper.getMainLooper()).postDelayed({
                        dialogLoading.onDismissAndRemoveRes()
                        context.showDialogSuccess(
                            R.string.update_successfully,
                            lifecycle = lifecycle,
                            onConfirm = SettingPresenceOnSuccess
                        )
                        ILogR.D("PresenceSettingView", "setting presence success")
                    }, 2000)
                }

            })
    }
}

//Gửi mqtt update certificate
fun DialogDeviceSetting.updateCertificate() {
    dialogLoading.show(lifecycle)
    // Ref.BooleanRef is a shared mutable box, so the callback can set the flag and the coroutine
    // can read it after the delay.
    val isDataSentViaMqtt = Ref.BooleanRef()
    CoroutineScope(Dispatchers.Main).launch {
        SmartSdk.configCertificateHandler()
            .setUpCertViaMqtt(
                ioTDevice!!,
                UpdateCertificateMqttCallback(isDataSentViaMqtt, this@updateCertificate)
            )

        delay(5000)


        if (isDataSentViaMqtt.element)
            return@launch

        //ble
        val isFoundDevice = Ref.BooleanRef()
        SmartSdk.configBleManuallyHandler()
            .identifyAndConnectToDevice(ioTDevice!!) { result, handler ->
                CoroutineScope(Dispatchers.Main).launch {
                    updateCertificateOnConnectDeviceSuccess(isFoundDevice, handler, result, this@updateCertificate)
                }
            }

        delay(30000)
        // If no device was found after 30 s, discovery stops, loading ends and the certificate
        // failure dialog is shown.
        if (!isFoundDevice.element) {
            dialogLoading.onDismissAndRemoveRes()
            SmartSdk.configBleManuallyHandler().stopDiscovery()
            showConfigCertificateFailure(
                title = R.string.update_certificate_unsuccessfully,
                messRes = R.string.certificate_guild,
                iconRes = R.drawable.ic_shield
            )
        }
    }

}

/**
 * Shows loading, clears wifiList and adds the update view, then connects to the device over BLE.
 * If nothing connects within 15 s, it stops discovery and reports failure.
 */
fun DialogDeviceSetting.initUpdateWifi() {
    dialogLoading.show(lifecycle)
    wifiList.clear()
    updateWifiView.layoutParams =
        LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
    binding.contentSetting.addView(updateWifiView)

    // A confirm starts UpdateWifiWithDelay on the main dispatcher with the entered SSID, password
    // and BSSID.
    updateWifiView.onConfirm { ssid, pass, bssid ->
        CoroutineScope(Dispatchers.Main).launch {
            UpdateWifiWithDelay(
                this@initUpdateWifi,
                ssid,
                pass,
                bssid
            ).invoke()
        }
    }

    // A rescan shows loading again, puts the view in its scanning state and asks the SDK to scan
    // for networks.
    updateWifiView.onRescan {
        dialogLoading.show(lifecycle)
        updateWifiView.onScanningDevice(lifecycle)
        SmartSdk.updateWifiHandler().scanWifi()
    }

    CoroutineScope(Dispatchers.Main).launch {
        var isFoundDevice = false
        // The device counts as found as soon as this callback runs, even when handler is null.
        // Only a non-null handler is attached and registers WifiUpdateCallback, which gets a fresh
        // retry counter each time.
        SmartSdk.configBleManuallyHandler().identifyAndConnectToDevice(ioTDevice) { _, handler ->
            isFoundDevice = true
            val retryTime = Ref.IntRef()
            handler?.let {
                SmartSdk.updateWifiHandler().attachHandler(it)
                SmartSdk.configBleManuallyHandler().registerSetWiFiProgress(
                    WifiUpdateCallback(
                        this@initUpdateWifi,
                        retryTime
                    )
                )
            }
        }
        delay(15000)
        if (!isFoundDevice) {
            SmartSdk.configBleManuallyHandler().stopDiscovery()
            dialogLoading.onDismissAndRemoveRes()
            showDialogFailure(
                R.string.update_wifi_unsuccessfully,
                R.string.please_try_again
            )
        }
    }
}

/**
 * Sets up mesh OTA and downloads the firmware right away. The OTA itself starts only when the user
 * confirms the instruction.
 */
fun DialogDeviceSetting.otaBLEMeshDeviceFirmware(context: Context, ioTDevice: IoTDevice,
                                                 ) {
    // This lambda runs later, when the instruction is confirmed. It shows the progress view and
    // starts the OTA with OtaFirmwareCallback.
    showOtaMeshInstruction {
        showOtaProcess(EmptyOtaAction)
        SmartSdk.configOTAMeshHandler().startOTA(OtaFirmwareCallback(this, context))
    }

    // The mesh is configured for this device before the firmware download starts.
    SmartSdk.configOTAMeshHandler().meshConfiguration(ioTDevice)
    txtPreOtaMessage?.text =
        context.resources.getString(R.string.please_locate_phone_near_device)
    SmartSdk.configOTAMeshHandler().downloadFirmware(object : SuccessStatusCallback {
        // A failed download shows the error text and makes lnOta visible.
        override fun onFailure(errorCode: Int, message: String?) {
            txtPreOtaMessage?.text =
                context.resources.getString(R.string.downloaded_firmware_unsuccessfully)
            lnOta?.show()
        }

        // The success handling runs on the main dispatcher because it changes views.
        override fun onSuccess() {
            CoroutineScope(Dispatchers.Main).launch {
                otaBleMeshDeviceFirmwareOnSuccess(this@otaBLEMeshDeviceFirmware, context)
            }
        }
    })
}
