/*
 * Compound view that inflates a layout holding a RecyclerView and shows a list of setting tabs in
 * it. A caller registers a HandlerSettings through getDataToHandle and fills the list with
 * initTabSetting. Each change the adapter reports is forwarded to that handler. The handler may be
 * set before or after the list, because the adapter callback reads it at call time. Changes made
 * while no handler is set are dropped.
 */
package rogo.iot.module.rogo_app.utils.common_ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import rogo.iot.module.rogo_app.R
import rogo.iot.module.rogo_app.utils.common_ui.adapter.devsettings.DeviceSettingsAdapter
import rogo.iot.module.rogo_app.utils.common_ui.adapter.devsettings.TabSettingUI

class DeviceSettingsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private var handlerSetting: HandlerSettings? = null
    private lateinit var rcvDevSettings: RecyclerView

    init {
        val mInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mInflater.inflate(R.layout.view_settings_device, this, true)
        rcvDevSettings = findViewById(R.id.rcv_device_settings)

        setAttrs(context, attrs)
    }

    private fun setAttrs(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            val a = context.obtainStyledAttributes(
                attrs,
                rogo.iot.module.resource.R.styleable.DeviceSettingsView
            )

            a.recycle()
        }
    }

    /**
     * Created lazily on the first initTabSetting call, and the same instance is reused on later
     * calls.
     */
    private val devSettingsAdapter by lazy {
        DeviceSettingsAdapter {
            handlerSetting?.updateSetting(it)
        }
    }

    fun initTabSetting(tabs: List<TabSettingUI>) {
        devSettingsAdapter.submitList(tabs)
        rcvDevSettings.adapter = devSettingsAdapter
    }

    fun getDataToHandle(handlerSettings: HandlerSettings) {
        handlerSetting = handlerSettings
    }

    interface HandlerSettings {
        fun updateSetting(setting: TabSettingUI)
    }
}
