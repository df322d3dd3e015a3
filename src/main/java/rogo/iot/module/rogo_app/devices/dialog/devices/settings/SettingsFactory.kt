/*
 * Builds and displays the rows of a device settings dialog. getDeviceSettings turns a device, its
 * optional product model and its stored IoTSetting objects into an ordered list of UIItem rows,
 * and each row reports a viewType. getViewType passes that viewType on, and onCreateViewHolder
 * inflates the matching binding and wraps it in an ISettingsViewHolder. The object holds no state,
 * so its methods can be called in any order and from any screen; isLockTouch supplies the element
 * id for default lock-touch settings.
 */
package rogo.iot.module.rogo_app.devices.dialog.devices.settings

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.google.gson.Gson

import rogo.iot.module.core.base.model.UIItem
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app.databinding.GeneralDeviceSettingItemBinding
import rogo.iot.module.rogo_app.databinding.SettingHeaderItemBinding
import rogo.iot.module.rogo_app.databinding.SettingItemBinding
import rogo.iot.module.rogo_app.databinding.SettingItemWithSwitchBinding
import rogo.iot.module.rogo_app.devices.dialog.devices.settings.adapter.GeneralSettingItemViewHolder
import rogo.iot.module.rogo_app.devices.dialog.devices.settings.adapter.ISettingsViewHolder
import rogo.iot.module.rogo_app.devices.dialog.devices.settings.adapter.SettingHeaderItemViewHolder
import rogo.iot.module.rogo_app.devices.dialog.devices.settings.adapter.SettingItemViewHolder
import rogo.iot.module.rogo_app.devices.dialog.devices.settings.adapter.SettingItemWithSwitchViewHolder
import rogo.iot.module.rogo_app.devices.dialog.devices.settings.entities.GeneralSettingItem
import rogo.iot.module.rogo_app.devices.dialog.devices.settings.entities.SettingHeaderItem
import rogo.iot.module.rogo_app.devices.dialog.devices.settings.entities.SettingItem
import rogo.iot.module.rogo_app.devices.dialog.devices.settings.entities.SettingItemWithSwitch
import rogo.iot.module.rogo_app.devices.dialog.devices.settings.objects.LinkingSetting
import rogo.iot.module.rogocore.basesdk.ILogR
import rogo.iot.module.rogocore.sdk.SmartSdk
import rogo.iot.module.rogocore.sdk.entity.IoTDevice
import rogo.iot.module.rogocore.sdk.entity.IoTProductModel
import rogo.iot.module.rogocore.sdk.entity.devices.setting.IoTMotionNotDetectInterval
import rogo.iot.module.rogocore.sdk.entity.devices.setting.IoTSetting
import rogo.iot.module.rogocore.sdk.entity.devices.setting.IoTSettingLockButton
import rogo.iot.module.rogocore.sdk.entity.devices.setting.IoTSettingPresenceZoneSensitive
import rogo.iot.module.rogocore.sdk.entity.devices.setting.IoTSettingZoneSensitiveValue

/**
 * Stateless holder of the view-type constants and the row-building logic for the settings list.
 */
object SettingsFactory {
    /**
     * onCreateViewHolder maps each of these four values to its own holder class, and any other
     * value falls back to a header holder.
     */
    const val TYPE_HEADER = 1
    const val TYPE_NORMAL = 2
    const val TYPE_WITH_SWITCH = 3
    const val TYPE_GENERAL = 4

    const val SUB_TYPE_TOUCH_LOCK = 1
    const val SUB_TYPE_MOTION_SENSITIVE = 2
    const val SUB_TYPE_CAMERA_LINKING = 3

