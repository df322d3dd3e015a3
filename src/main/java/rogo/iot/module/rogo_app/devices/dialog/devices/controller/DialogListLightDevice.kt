/*
 * Shows a dialog that lists a group's light devices and lets the user control the whole group from
 * a functions tab (power, dim, kelvin, hue and saturation) or pick single devices from a devices
 * tab. A caller passes the devices to show(), which stores them and registers the state listener
 * before the dialog opens. onDialogShown then attaches both adapters and fills them, and onDismiss
 * unregisters the listener and cancels any filter job. Group commands go through ControlHelper
 * with groupId, while device states pushed back in are forwarded to the light rows. The brightness
 * and colour buttons swap panels, and the colour panel narrows the rows to devices with feature
 * 31.
 */
package rogo.iot.module.rogo_app.devices.dialog.devices.controller

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import rogo.iot.module.core.base.core.RogoDialog
import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.show
import rogo.iot.module.core.utils.sdk.event.ControlHelper
import rogo.iot.module.core.utils.sdk.event.StateHelper
import rogo.iot.module.core.utils.sdk.node.DeviceStateHelper
import rogo.iot.module.core.utils.sdk.node.LocationHelper
import rogo.iot.module.resource.R
import rogo.iot.module.resource.ui.widget.SliderColorHue
import rogo.iot.module.rogo_app.common.adapter.ColorAdapter
import rogo.iot.module.rogo_app.common.adapter.ColorPickerItem
import rogo.iot.module.rogo_app_ui.databinding.DialogListLightDeviceBinding
import rogo.iot.module.rogocore.basesdk.ILogR
import rogo.iot.module.rogocore.sdk.entity.IoTDevice

