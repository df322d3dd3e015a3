/*
 * Inflates list_button_view into itself and shows DeviceButton items in a grid below an optional
 * header. With the attribute constructor, layout options come from XML. The context-only
 * constructor keeps the defaults: header shown, no vertical scrolling and two columns. Nothing is
 * listed until createButton applies the header and description, builds a new DeviceButtonAdapter
 * and attaches it with a grid layout manager.
 */
package rogo.iot.module.resource.ui.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.show
import rogo.iot.module.resource.R

class ListButtonView : LinearLayout {

    private lateinit var layoutHeader : LinearLayout
    private lateinit var header : TextView
    private lateinit var labelDesc : TextView
    private lateinit var rcvListButton : RecyclerView
    /**
     * Assigned only inside createButton, and each call replaces it with a new adapter.
     */
    private lateinit var deviceAdapter : DeviceButtonAdapter
     // whether the list may scroll vertically
    private var isScrollable = false
    // for setting number of span
    private var spanCount = 2
    /**
     * When false, the header row is hidden whatever label createButton receives.
     */
    private var showHeader = true

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val li = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?
        li!!.inflate(R.layout.list_button_view, this, true)
        layoutHeader = findViewById(R.id.ll_header)
        header = findViewById(R.id.tv_header)
        labelDesc = findViewById(R.id.tv_info)
        rcvListButton = findViewById(R.id.rcvListDeviceButton)
        setAttrs(context, attrs)
    }

    constructor(context: Context) : super(context, null) {
        val li = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?
        li!!.inflate(R.layout.list_button_view, this, true)
        layoutHeader = findViewById(R.id.ll_header)
        header = findViewById(R.id.tv_header)
        labelDesc = findViewById(R.id.tv_info)
        rcvListButton = findViewById(R.id.rcvListDeviceButton)
    }

    /**
     * Attributes missing from the XML fall back to the same defaults as the field initializers.
     * The finally block recycles the TypedArray even if a read throws.
     */
    private fun setAttrs(context: Context, attrs: AttributeSet?) {
        val a: TypedArray = context.getTheme().obtainStyledAttributes(
            attrs, R.styleable.ListButtonView,
            0, 0
        )
        try {
            showHeader = a.getBoolean(R.styleable.ListButtonView_showHeader, true)
            isScrollable = a.getBoolean(R.styleable.ListButtonView_ltv_isScrollable, false)
            spanCount = a.getInt(R.styleable.ListButtonView_spanCount, 2)
        } finally {
            a.recycle()
        }
    }

    /**
     * Call this after construction. Calling it again rebuilds the list, since each call installs a
     * new adapter and a new layout manager.
     */
    fun createButton(
        labelHeader : String,
        descLabel : String? = null,
        selectedPosition : Int? = null,
        listButton : List<DeviceButton>,
        onItemCLick : (DeviceButton) -> Unit
    ) {
        when(showHeader) {
            true ->  {
                layoutHeader.show()
                header.text = labelHeader
            }
            else -> layoutHeader.gone()
        }

        descLabel?.let {
            // The description appears only as a tooltip, which needs API 26. Below that level, or
            // when descLabel is null, labelDesc is left as inflated.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                labelDesc.show()
                labelDesc.tooltipText = descLabel
            }
        }

        deviceAdapter = DeviceButtonAdapter { onItemCLick(it) }

        // Applied only when a position is given; otherwise the adapter keeps its own default
        // selection.
        selectedPosition?.let {
            deviceAdapter.setSelectedPosition(it)
        }

        deviceAdapter.submitList(listButton)

        // spanCount sets the number of columns, so 5 buttons in 2 columns fill 3 rows. When
        // isScrollable is false the grid does not scroll vertically.
        val layoutManager: GridLayoutManager = object : GridLayoutManager(context, spanCount) {
            override fun canScrollVertically(): Boolean {
                return isScrollable
            }
        }

        rcvListButton.layoutManager = layoutManager
        rcvListButton.adapter = deviceAdapter
    }
}
