/*
 * Inflates a layout holding an on button and an off button into a vertical LinearLayout, and
 * forwards clicks to one callback: true for on, false for off. Both constructors run the same
 * inflate, find and bind steps. initEvents must come after the buttons are found.
 */
package rogo.iot.module.resource.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import rogo.iot.module.resource.R

class PowerView : LinearLayout {

    /**
     * A no-op until onPower is called. Each call replaces the previous callback, so only one is
     * kept.
     */
    private var onPower: (Boolean) -> Unit = {}
    private val btnOn: LinearLayout
    private val btnOff: LinearLayout

    constructor(context: Context, attrs: AttributeSet?) : super(
        context, attrs
    ) {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.power_view, this, true)
        orientation = VERTICAL
        btnOn = findViewById(R.id.btn_on)
        btnOff = findViewById(R.id.btn_off)
        initEvents()
    }

    constructor(context: Context) : super(context, null) {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.power_view, this, true)
        orientation = VERTICAL
        btnOn = findViewById(R.id.btn_on)
        btnOff = findViewById(R.id.btn_off)
        initEvents()
    }

    fun onPower(func: (Boolean) -> Unit) {
        this.onPower = func
    }

    private fun initEvents() {
        btnOn.setOnClickListener {
            // The field is read at click time, so a callback set after construction still takes
            // effect.
            this@PowerView.onPower.invoke(true)
        }

        btnOff.setOnClickListener {
            this@PowerView.onPower.invoke(false)
        }
    }
}
