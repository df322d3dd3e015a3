/*
 * Builds a vertical keypad from the number_view layout, where each of the ten buttons btn_num_0 to
 * btn_num_9 reports its digit through one shared callback. Callers register that callback with
 * onControl after the view is built. Each button is wired through setPreventDoubleClick.
 */
package rogo.iot.module.rogo_app.utils.magic_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.rogo_app_ui.R

class NumberView : LinearLayout {

    /**
     * Starts as a no-op, so presses before registration are ignored. Each onControl call replaces
     * it rather than adding to it.
     */
    private var onControl : (Int) -> Unit = {}

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // With attachToRoot set to true, the inflated children go directly inside this
        // LinearLayout.
        layoutInflater.inflate(R.layout.number_view, this, true)

        orientation = VERTICAL

        findViewById<View>(R.id.btn_num_0).setPreventDoubleClick {
            onControl(0)
        }

        findViewById<View>(R.id.btn_num_1).setPreventDoubleClick {
            onControl(1)
        }

        findViewById<View>(R.id.btn_num_2).setPreventDoubleClick {
            onControl(2)
        }

        findViewById<View>(R.id.btn_num_3).setPreventDoubleClick {
            onControl(3)
        }

        findViewById<View>(R.id.btn_num_4).setPreventDoubleClick {
            onControl(4)
        }

        findViewById<View>(R.id.btn_num_5).setPreventDoubleClick {
            onControl(5)
        }

        findViewById<View>(R.id.btn_num_6).setPreventDoubleClick {
            onControl(6)
        }

        findViewById<View>(R.id.btn_num_7).setPreventDoubleClick {
            onControl(7)
        }

        findViewById<View>(R.id.btn_num_8).setPreventDoubleClick {
            onControl(8)
        }

        findViewById<View>(R.id.btn_num_9).setPreventDoubleClick {
            onControl(9)
        }
    }

    /**
     * Passes null attrs, for building the view in code.
     */
    constructor(context: Context) : this(context, null)

    /**
     * The click lambdas read this field at press time, so a callback set after construction still
     * receives every later press.
     */
    fun onControl(func: (Int) -> Unit) {
        onControl = func
    }
}
