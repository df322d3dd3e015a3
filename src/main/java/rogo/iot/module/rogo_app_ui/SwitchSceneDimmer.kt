/*
 * A compound view that inflates the dimmer scene layout into itself and turns taps on four buttons
 * and a dimmer area into element ids of a bound IoTDevice. The constructors inflate the layout and
 * wire the clicks. initData stores the device and fills the four labels, and
 * setButtonClickListener supplies the receiver. Until both the device and the listener are set,
 * taps are dropped, and each tap reads a fixed position in device.elementIds.
 */
package rogo.iot.module.rogo_app_ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.rogocore.sdk.entity.IoTDevice

class SwitchSceneDimmer : LinearLayout {

    private lateinit var button1: LinearLayout
    private lateinit var button2: LinearLayout
    private lateinit var button3: LinearLayout
    private lateinit var button4: LinearLayout
    private lateinit var dimmer : FrameLayout

    private lateinit var txtLabel1: TextView
    private lateinit var txtLabel2: TextView
    private lateinit var txtLabel3: TextView
    private lateinit var txtLabel4: TextView

    /**
     * Null until initData runs; every click handler checks it first.
     */
    private var device : IoTDevice? = null
    private var buttonClickListener : ButtonClickListener? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
        setAttrs(context, attrs)
    }

    /**
     * Code-created instances pass no attributes and skip setAttrs.
     */
    constructor(context: Context) : super(context, null) {
        initView()
    }


    /**
     * Inflates with attachToRoot true so the layout's views become children of this LinearLayout.
     * The lookups must follow the inflate, and initEvents must come last because it reads the
     * lateinit fields.
     */
    private fun initView() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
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

    private fun setAttrs(context: Context, attrs: AttributeSet?) {


    }

    /**
     * Buttons map to fixed list positions: button1 reads index 0 through button4 at index 3, and
     * the dimmer reads index 4. The listener receives the id stored at that position, not the
     * position itself.
     */
    private fun initEvents() {

        button1.setPreventDoubleClick {
            device?.let { device ->
                buttonClickListener?.onButtonClick(device.elementIds[0])
            }
        }

        button2.setPreventDoubleClick {
            device?.let { device ->
                buttonClickListener?.onButtonClick(device.elementIds[1])
            }
        }

        button3.setPreventDoubleClick {
            device?.let { device ->
                buttonClickListener?.onButtonClick(device.elementIds[2])
            }
        }


        button4.setPreventDoubleClick {
            device?.let { device ->
                buttonClickListener?.onButtonClick(device.elementIds[3])
            }
        }


        // Reading index 4 needs at least five element ids; a shorter list throws
        // IndexOutOfBoundsException on this tap.
        dimmer.setPreventDoubleClick {
            device?.let { device ->
                buttonClickListener?.onButtonClick(device.elementIds[4])
            }
        }



    }


    /**
     * Looks up each label by element id in elementInfos; a missing entry or a null label shows the
     * numbered fallback text. Needs at least four element ids, and can be called again to rebind
     * another device.
     */
    fun initData(device: IoTDevice, resEvent: Int = -1, resAction: Int = -1) {
        this.device = device

        txtLabel1.text = device.elementInfos[device.elementIds[0]]?.label ?: "Nút 1"
        txtLabel2.text = device.elementInfos[device.elementIds[1]]?.label ?: "Nút 2"
        txtLabel3.text = device.elementInfos[device.elementIds[2]]?.label ?: "Nút 3"
        txtLabel4.text = device.elementInfos[device.elementIds[3]]?.label ?: "Nút 4"
    }


    fun setButtonClickListener(buttonClickListener: ButtonClickListener) {
        this.buttonClickListener = buttonClickListener
    }

    interface ButtonClickListener{
        fun onButtonClick(elmId: Int)
    }
}
