/*
 * Compound layout that inflates control_on_off_cmd into itself and fills its ListButtonView with
 * either on/off buttons or open/stop/close buttons. The button set and the titles depend on type,
 * which is read from the type_cmd XML attribute. initView must run before any buttons exist, and
 * each tapped DeviceButton is handed to the caller's callback. showControl then expands or
 * collapses llControl.
 */
package rogo.iot.module.resource.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import rogo.iot.module.core.utils.gone
import rogo.iot.module.resource.R
import rogo.iot.module.resource.ui.utils.collapse
import rogo.iot.module.resource.ui.utils.expand

class ControlOnOffCmd : LinearLayout {

    private lateinit var txtLabel: TextView
    /**
     * Command kind, either ON_OFF or OPEN_CLOSE. It stays 0, which is ON_OFF, when the view is
     * built in code, because only the XML constructor reads the attribute.
     */
    private var type: Int = 0
    private lateinit var txtDescLabel: TextView
    private lateinit var llControl: LinearLayout
    private lateinit var listButtonView: ListButtonView

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.control_on_off_cmd, this, true)
        txtLabel = findViewById(R.id.txt_label)
        txtDescLabel = findViewById(R.id.txt_label_desc)
        llControl = findViewById(R.id.ll_control)
        listButtonView = findViewById(R.id.listButton)
        setAttrs(context, attrs)
    }

    constructor(context: Context) : super(context, null) {
        val inflater = getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.control_on_off_cmd, this, true)
        txtLabel = findViewById(R.id.txt_label)
        txtDescLabel = findViewById(R.id.txt_label_desc)
        llControl = findViewById(R.id.ll_control)
        listButtonView = findViewById(R.id.listButton)
    }


    /**
     * Reads type_cmd and falls back to ON_OFF when the attribute is absent or reading it throws.
     * recycle runs in finally, so the TypedArray is released in both cases.
     */
    private fun setAttrs(context: Context, attrs: AttributeSet?) {
        val ta = context.theme.obtainStyledAttributes(attrs, R.styleable.ControlOnOffCmd, 0, 0)
        try {
            type = try {
                ta.getInt(R.styleable.ControlOnOffCmd_type_cmd, ON_OFF)
            } catch (e: Exception) {
                e.printStackTrace()
                ON_OFF
            }
        } finally {
            ta.recycle()
        }
    }

    /**
     * selectedPosition and onAction are passed straight to ListButtonView.createButton. Every type
     * other than ON_OFF gets the three open/stop/close buttons, but titles are set only for ON_OFF
     * and OPEN_CLOSE, so any other type keeps the layout's titles.
     */
    fun initView(selectedPosition: Int?, onAction: (button: DeviceButton) -> Unit) {
        gone(llControl)
        // value is 1 for on or open, 0 for off or close, and 2 for stop. The ids follow list order
        // starting at 0.
        val listButton = if (type == ON_OFF) listOf(
            DeviceButton(
                id = 0,
                label = context.getString(R.string.turn_on),
                icon = null,
                value = 1
            ),
            DeviceButton(
                id = 1,
                label = context.getString(R.string.turn_off),
                icon = null,
                value = 0
            )
        ) else listOf(
            DeviceButton(
                id = 0,
                label = context.getString(R.string.open),
                icon = null,
                value = 1
            ),
            DeviceButton(
                id = 1,
                label = context.getString(R.string.stop),
                icon = null,
                value = 2
            ),
            DeviceButton(
                id = 2,
                label = context.getString(R.string.close),
                icon = null,
                value = 0
            )
        )
        if (type == ON_OFF) {
            txtLabel.text = context.getString(R.string.on_or_off)
            txtDescLabel.text = context.getString(R.string.control_on_off)
        }
        if (type == OPEN_CLOSE) {
            txtLabel.text = context.getString(R.string.open_or_close)
            txtDescLabel.text = context.getString(R.string.control_open_close)
        }
        listButtonView.createButton("", null, selectedPosition, listButton, onItemCLick = onAction)

    }

    /**
     * Call this after initView, because initView passes llControl to gone before the buttons are
     * built.
     */
    fun showControl(isShow: Boolean) {
        if (isShow) expand(llControl) else collapse(llControl)
    }

    companion object {
        const val ON_OFF = 0
        const val OPEN_CLOSE = 1
    }
}
