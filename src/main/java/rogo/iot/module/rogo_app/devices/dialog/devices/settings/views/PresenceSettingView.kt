/*
 * Shows and edits the per-zone sensitivity of a presence sensor. submitList pings the device,
 * waits briefly, then reads the zone setting from the SDK state cache into the adapter. While the
 * view is attached, a state listener reloads that setting whenever the same device reports a
 * change. Toggling a zone edits the zone objects of the shared setting in place, and the update
 * button passes that same object to the onConfirm callback.
 */
package rogo.iot.module.rogo_app.devices.dialog.devices.settings.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.show
import rogo.iot.module.core.utils.sdk.node.DeviceStateHelper
import rogo.iot.module.rogo_app.R
import rogo.iot.module.rogo_app.devices.dialog.settings.adapter.PresenceZoneAdapter
import rogo.iot.module.rogocore.basesdk.ILogR
import rogo.iot.module.rogocore.sdk.SmartSdk
import rogo.iot.module.rogocore.sdk.entity.IoTDevice
import rogo.iot.module.rogocore.sdk.entity.devices.setting.IoTSettingPresenceZoneSensitive

class PresenceSettingView : LinearLayout {
    /**
     * Defaults to a no-op, so a click before onConfirm is called does nothing.
     */
    private var onConfirm: (IoTSettingPresenceZoneSensitive) -> Unit = {}
    internal var ioTDevice: IoTDevice? = null

    /**
     * Replaced on every load or matching state event; the adapter's toggle handler mutates its
     * zone entries directly.
     */
    internal var ioTSettingPresenceZoneSensitive: IoTSettingPresenceZoneSensitive? = null
    protected val devStateHelper = DeviceStateHelper()
    internal val presenceZoneAdapter by lazy {
        // The pair holds a 1-based zone index and the new checked state. For example, with four
        // zones, unchecking zone 2 sets zones 2, 3 and 4 to 255. Checking zone 3 sets any of zones
        // 1 to 3 that hold 255 to 2, while already active zones keep their value.
        PresenceZoneAdapter(onItemChecked = {
            ILogR.D("PresenceSettingView", "ZONE_STATE", Gson().toJson(ioTSettingPresenceZoneSensitive), it.first, it.second)
            if (!it.second) {
                // Zone turned off: disable it and every zone after it
                ioTSettingPresenceZoneSensitive?.getZoneSensitiveValues()?.toList()
                    ?.filter { zonSens ->
                        zonSens.zoneIndex >= it.first
                    }
                    ?.forEach { zoneSensitive ->
                        zoneSensitive.sensitive = 255
                        // Converts the 1-based zone index to a 0-based adapter position, which is
                        // correct only while the list is ordered by zone index.
                        notifyChange(zoneSensitive.zoneIndex - 1)
                    }
            } else {
                // Zone turned on: re-enable disabled zones up to and including it
                ioTSettingPresenceZoneSensitive?.getZoneSensitiveValues()?.toList()
                    ?.filter { zonSens ->
                        zonSens.zoneIndex <= it.first
                                && zonSens.sensitive == 255
                    }
                    ?.forEach { zoneSensitive ->
                        zoneSensitive.sensitive = 2
                        notifyChange(zoneSensitive.zoneIndex - 1)
                    }
            }
        })
    }
    internal lateinit var rvZone: RecyclerView
    private lateinit var btnUpdate: TextView

    constructor(context: Context?) : super(context) {
        setUpView();
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        setUpView();
    }

    private fun setUpView() {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflate the layout
        inflater.inflate(R.layout.presence_setting_view, this, true)
        this.setOrientation(VERTICAL)
        rvZone = findViewById(R.id.rv_zone)
        btnUpdate = findViewById(R.id.btn_update)
        rvZone.adapter = presenceZoneAdapter
        // Stays hidden until submitList's delayed load finishes.
        rvZone.gone()

        btnUpdate.setOnClickListener {
            // Sends the in-place edited setting, not a copy.
            ioTSettingPresenceZoneSensitive?.let { it1 -> onConfirm?.invoke(it1) }
        }

        devStateHelper.onEventAttrStateChange { uuid, _, _ ->
            if (ioTDevice?.uuid == uuid) {
                ioTSettingPresenceZoneSensitive = SmartSdk.stateHandler().getDeviceSetting(uuid)
                    .deviceSettings
                    .mapNotNull { it as? IoTSettingPresenceZoneSensitive }
                    .firstOrNull()
                ILogR.D("PresenceSettingView", "VALUES-2", Gson().toJson(ioTSettingPresenceZoneSensitive))
                // A missing setting leaves the current list untouched.
                if (ioTSettingPresenceZoneSensitive != null) {
                    presenceZoneAdapter.submitList(ioTSettingPresenceZoneSensitive?.getZoneSensitiveValues()?.toList())
                }
            }
        }
    }

    // The state listener is held only while the view is shown, so a discarded view is not kept.
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        devStateHelper.register()
    }

    override fun onDetachedFromWindow() {
        devStateHelper.unregister()
        super.onDetachedFromWindow()
    }

    internal fun notifyChange(pos: Int) {
        // Posting defers the refresh until the RecyclerView is not busy with the layout or touch
        // event that triggered the toggle.
        rvZone.post {
            presenceZoneAdapter.notifyItemChanged(pos)
        }
    }

    fun submitList(device: IoTDevice?) {
        rvZone.gone()
        ioTDevice = device;
        SmartSdk.stateHandler().pingDeviceState(ioTDevice?.uuid)
        // Clears the previous device's zones so they are not shown while the new ones load.
        presenceZoneAdapter.submitList(listOf())
        // Give the device time to answer the ping before reading its settings
        CoroutineScope(Dispatchers.Main).launch {
            // If the device has not answered within 500 ms, the list is shown empty, and a later
            // state event fills it.
            delay(500)
            ioTSettingPresenceZoneSensitive =
                SmartSdk.stateHandler().getDeviceSetting(device?.uuid).deviceSettings
                    .mapNotNull { it as? IoTSettingPresenceZoneSensitive }
                    .firstOrNull()
            ILogR.D("PresenceSettingView", "VALUES", Gson().toJson(ioTSettingPresenceZoneSensitive))
            if (ioTSettingPresenceZoneSensitive != null) {
                presenceZoneAdapter.submitList(ioTSettingPresenceZoneSensitive?.getZoneSensitiveValues()?.toList())
            }
            rvZone.show()
        }
    }

    /**
     * Replaces any earlier callback; only the latest one is invoked.
     */
    fun onConfirm(onConfirm: (IoTSettingPresenceZoneSensitive) -> Unit) {
        this.onConfirm = onConfirm
    }
}
