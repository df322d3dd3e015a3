/*
 * A compound view with four scene buttons and a dimmer area, all bound to one device. initData
 * stores the device and fills the four labels; until it is called, and until a listener is set,
 * clicks do nothing. Each click forwards the device's element id at the button's position to the
 * listener: 0 to 3 for the buttons and 4 for the dimmer.
 */
package rogo.iot.module.rogo_app.utils.common_ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.rogo_app.R
import rogo.iot.module.rogocore.sdk.entity.IoTDevice

class SwitchSceneDimmer : LinearLayout {
    /**
     * Held until replaced by setButtonClickListener; while it is null, clicks are dropped.
     */
    private var buttonClickListener: ButtonClickListener? = null
    private var device: IoTDevice? = null

    private lateinit var button1: LinearLayout
    private lateinit var button2: LinearLayout
    private lateinit var button3: LinearLayout
    private lateinit var button4: LinearLayout
    private lateinit var dimmer: FrameLayout
    private lateinit var txtLabel1: TextView
    private lateinit var txtLabel2: TextView
    private lateinit var txtLabel3: TextView
    private lateinit var txtLabel4: TextView

    interface ButtonClickListener {
        fun onButtonClick(elmId: Int)
    }

    /**
     * Used when inflated from XML; the layout is inflated into this view before the children are
     * looked up, since findViewById only finds attached children.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater =
            getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.dimmer_scene_view, this, true)
        button1 = findViewById(R.id.button_1)
        button2 = findViewById(R.id.button_2)
        button3 = findViewById(R.id.button_3)
        button4 = findViewById(R.id.button_4)
        dimmer = findViewById(R.id.button_dimmer)
        txtLabel1 = findViewById(R.id.txt_label_1)
        txtLabel2 = findViewById(R.id.txt_label_2)
        txtLabel3 = findViewById(R.id.txt_label_3)
        txtLabel4 = findViewById(R.id.txt_label_4)
        initEvents()
        setAttrs(context, attrs)
    }

    /**
     * Same setup for creation from code, without reading attributes.
     */
    constructor(context: Context) : super(context, null) {
        val inflater =
            getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.dimmer_scene_view, this, true)
        button1 = findViewById(R.id.button_1)
        button2 = findViewById(R.id.button_2)
        button3 = findViewById(R.id.button_3)
        button4 = findViewById(R.id.button_4)
        dimmer = findViewById(R.id.button_dimmer)
        txtLabel1 = findViewById(R.id.txt_label_1)
        txtLabel2 = findViewById(R.id.txt_label_2)
        txtLabel3 = findViewById(R.id.txt_label_3)
        txtLabel4 = findViewById(R.id.txt_label_4)
        initEvents()
    }

    private fun initView() {}

    private fun setAttrs(context: Context, attrs: AttributeSet?) {

    }

    /**
     * Handlers read device when clicked, not when attached, so a later initData call takes effect;
     * the device must have at least five element ids, or the dimmer click throws an index error.
     */
    private fun initEvents() {
        button1.setPreventDoubleClick {
            device?.let {
                buttonClickListener?.onButtonClick(it.elementIds[0])
            }
        }
        button2.setPreventDoubleClick {
            device?.let {
                buttonClickListener?.onButtonClick(it.elementIds[1])
            }

        }
        button3.setPreventDoubleClick {
            device?.let {
                buttonClickListener?.onButtonClick(it.elementIds[2])
            }
        }
        button4.setPreventDoubleClick {
            device?.let {
                buttonClickListener?.onButtonClick(it.elementIds[3])
            }
        }
        // The dimmer uses the fifth element id and has no label.
        dimmer.setPreventDoubleClick {
            device?.let {
                buttonClickListener?.onButtonClick(it.elementIds[4])
            }
        }
    }

    /**
     * Needs at least four element ids; only the four button labels are set.
     */
    fun initData(device: IoTDevice, resEvent: Int = -1, resAction: Int = -1) {
        this.device = device
        // Falls back to a fixed numbered text when elementInfos has no entry for the id or its
        // label is null.
        txtLabel1.text = (device.elementInfos[device.elementIds[0]]?.label ?: "Nút 1").toString()
        txtLabel2.text = (device.elementInfos[device.elementIds[1]]?.label ?: "Nút 2").toString()
        txtLabel3.text = (device.elementInfos[device.elementIds[2]]?.label ?: "Nút 3").toString()
        txtLabel4.text = (device.elementInfos[device.elementIds[3]]?.label ?: "Nút 4").toString()

    }

    /**
     * Replaces any earlier listener.
     */
    fun setButtonClickListener(buttonClickListener: ButtonClickListener) {
        this.buttonClickListener = buttonClickListener
    }

}
