/*
 * Holds a single back image button inflated from nav_back_view and stacks its content vertically.
 * Callers attach click handling through onClickListener, which passes the clicked view to their
 * function.
 */
package rogo.iot.module.resource.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageButton
import rogo.iot.module.resource.R

class NavBackView : LinearLayout {

    private val imgNavBack : AppCompatImageButton

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val li = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?
        li!!.inflate(R.layout.nav_back_view, this, true)
        orientation = VERTICAL
        imgNavBack = findViewById(R.id.img_nav_back)
    }

    constructor(context: Context) : super(context, null) {
        val li = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?
        li!!.inflate(R.layout.nav_back_view, this, true)
        orientation = VERTICAL
        imgNavBack = findViewById(R.id.img_nav_back)
    }

    /**
     * Each call replaces any earlier listener, because a view keeps only one click listener.
     */
    fun onClickListener(func : (View) -> Unit) =
        imgNavBack.setOnClickListener { func(it) }

}
