/*
 * A horizontal row of seven day labels, Sunday at index 0 through Saturday at 6, that the user
 * toggles on and off. Selected indices live in selectedDaySet. Each toggle restyles one label with
 * the enabled or disabled color and background set by setStyle. After every tap the click handlers
 * pass the whole selection to the single listener registered through onDaysSelected. Colors are
 * resolved from stored resource ids, so setStyle needs to run first.
 */
package rogo.iot.module.resource.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import rogo.iot.module.resource.R

class WeekView : LinearLayout {
    private var isSelectedMode: Boolean = false
    /**
     * These fields hold resource ids, and the colors are resolved with ContextCompat.getColor. For
     * the background fields, -1 means the background is left unchanged.
     */
    private var enableColor: Int = -1
    private var bgEnable: Int = -1
    private var disableColor: Int = -1
    private var bgDisable: Int = -1

    private val txtSun: TextView
    private val txtMon: TextView
    private val txtTue: TextView
    private val txtWed: TextView
    private val txtThu: TextView
    private val txtFri: TextView
    private val txtSat: TextView
    /**
     * Day indices 0–6. mutableSetOf keeps insertion order, which getSelectedDays returns as-is.
     */
    private var selectedDaySet: MutableSet<Int> = mutableSetOf()
    private var onDaysSelected: (days: IntArray) -> Unit = { }
    private val daysTxt: HashMap<Int, TextView>

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.week_view, this, true)
        orientation = HORIZONTAL

        txtSun = this.findViewById(R.id.txt_sun)
        txtMon = this.findViewById(R.id.txt_mon)
        txtTue = this.findViewById(R.id.txt_tue)
        txtWed = this.findViewById(R.id.txt_wed)
        txtThu = this.findViewById(R.id.txt_thu)
        txtFri = this.findViewById(R.id.txt_fri)
        txtSat = this.findViewById(R.id.txt_sat)

        // Links each day index to its label; the style loops and setSelected all go through this
        // map.
        daysTxt = hashMapOf(
            0 to txtSun,
            1 to txtMon,
            2 to txtTue,
            3 to txtWed,
            4 to txtThu,
            5 to txtFri,
            6 to txtSat
        )
        this.initControls()
        this.initEvents()
    }

    constructor(context: Context) : super(context, null) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.week_view, this, true)
        orientation = HORIZONTAL

        txtSun = this.findViewById(R.id.txt_sun)
        txtMon = this.findViewById(R.id.txt_mon)
        txtTue = this.findViewById(R.id.txt_tue)
        txtWed = this.findViewById(R.id.txt_wed)
        txtThu = this.findViewById(R.id.txt_thu)
        txtFri = this.findViewById(R.id.txt_fri)
        txtSat = this.findViewById(R.id.txt_sat)

        daysTxt = hashMapOf(
            0 to txtSun,
            1 to txtMon,
            2 to txtTue,
            3 to txtWed,
            4 to txtThu,
            5 to txtFri,
            6 to txtSat
        )
        this.initControls()
        this.initEvents()
    }

    private fun initEvents() {
        // Each handler toggles its own day, then reports the full selection rather than just the
        // tapped day.
        txtSun.setOnClickListener {
            this.setSelected(0)
            this.onDaysSelected.invoke(this.getSelectedDays())
        }

        txtMon.setOnClickListener {
            this.setSelected(1)
            this.onDaysSelected.invoke(this.getSelectedDays())
        }

        txtTue.setOnClickListener {
            this.setSelected(2)
            this.onDaysSelected.invoke(this.getSelectedDays())
        }

        txtWed.setOnClickListener {
            this.setSelected(3)
            this.onDaysSelected.invoke(this.getSelectedDays())
        }

        txtThu.setOnClickListener {
            this.setSelected(4)
            this.onDaysSelected.invoke(this.getSelectedDays())
        }

        txtFri.setOnClickListener {
            this.setSelected(5)
            this.onDaysSelected.invoke(this.getSelectedDays())
        }

        txtSat.setOnClickListener {
            this.setSelected(6)
            this.onDaysSelected.invoke(this.getSelectedDays())
        }
    }

    private fun initControls() {
    }

    /**
     * Takes a color value directly, unlike setStyle's resource ids. The next clearSelected or
     * toggle overwrites it for the labels it restyles.
     */
    fun setTextColor(color: Int) {
        for (text in daysTxt.values) {
            text.setTextColor(color)
        }
    }

    /**
     * Stores the colors and backgrounds, applies the font to all labels, then clears the selection
     * so every day starts in the disabled style. A null background becomes -1, which means no
     * background is set.
     */
    fun setStyle(enableColor: Int, bgEnable: Int?, disableColor: Int, bgDisable: Int?, fontRes: Int = R.font.sfprodisplay_medium) {
        this.enableColor = enableColor
        this.bgEnable = bgEnable ?: -1
        this.disableColor = disableColor
        this.bgDisable = bgDisable ?: -1
        this.isSelectedMode = true

        val font = ResourcesCompat.getFont(context, fontRes)

        for (text in daysTxt.values) {
            text.typeface = font
        }

        this.clearSelected()
    }

    fun clearSelected() {
        this.selectedDaySet.clear()

        for (text in daysTxt.values) {
            text.setTextColor(ContextCompat.getColor(context, disableColor))

            if (this.bgDisable != -1) {
                text.setBackgroundResource(this.bgDisable)
            }
        }
    }

    /**
     * Toggles one day. A day already present gets the disabled style and is removed; an absent day
     * gets the enabled style and is added. An index with no label, such as 7, skips styling but
     * still enters the set. Exceptions are printed and swallowed; if getColor throws, the set
     * stays unchanged because add and remove come after it.
     */
    fun setSelected(day: Int) {
        try {
            if (this.selectedDaySet.contains(day)) {
                this.daysTxt[day]?.setTextColor(ContextCompat.getColor(context, this.disableColor))
                if (this.bgDisable != -1) {
                    this.daysTxt[day]?.setBackgroundResource(this.bgDisable)
                }

                this.selectedDaySet.remove(day)
            } else {
                this.daysTxt[day]?.setTextColor(ContextCompat.getColor(context, this.enableColor))
                if (this.bgEnable != -1) {
                    this.daysTxt[day]?.setBackgroundResource(this.bgEnable)
                }

                this.selectedDaySet.add(day)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Tapping Wed then Mon gives [3, 1]; tapping Mon again then gives [3].
     */
    fun getSelectedDays(): IntArray {
        return this.selectedDaySet.toIntArray()
    }

    /**
     * Replaces any previous listener. Only the click handlers invoke it, so direct calls to
     * setSelected or clearSelected report nothing.
     */
    fun onDaysSelected(func: (days: IntArray) -> Unit) {
        this.onDaysSelected = func
    }
}
