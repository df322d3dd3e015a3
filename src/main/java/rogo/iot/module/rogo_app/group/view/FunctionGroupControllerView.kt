/*
 * Shows group control widgets chosen by the features of a group's member devices, and sends each
 * user action to the whole group through ControlHelper. Both constructors inflate the layout, bind
 * the child views, fill the colour grid and hide every widget, then attach the listeners. Callers
 * pass the group to init, which sets currentGroup and restores the hue and saturation from
 * StateHelper, and then pass its members to showFunction to reveal the matching widgets. Until
 * init runs, every listener sends nothing. Swatch taps and the hue slider share currentSaturation,
 * and clearFunction stops the camera player and hides everything again.
 */
package rogo.iot.module.rogo_app.group.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import org.easydarwin.video.EasyPlayerClient
import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.show
import rogo.iot.module.core.utils.sdk.domain.model.GroupMember
import rogo.iot.module.core.utils.sdk.event.ControlHelper
import rogo.iot.module.core.utils.sdk.event.StateHelper
import rogo.iot.module.resource.ui.widget.BrightnessView
import rogo.iot.module.resource.ui.widget.PowerView
import rogo.iot.module.resource.ui.widget.SliderColorHue
import rogo.iot.module.rogo_app.common.adapter.ColorAdapter
import rogo.iot.module.rogo_app.common.adapter.ColorPickerItem
import rogo.iot.module.rogo_app_ui.R
import rogo.iot.module.rogocore.basesdk.ILogR
import rogo.iot.module.rogocore.sdk.SmartSdk
import rogo.iot.module.rogocore.sdk.entity.IoTDevice
import rogo.iot.module.rogocore.sdk.entity.IoTGroup
import rogo.iot.module.rogocore.sdk.entity.IoTObjState

class FunctionGroupControllerView : ScrollView {
    private var playerClient: EasyPlayerClient? = null
    /**
     * Ten swatches, each with hue 360 and value 1, and saturation rising in steps of 0.1. For
     * example, element 0 has saturation 0.1 and element 9 has 1.0.
     */
    private val hsvList = (1..10).map { ColorPickerItem(floatArrayOf(360f, it / 10f, 1f)) }
    /**
     * A swatch tap stores that swatch's saturation, so later hue slider moves keep it. It then
     * sends the swatch's own hsv array to the group.
     */
    private val colorAdapter: ColorAdapter by lazy { ColorAdapter { hsv ->
        currentSaturation = hsv.hsvColor[1]
        currentGroup?.let { group ->
            Log.d("FUNCTION_GROUP ", "Color: ${hsv.hsvColor.contentToString()}")
            controlHelper.controlLightHsv(group.uuid, isGroupTarget = true, hsv.hsvColor)
        }
    } }

    /**
     * Takes element 2 of the last swatch, which is 1f, so the saturation starts at 1f.
     */
    internal var currentSaturation = hsvList[hsvList.size - 1].hsvColor[2]

    internal val controlHelper: ControlHelper by lazy { ControlHelper() }
    private val stateHelper: StateHelper by lazy { StateHelper() }

    private val layoutColor: LinearLayout
    private val rvColor: RecyclerView
    private val sliderHue: SliderColorHue
    private val powerView: PowerView
    private val brightnessView: BrightnessView
    private val txtOpenClose: TextView
    private val layoutOpenClose: LinearLayout
    private val btnOpen: LinearLayout
    private val btnClose: LinearLayout
    private val cameraView: TextureView
    internal var currentGroup: IoTGroup? = null

