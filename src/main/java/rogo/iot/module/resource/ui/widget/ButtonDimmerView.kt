/*
 * Inflates the button_dimmer layout, which holds an event image and an action image. Assigning
 * resImageEvent or resImageAction stores the resource id and pushes it into the matching image
 * view right away.
 */
package rogo.iot.module.resource.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import rogo.iot.module.resource.R

class ButtonDimmerView : LinearLayout {

    private val imgEvent: AppCompatImageView
    private val imgAction: AppCompatImageView

    /**
     * The -1 start value is only stored, because the setter does not run at initialisation, so
     * each image keeps its layout image until a value is assigned.
     */
    var resImageEvent: Int = -1
        set(value) {
            field = value
            this.imgEvent.setImageResource(value)
        }
    var resImageAction: Int = -1
        set(value) {
            field = value
            this.imgAction.setImageResource(value)
        }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        val inflater =
            getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.button_dimmer, this, true)

        imgEvent = findViewById(R.id.img_event_btn)
        imgAction = findViewById(R.id.img_action_cmd)

        setAttrs(context, attrs)
    }

    /**
     * Returns early when the view is built from code without attributes. Otherwise it obtains the
     * styled attributes and then recycles the TypedArray.
     */
    private fun setAttrs(context: Context, attrs: AttributeSet?) {
        if (attrs == null) {
            return
        }
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ButtonDimmerView)
        typedArray.recycle()
    }

}
