/*
 * Inflates a layout of five dimming buttons and five colour-temperature buttons into a vertical
 * LinearLayout, then binds each button to a fixed number. Dim buttons pass their value to the
 * callback registered with onDim, and kelvin buttons pass theirs to the one registered with
 * onKelvin. Both callbacks start as no-op lambdas, so clicks before registration do nothing.
 * setBackground gives all ten buttons the same drawable.
 */
package rogo.iot.module.resource.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import rogo.iot.module.resource.R

class BrightnessView : LinearLayout {

    private val btnDim20: TextView
    private val btnDim40: TextView
    private val btnDim60: TextView
    private val btnDim80: TextView
    private val btnDim100: TextView

    private val btnKelvin1: LinearLayout
    private val btnKelvin2: LinearLayout
    private val btnKelvin3: LinearLayout
    private val btnKelvin4: LinearLayout
    private val btnKelvin5: LinearLayout

    /**
     * Holds a single callback; each onDim call replaces it rather than adding another.
     */
    private var onDim: (dim: Int) -> Unit = {}
    private var onKelvin: (dim: Int) -> Unit = {}

    /**
     * JvmOverloads generates both a (Context) and a (Context, AttributeSet) constructor, so the
     * view can be created in code or inflated from XML.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        val inflater =
            getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Must run before the findViewById calls below, because the buttons only exist once the
        // layout is attached to this view as root.
        inflater.inflate(R.layout.brightness_view, this, true)
        orientation = VERTICAL // Thiết lập hướng dọc
        btnDim20 = findViewById(R.id.btn_dim_20)
        btnDim40 = findViewById(R.id.btn_dim_40)
        btnDim60 = findViewById(R.id.btn_dim_60)
        btnDim80 = findViewById(R.id.btn_dim_80)
        btnDim100 = findViewById(R.id.btn_dim_100)

        btnKelvin1 = findViewById(R.id.btn_kelvin_1)
        btnKelvin2 = findViewById(R.id.btn_kelvin_2)
        btnKelvin3 = findViewById(R.id.btn_kelvin_3)
        btnKelvin4 = findViewById(R.id.btn_kelvin_4)
        btnKelvin5 = findViewById(R.id.btn_kelvin_5)

        // initEvents is called only after every button field has been assigned above.
        initControls()
        initEvents()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initControls() {

    }

    /**
     * Listeners read this.onDim when a click happens, so registering after construction still
     * takes effect.
     */
    fun onDim(func: (dim: Int) -> Unit) {
        this.onDim = func
    }

    fun onKelvin(func: (dim: Int) -> Unit) {
        this.onKelvin = func
    }

    private fun initEvents() {

        // Each dim value is ten times the number in the button's id, e.g. btn_dim_60 sends 600.
        btnDim20.setOnClickListener {
            this.onDim.invoke(200)
        }

        btnDim40.setOnClickListener {
            this.onDim.invoke(400)
        }

        btnDim60.setOnClickListener {
            this.onDim.invoke(600)
        }

        btnDim80.setOnClickListener {
            this.onDim.invoke(800)
        }

        btnDim100.setOnClickListener {
            this.onDim.invoke(1000)
        }

        // Kelvin values rise from 2700 to 6500 in steps of 950, 950, 900 and 1000, so the spacing
        // is not even.
        btnKelvin1.setOnClickListener {
            this.onKelvin.invoke(2700)
        }

        btnKelvin2.setOnClickListener {
            this.onKelvin.invoke(3650)
        }

        btnKelvin3.setOnClickListener {
            this.onKelvin.invoke(4600)
        }

        btnKelvin4.setOnClickListener {
            this.onKelvin.invoke(5500)
        }

        btnKelvin5.setOnClickListener {
            this.onKelvin.invoke(6500)
        }

    }

    /**
     * drawable is a resource id, and it replaces the existing background of every dim and kelvin
     * button.
     */
    fun setBackground(drawable: Int) {
        btnDim20.setBackgroundResource(drawable)
        btnDim40.setBackgroundResource(drawable)
        btnDim60.setBackgroundResource(drawable)
        btnDim80.setBackgroundResource(drawable)
        btnDim100.setBackgroundResource(drawable)
        btnKelvin1.setBackgroundResource(drawable)
        btnKelvin2.setBackgroundResource(drawable)
        btnKelvin3.setBackgroundResource(drawable)
        btnKelvin4.setBackgroundResource(drawable)
        btnKelvin5.setBackgroundResource(drawable)
    }
}