    /**
     * Every non-null view field is assigned here before initControls and initEvents use them. The
     * second constructor repeats the same steps and must be kept in step with this one.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater =
            getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.funtion_group_controller_view, this, true)
        layoutColor = findViewById(R.id.layout_rgb)
        rvColor = findViewById(R.id.rv_color)
        sliderHue = findViewById(R.id.slider_hue)
        powerView = findViewById(R.id.power_view)
        brightnessView = findViewById(R.id.brightness_view)
        txtOpenClose = findViewById(R.id.txt_open_close)
        layoutOpenClose = findViewById(R.id.layout_open_close)
        btnOpen = findViewById(R.id.btn_open)
        btnClose = findViewById(R.id.btn_close)
        cameraView = findViewById(R.id.camera_view)
        setVerticalScrollBarEnabled(false)
        setHorizontalScrollBarEnabled(false)
        // initControls must run first, because it attaches the adapter and hides all widgets
        // before any listener can fire.
        initControls()
        initEvents()
    }

    constructor(context: Context) : super(context, null) {
        val inflater =
            getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.funtion_group_controller_view, this, true)
        layoutColor = findViewById(R.id.layout_rgb)
        rvColor = findViewById(R.id.rv_color)
        sliderHue = findViewById(R.id.slider_hue)
        powerView = findViewById(R.id.power_view)
        brightnessView = findViewById(R.id.brightness_view)
        txtOpenClose = findViewById(R.id.txt_open_close)
        layoutOpenClose = findViewById(R.id.layout_open_close)
        btnOpen = findViewById(R.id.btn_open)
        btnClose = findViewById(R.id.btn_close)
        cameraView = findViewById(R.id.camera_view)
        setVerticalScrollBarEnabled(false)
        setHorizontalScrollBarEnabled(false)
        initControls()
        initEvents()
    }

    private fun initControls() {
        // Five columns, so the ten swatches fill two rows.
        rvColor.layoutManager = GridLayoutManager(context, 5)
        rvColor.adapter = colorAdapter
        colorAdapter.submitList(hsvList)
        // The view starts with every widget hidden, and showFunction reveals only what the members
        // support.
        hideAllFunc()
    }

    private fun initEvents() {
        // The close button sends 0 and the open button sends 1 to the group's curtain motors.
        btnClose.setPreventDoubleClick {
            currentGroup?.let {
                controlHelper.controlMotorCurtain(id = it.uuid, isGroupTarget = true, 0)
            }
        }
        btnOpen.setPreventDoubleClick {
            currentGroup?.let {
                controlHelper.controlMotorCurtain(id = it.uuid, isGroupTarget = true, 1)
            }
        }
        powerView.onPower { isOn ->
            currentGroup?.let {
                controlHelper.controlGroupPower(it.uuid, isOn, 0)
                Log.d(
                    "FUNCTION_GROUP",
                    "On power control: $isOn"
                )
            }
        }
        brightnessView.onKelvin { kelvin ->
            currentGroup?.let { controlHelper.controlKelvin(it.uuid, isGroupTarget = true, kelvin) }
        }
        brightnessView.onDim { dim ->
            currentGroup?.let { controlHelper.controlDim(it.uuid, isGroupTarget = true, dim) }
        }
        sliderHue.setOnSliderProgressChangeListener(object :
            SliderColorHue.OnProgressChangeListener {
            override fun onFocus(focus: Boolean) {
            }

            // Overwrites the saturation slot of the slider's array in place with the stored
            // saturation, so the hue changes while the chosen saturation stays. The new hue is
            // then passed to the swatches so they follow it.
            override fun onProgress(progress: Float, hsv: FloatArray) {
                hsv[1] = currentSaturation
                currentGroup?.let { controlHelper.controlLightHsv(it.uuid, isGroupTarget = true, hsv) }
                colorAdapter.notifyHue(hsv.get(0))
            }

        })
    }

    /**
     * Features are combined across all members, so a widget shown for one member stays shown.
     * Nothing is hidden here, so call hideAllFunc or clearFunction before showing a different
     * group.
     */
    fun showFunction(listMember: List<GroupMember>) {
        for (member in listMember) {
            ILogR.D("FUNC_GR: ",Gson().toJson(member))
            // Feature ids: 1 power, 28 dim/kelvin, 31 color, 2 curtain open/close
            if (member.device.containtFeature(1)) {
                powerView.show()
            }
            if (member.device.containtFeature(28)) {
                brightnessView.show()
            }
            if (member.device.containtFeature(31)) {
                layoutColor.show()
            }

            if (member.device.containtFeature(2)) {
                txtOpenClose.show()
                layoutOpenClose.show()
            }

            // Device type 13 is streamed through the camera view
            if (member.device.devType == 13){
                cameraView.show()
                startCameraStreaming(member.device)
            }
        }
    }

    fun init(group: IoTGroup) {
        // The state is read by the group's uuid, and only then is currentGroup set.
        val stateObj = stateHelper.getObjState(group.uuid)
        this.currentGroup = group
        if (stateObj != null) {
            val hsv = stateObj.hsv
            currentSaturation = hsv[1]
            // Maps hue from 0 to 360 onto slider progress from 0 to 1. For example, a hue of 180
            // gives a progress of 0.5.
            sliderHue.progress = hsv[0] / 360f
            colorAdapter.notifyHue(hsv[0])
            // Sets the swatch selection from the full stored hsv, not only from the hue.
            colorAdapter.findSelectedPos(hsv)
        } else {
            // Runs only when no state was found. It selects the last swatch.
            colorAdapter.selectedPos = hsvList.size - 1
            // Sets saturation to 1f, the saturation of the last swatch.
            currentSaturation = hsvList[hsvList.size - 1].hsvColor[2]
        }
    }

    fun hideAllFunc() {
        brightnessView.gone()
        powerView.gone()
        layoutColor.gone()
        txtOpenClose.gone()
        txtOpenClose.gone()
        layoutOpenClose.gone()
        cameraView.gone()
    }

    /**
     * Stops any existing client before a new one is created, so only one player draws into
     * cameraView at a time.
     */
    private fun startCameraStreaming(ipDevice: IoTDevice) {
        if (playerClient != null) {
            playerClient?.stop()
        }
        playerClient = EasyPlayerClient(context, cameraView, null, null)
        // The stream URL comes from the SDK's IP camera handler, keyed by the device uuid.
        playerClient?.play(SmartSdk.ipCameraHandler().getUrlRtspStreaming(ipDevice.uuid))
    }

    /**
     * Stops playback first, then hides the widgets, so the camera view is not hidden while a
     * stream is still running. The stopped client reference is kept, and the next
     * startCameraStreaming replaces it.
     */
    fun clearFunction(){
        playerClient?.stop()
        hideAllFunc()
    }
}