class DialogListLightDevice(
    context: Context,
    private val groupId: String?,
    private val onNavBack: () -> Unit,
    private val onItemClick: (IoTDevice) -> Unit
) : RogoDialog<DialogListLightDeviceBinding>(context) {

    /**
     * Starts on the functions tab, and selectTab keeps it in step with the visible tab.
     */
    private var currentTabPos = FUNCTIONS_TAB
    private val controlHelper = ControlHelper()
    private val devStateHelper = DeviceStateHelper()
    private val stateHelper = StateHelper()

    private var currentBrightness = 0.5f
    private var currentKelvin = 6500f
    /**
     * Set to true after each local command and cleared by asyncValues, so the first state update
     * after a command returns early there.
     */
    private var isCurrentControl = true

    /**
     * Ten swatches with hue 360, saturation from 0.1 to 1.0 in steps of 0.1, and value 1; for
     * example, it = 3 gives saturation 0.3.
     */
    private val colors = (1..10).map {
        ColorPickerItem(floatArrayOf(360f, it / 10f, 1f))
    }
    /**
     * Reads index 2 of the last swatch, so it starts at 1f, which matches the last swatch that
     * init preselects.
     */
    private var currentSaturation = colors[colors.size - 1].hsvColor[2]

    /**
     * A row tap closes the dialog before handing the device to onItemClick, and a power toggle
     * sends power to that one device and marks the change as local.
     */
    private val deviceAdapter by lazy {
        LightAdapter(
            { light ->
                onDismissAndRemoveRes()
                onItemClick(light)
            },
            { power, device ->
                controlHelper.controlDevicePower(device, power)
                isCurrentControl = true

                if (!power) {
                    if (list.any { stateHelper.getObjState(it.uuid)?.isOn() == true }) {

                    }
                }
            }
        )
    }

    /**
     * A swatch tap stores its saturation so later hue slider moves keep it, then sends the full
     * hsv to the whole group.
     */
    private val colorAdapter by lazy {
        ColorAdapter(
            {
                currentSaturation = it.hsvColor[1]
                controlHelper.controlLightHsv(groupId, true, it.hsvColor)
            }
        )
    }

    private var list: List<IoTDevice> = emptyList()
    private var filterJob: Job? = null

    init {
        // Notifications only arrive between register() in show and unregister() in onDismiss, and
        // each one is routed to the matching row by object id.
        devStateHelper.onStateNotifiedWithValue { objId, values ->
            deviceAdapter.noticeChange(objId, values)

            if (values != null)
                ILogR.D("DEVICE_STATE", objId, values.toList())
        }

        colorAdapter.submitList(colors)
        colorAdapter.selectedPos = colors.size - 1
    }

    override fun initBinding(): DialogListLightDeviceBinding = DialogListLightDeviceBinding.bind(contentView)

    /**
     * values[1] selects the case: 30 or 28 refreshes every row, and 29 only logs. If a local
     * command has just run, the call only clears the flag, so a following update with values[1] =
     * 30 is the one that refreshes.
     */
    private fun asyncValues(values: IntArray) {

        if (isCurrentControl) {
            isCurrentControl = false
            return
        }

        isCurrentControl = false

        if (values[1] == 1 && !isCurrentControl && values[2] != 1) {
            if (list.any { stateHelper.getObjState(it.uuid)!!.isOn() }) {
            }
        }

        if (values[1] == 30 || values[1] == 28) {
            deviceAdapter.noticeAllData()
            ILogR.D("DIALOG_LIGHT bright 2", currentBrightness)
        }

        if (values[1] == 29) {
            ILogR.D("DIALOG_LIGHT kelvin 2", currentKelvin)
        }
    }

    override fun initControl() {
        super.initControl()
        selectTab(FUNCTIONS_TAB)
    }

    override fun onCreate() = binding.run {
        // The lights list is a single column, and the swatches use five columns, so the ten
        // swatches fill two rows.
        rvLights.layoutManager = LinearLayoutManager(context)
        rvColor.layoutManager = GridLayoutManager(context, 5)

        txtTitle.text = LocationHelper().currentLocation()?.label

        btnNavBack.root.setPreventDoubleClick {
            onDismissAndRemoveRes()
        }

        btnDevice.setPreventDoubleClick {
            selectTab(DEVICES_TAB)
        }

        btnController.setPreventDoubleClick {
            selectTab(FUNCTIONS_TAB)
        }

        // Shows the brightness panel and restores the unfiltered device list.
        imgBrightness.setPreventDoubleClick {
            layoutBrightness.show()
            layoutRgb.gone()

            imgBrightness.setBackgroundResource(R.drawable.bg_button_gray_padding)
            imgRgb.setBackgroundResource(R.drawable.bg_common_btn)

            // return current display
            filterRgbDevice(false)
        }

        imgRgb.setPreventDoubleClick {
            // filter light rgb only
            layoutRgb.show()
            layoutBrightness.gone()

            imgRgb.setBackgroundResource(R.drawable.bg_button_gray_padding)
            imgBrightness.setBackgroundResource(R.drawable.bg_common_btn)

            filterRgbDevice(true)
        }

        // The dim and kelvin callbacks call onControl after sending, so the rows refresh and the
        // next state echo is skipped.
        brightnessView.apply {

            powerView.onPower {
                controlHelper.controlGroupPower(groupId, it, 2)
            }

            this.onKelvin {
                ILogR.D("SET_BRIGHTNESS: K ", groupId, it)
                controlHelper.controlKelvin(groupId, true, it)
                onControl()
            }
            this.onDim {
                ILogR.D("SET_BRIGHTNESS: Dim ", groupId, it)
                controlHelper.controlDim(groupId, true, it)
                onControl()
            }
        }

        sliderHue.setOnSliderProgressChangeListener(object : SliderColorHue.OnProgressChangeListener {
            override fun onProgress(progress: Float, hsv: FloatArray) {
                // Overwrites the slider's saturation with the last swatch saturation, so picking a
                // hue keeps the chosen swatch intensity.
                hsv[1] = currentSaturation
                controlHelper.controlLightHsv(groupId, true, hsv)

                colorAdapter.notifyHue(hsv[0])
                onControl()
            }

            override fun onFocus(focused: Boolean) {}

        })
    }

    /**
     * Refreshes every row and flags the change as local.
     */
    fun onControl() = binding.run {
        deviceAdapter.noticeAllData()
        isCurrentControl = true
    }

    /**
     * list must be set before super.show, because onDialogShown reads it when the dialog appears.
     */
    fun show(lifecycle: Lifecycle, devices: List<IoTDevice>) {
        list = devices

        devStateHelper.register()
        super.show(lifecycle)
    }

    /**
     * Tab 1 hides the controls and shows the device rows, and tab 0 does the reverse; any other
     * value changes nothing.
     */
    private fun selectTab(tabPos: Int) = binding.run {
        if (tabPos == 1) {
            currentTabPos = DEVICES_TAB

            btnDevice.setBackgroundResource(R.drawable.bg_btn_yellow_rounder_full)
            btnController.setBackgroundResource(R.drawable.bg_common_btn)

            btnDevice.setTextColor(ContextCompat.getColor(context, R.color.sub_text_color_light))
            btnController.setTextColor(ContextCompat.getColor(context, R.color.hint_color_light))

            llController.gone()

            rvLights.show()

            return@run
        }

        if (tabPos == 0) {
            currentTabPos = tabPos

            btnDevice.setBackgroundResource(R.drawable.bg_common_btn)
            btnController.setBackgroundResource(R.drawable.bg_btn_yellow_rounder_full)

            btnDevice.setTextColor(ContextCompat.getColor(context, R.color.hint_color_light))
            btnController.setTextColor(ContextCompat.getColor(context, R.color.sub_text_color_light))

            llController.show()

            rvLights.gone()
        }

    }

    private fun filterRgbDevice(isRgb: Boolean) {
        // Cancelling first stops a slower earlier filter from submitting its result over a newer
        // choice.
        filterJob?.cancel()

        if (isRgb) {
            // The filter runs on Default, and the result is submitted back on Main, where the
            // adapter must be touched.
            filterJob = CoroutineScope(Dispatchers.Default).launch {
                val devList = list.filter { it.containtFeature(31) }

                withContext(Dispatchers.Main) {
                    deviceAdapter.submitList(devList)
                }
            }
        } else {
            // The full list is submitted at once on the calling thread, with no coroutine.
            deviceAdapter.submitList(list)
        }
    }

    override fun onDialogShown() {
        super.onDialogShown()

        binding.run {
            // The adapters are attached here rather than in onCreate, so they receive the list
            // that show stored.
            rvLights.adapter = deviceAdapter
            deviceAdapter.submitList(list)

            rvColor.adapter = colorAdapter
            colorAdapter.submitList(colors)

            // The RGB button stays visible if any device has feature 32 or 31. With devices A
            // (neither) and B (31), A hides it, then B shows it and the loop stops. An empty list
            // leaves its visibility unchanged.
            for (device in list) {
                if (device.containtFeature(32) || device.containtFeature(31)) {
                    imgRgb.show()
                    break
                }
                imgRgb.gone()
            }

        }
    }

    override fun getLayoutId(): Int = rogo.iot.module.rogo_app_ui.R.layout.dialog_list_light_device

    /**
     * Calls back to the host, stops state notifications and cancels any pending filter.
     */
    override fun onDismiss() {
        super.onDismiss()
        onNavBack()
        devStateHelper.unregister()
        filterJob?.cancel()
    }

    companion object {
        private const val FUNCTIONS_TAB = 0
        private const val DEVICES_TAB = 1
    }
}