    /**
     * Each branch inflates with attachToRoot set to false, because the list attaches the row view
     * itself. An unknown viewType, for example 7, yields a SettingHeaderItemViewHolder instead of
     * throwing.
     */
    fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ISettingsViewHolder {
        return when (viewType) {
            TYPE_HEADER -> SettingHeaderItemViewHolder(
                SettingHeaderItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            TYPE_NORMAL -> SettingItemViewHolder(
                SettingItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            TYPE_WITH_SWITCH -> SettingItemWithSwitchViewHolder(
                SettingItemWithSwitchBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            TYPE_GENERAL -> GeneralSettingItemViewHolder(
                GeneralDeviceSettingItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
            )

            else -> SettingHeaderItemViewHolder(
                SettingHeaderItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    /**
     * Delegates to the item's own viewType, so the holder chosen in onCreateViewHolder depends
     * only on which UIItem subclass was built in getDeviceSettings.
     */
    fun getViewType(item: UIItem): Int {
        return item.viewType
    }

    /**
     * Returns rows in display order: camera linking, then rows for each id in model.settings in
     * the model's order, then certificate and Wi-Fi rows, then model-specific lock-touch rows,
     * then the presence zone, and always a general row last. Stored settings are found by type
     * with firstOrNull, so if the list holds duplicates only the first of each type is used. When
     * none is stored, most sections build a default object instead.
     */
    fun getDeviceSettings(
        context: Context,
        device: IoTDevice,
        ioTProductModel: IoTProductModel?,
        ioTSetting: List<IoTSetting>
    ): List<UIItem> {
        val settingItems = mutableListOf<UIItem>()
        // Logs the whole incoming settings list as JSON before any rows are built.
        ILogR.D("DialogDeviceSetting", "getDeviceSettings:getSettings", Gson().toJson(ioTSetting))
        // Camera linking is offered when any one of these three device type checks matches.
        if (
            device.devType == 100
            || device.devSubType == 31
            || device.devType == 6
        ) {
            // The header and row are added whether or not anything is linked; only the title and
            // hint change.
            val linkedDevice = SmartSdk.deviceHandler().getLinkedDevice(device.uuid)
            // An empty result chooses the "not linked" strings, and any linked entry chooses the
            // "has linked" strings.
            val infamilies = linkedDevice.toList()
            settingItems.add(
                SettingHeaderItem(
                    context.getString(R.string.link_camera)
                )
            )
            // LinkingSetting wraps the device so the row carries what is needed to open linking
            // for it.
            settingItems.add(
                SettingItem(
                    22,
                    context.getString(
                        if (infamilies.isEmpty()) R.string.camera_not_linked else R.string.camera_has_linked
                    ),
                    context.getString(
                        if (infamilies.isEmpty()) R.string.touch_for_link_camera_to_device else R.string.touch_for_detail
                    ),
                    R.drawable.model_camera,
                    LinkingSetting(device)
                )
            )
        }
        // With no product model this whole block is skipped. A null settings array is treated as
        // empty, so no rows are added. Ids other than 4096 and 4098 add nothing.
        ioTProductModel?.let { model ->
            for (id in model.settings ?: intArrayOf()) {
                ILogR.D("SettingsFactory", id)
                when (id) {
                    4096 -> {
                      // The row needs attribute 4097 in the model. The DQMTZB01000102 model is
                      // excluded here because the block further down adds its lock row, so it
                      // never gets two.
                      if(model.attrs.contains(4097) && model.modelId != "DQMTZB01000102"){
                          // Takes the first stored lock-button setting of any element. When there
                          // is none, a default is built with isLockTouch's element id and 30 as
                          // the last argument.
                          var settingObj = ioTSetting.firstOrNull() {
                              it is IoTSettingLockButton
                          }
                          if (settingObj == null) {
                              settingObj = IoTSettingLockButton(
                                  isLockTouch(device),
                                  false,
                                  30
                              )
                          }
                          ILogR.D(
                              "DialogDeviceSetting",
                              "objState Touch Setting:",
                              Gson().toJson(settingObj)
                          )
                          // Subtitle rule: if touch is enabled it shows "off"; if time is 0 it
                          // shows "lock until enabled"; otherwise the time is formatted into the
                          // string, so time 30 gives the lock-after text with 30.
                          if (settingObj is IoTSettingLockButton) {
                              val text = if (settingObj.isEnableTouch) {
                                  context.getString(R.string.setting_lock_button_is_off)
                              } else if (settingObj.time == 0) {
                                  context.getString(R.string.lock_until_enable)
                              } else {
                                  String.format(
                                      context.getString(R.string.lock_after_time),
                                      settingObj.time
                                  )
                              }
                              settingItems.add(
                                  SettingHeaderItem(
                                      context.getString(R.string.text_lock_touch)
                                  )
                              )
                              // The switch is shown on when touch is not enabled, which is the
                              // inverse of isEnableTouch.
                              settingItems.add(
                                  SettingItemWithSwitch(
                                      4097,
                                      context.getString(R.string.lock_touch_setting),
                                      text,
                                      R.drawable.ic_event_btn_single_press,
                                      !settingObj.isEnableTouch,
                                      settingObj
                                  )
                              )
                          }
                      }
                    }

                    4098 -> {
                        // The default interval object uses the first element id, or 0 when
                        // elementIds is null. An empty, non-null array would make get(0) throw.
                        var settingObj = ioTSetting.firstOrNull() { it is IoTMotionNotDetectInterval }
                        if (settingObj == null) {
                            settingObj = IoTMotionNotDetectInterval(device.elementIds?.get(0) ?: 0, 5)
                        }
                        ILogR.D(
                            "DialogDeviceSetting",
                            "motionInterval",
                            Gson().toJson(settingObj)
                        )
                        // The subtitle formats the interval into the per-seconds string. A default
                        // object built here passes 5 as its second argument.
                        if (settingObj is IoTMotionNotDetectInterval) {
                            settingItems.add(
                                SettingHeaderItem(
                                    context.getString(R.string.text_keep_time)
                                )
                            )
                            settingItems.add(
                                SettingItem(
                                    59,
                                    context.getString(R.string.setting_state_time_interval),
                                    String.format(
                                        context.getString(R.string.update_state_each_xx_seconds),
                                        settingObj.interval
                                    ),
                                    R.drawable.ic_sensor_motion,
                                    settingObj
                                )
                            )
                        }
                    }
                }
            }
        }

        // Protocol 20 adds two sections. A null model compares as not equal, so neither is shown.
        if (ioTProductModel?.protocol == 20) {
            settingItems.add(
                SettingHeaderItem(
                    context.getString(R.string.update_certificate)
                )
            )
            // This row carries no setting object (null), so whatever handles a tap can only rely
            // on the row id.
            settingItems.add(
                SettingItem(
                    20,
                    context.getString(R.string.update_certificate),
                    context.getString(R.string.touch_for_change),
                    R.drawable.ic_shield,
                    null
                )
            )

            //Wifi provision
            settingItems.add(
                SettingHeaderItem(
                    context.getString(R.string.update_wifi)
                )
            )
            // The Wi-Fi row uses -1 as its id and also has no setting object.
            settingItems.add(
                SettingItem(
                    -1,
                    context.getString(R.string.update_wifi),
                    context.getString(R.string.touch_for_change),
                    R.drawable.ic_wifi_full,
                    null
                )
            )
        }
        //DQMTZB01000102 switch button
        if (ioTProductModel?.modelId == "DQMTZB01000102") {
            // Same lookup and default as the 4096 branch. This model reaches here whatever its
            // settings array holds.
            var settingObj1 = ioTSetting.firstOrNull() {
                it is IoTSettingLockButton
            }
            if (settingObj1 == null) {
                settingObj1 = IoTSettingLockButton(
                    isLockTouch(device),
                    false,
                    30
                )
            }
            ILogR.D(
                "DialogDeviceSetting",
                "objState Touch Setting:",
                Gson().toJson(settingObj1)
            )
            // Same subtitle and switch rules as the 4096 branch: the switch is on when touch is
            // disabled, and time 0 means the lock stays until it is enabled.
            if (settingObj1 is IoTSettingLockButton) {
                val text = if (settingObj1.isEnableTouch) {
                    context.getString(R.string.setting_lock_button_is_off)
                } else if (settingObj1.time == 0) {
                    context.getString(R.string.lock_until_enable)
                } else {
                    String.format(
                        context.getString(R.string.lock_after_time),
                        settingObj1.time
                    )
                }
                settingItems.add(
                    SettingHeaderItem(
                        context.getString(R.string.text_lock_touch)
                    )
                )
                settingItems.add(
                    SettingItemWithSwitch(
                        4097,
                        context.getString(R.string.lock_touch_setting),
                        text,
                        R.drawable.ic_event_btn_single_press,
                        !settingObj1.isEnableTouch,
                        settingObj1
                    )
                )
            }
        }
        // Model 0001380190040009: lock touch setting only when one is stored
        if (ioTProductModel?.modelId == "0001380190040009") {
            // Unlike the other lock sections, no default is built here. If no IoTSettingLockButton
            // is stored, this model gets no lock row.
            val settingObjPPC = ioTSetting.firstOrNull() {
                it is IoTSettingLockButton
            }
            if (settingObjPPC is IoTSettingLockButton) {
                val text = if (settingObjPPC.isEnableTouch) {
                    context.getString(R.string.setting_lock_button_is_off)
                } else if (settingObjPPC.time == 0) {
                    context.getString(R.string.lock_until_enable)
                } else {
                    String.format(
                        context.getString(R.string.lock_after_time),
                        settingObjPPC.time
                    )
                }
                settingItems.add(
                    SettingHeaderItem(
                        context.getString(R.string.text_lock_touch)
                    )
                )
                settingItems.add(
                    SettingItemWithSwitch(
                        4097,
                        context.getString(R.string.lock_touch_setting),
                        text,
                        R.drawable.ic_event_btn_single_press,
                        !settingObjPPC.isEnableTouch,
                        settingObjPPC
                    )
                )
            }
        }


        //Presence Zone Setting
        if (device.devType == 38) {  // PresenceZone
            // Only the first stored presence-zone setting is used; otherwise a default is built
            // below.
            var presenceZoneSetting = ioTSetting.firstOrNull() {
                it is IoTSettingPresenceZoneSensitive
            }
            // The default has five zone entries with indexes 0 to 4. Entry 0 gets value 1 and the
            // other four get 0.
            if (presenceZoneSetting == null) {
                val sensitiveData = arrayOf(
                    IoTSettingZoneSensitiveValue(0, 1),
                    IoTSettingZoneSensitiveValue(1, 0),
                    IoTSettingZoneSensitiveValue(2, 0),
                    IoTSettingZoneSensitiveValue(3, 0),
                    IoTSettingZoneSensitiveValue(4, 0)
                )
                // The element id follows the same rule as the motion interval default: the first
                // id, or 0 when elementIds is null.
                presenceZoneSetting = IoTSettingPresenceZoneSensitive(
                    device.elementIds?.get(0) ?: 0, 5, sensitiveData
                )
            }
            settingItems.add(
                SettingHeaderItem(
                    context.getString(R.string.set_up_presence_zone)
                )
            )
            // The row is added whether the setting was stored or built as a default, so devType 38
            // always shows this section.
            settingItems.add(
                SettingItem(
                    58,
                    context.getString(R.string.presence_zone),
                    context.getString(R.string.touch_for_change),
                    R.mipmap.ic_presence,
                    presenceZoneSetting
                )
            )
        }

        device.devType
        // The general row is added for every device, after all other sections, so it is always the
        // last item.
        settingItems.add(
            GeneralSettingItem(
                99,
                device = device
            )
        )
        return settingItems
    }

    /**
     * Returns an element id of the device, or -1 when the device is null or no rule below matches.
     */
    fun isLockTouch(ioTDevice: IoTDevice?): Int {
        ioTDevice?.let {
            // For these two ids the first element id is returned directly, which requires
            // elementIds to have at least one entry.
            if (it.productId == "DQMTZB01000102" || it.productId == "0001380190040009") {
                return it.elementIds[0]
            } else {
                // The product model is looked up by the device's productId through the SDK.
                val model = SmartSdk.getProductModel(ioTDevice.productId)
                // The condition does not depend on i, so if the model contains setting 4096 the
                // first element id is returned. Otherwise, or when elementIds is empty, the loop
                // ends with no match.
                for (i in it.elementIds.indices) {
                    if (model.containSetting(4096)) {
                        return ioTDevice.elementIds[i]
                    }
                }
            }
        }
        // A -1 here is also what the default lock setting receives as its element id.
        return -1
    }
}
