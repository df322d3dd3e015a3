/*
 * Holds the colors, sizes and typefaces for a temperature and humidity display, with separate
 * active indicator colors for temperature and for humidity. Values are set only through the
 * constructors and read back through getters. There are no setters, so an instance does not change
 * after it is built. The no-argument overload fixes a gray, black, red and blue palette and leaves
 * the typefaces null. The next two overloads add typefaces and then text sizes, and the largest
 * also sets the line, indicator and divider sizes.
 */
package rogo.iot.module.resource.ui.widget;

import android.graphics.Color;
import android.graphics.Typeface;

public class TempHumidStyle {
    private int lineColor;
    private int indicatorNormalColor;
    private int indicatorActiveTempColor;
    private int indicatorActiveHumidColor;
    private int dividerColor;
    private int titleColor;
    private int descColor;
    /**
     * These geometry defaults are kept by every constructor except the one that takes lineHeight
     * through dividerSize.
     */
    private int lineHeight = 4;
    private int indicatorSize = 18;
    private int indicatorBorderSize = 6;
    private int dividerSize = 5;

    /**
     * These text-size defaults are kept by the no-argument and ten-argument constructors.
     */
    private int tempTextSize = 16;
    private int humidTextSize = 14;
    private int timeTextSize = 15;

    /**
     * Null unless a constructor that takes typefaces supplies one; the constructors store whatever
     * is passed, including null.
     */
    private Typeface tempTf;
    private Typeface humidTf;

    private Typeface timeTf;

    /**
     * Sets colors only; the typefaces stay null and every size keeps its field default.
     */
    public TempHumidStyle() {
        this.lineColor = Color.GRAY;
        indicatorNormalColor = Color.BLACK;
        indicatorActiveTempColor = Color.RED;
        indicatorActiveHumidColor = Color.BLUE;
        dividerColor = Color.GRAY;
        titleColor = Color.BLACK;
        descColor = Color.GRAY;
    }

    public TempHumidStyle(int lineColor,
                          int indicatorNormalColor,
                          int indicatorActiveTempColor,
                          int indicatorActiveHumidColor,
                          int dividerColor,
                          int titleColor,
                          int descColor,
                          Typeface tf,
                          Typeface hf,
                          Typeface tiTf) {
        this.lineColor = lineColor;
        this.indicatorNormalColor = indicatorNormalColor;
        this.indicatorActiveTempColor = indicatorActiveTempColor;
        this.indicatorActiveHumidColor = indicatorActiveHumidColor;
        this.dividerColor = dividerColor;
        this.titleColor = titleColor;
        this.descColor = descColor;
        tempTf = tf;
        humidTf = hf;
        timeTf = tiTf;
    }

    /**
     * Adds the three text sizes in temperature, humidity, time order; the line, indicator, border
     * and divider sizes keep their defaults.
     */
    public TempHumidStyle(int lineColor,
                          int indicatorNormalColor,
                          int indicatorActiveTempColor,
                          int indicatorActiveHumidColor,
                          int dividerColor,
                          int titleColor,
                          int descColor,
                          Typeface tf,
                          Typeface hf,
                          Typeface tiTf,
                          int tempTextSize,
                          int humidTextSize,
                          int timeTextSize) {
        this.lineColor = lineColor;
        this.indicatorNormalColor = indicatorNormalColor;
        this.indicatorActiveTempColor = indicatorActiveTempColor;
        this.indicatorActiveHumidColor = indicatorActiveHumidColor;
        this.dividerColor = dividerColor;
        this.titleColor = titleColor;
        this.descColor = descColor;
        this.tempTextSize = tempTextSize;
        this.humidTextSize = humidTextSize;
        this.timeTextSize = timeTextSize;
        tempTf = tf;
        humidTf = hf;
        timeTf = tiTf;
    }


    /**
     * Sets every field; the four geometry sizes come between descColor and the typefaces, and the
     * text sizes come last, so these positional ints must be passed in exactly this order.
     */
    public TempHumidStyle(int lineColor,
                          int indicatorNormalColor,
                          int indicatorActiveTempColor,
                          int indicatorActiveHumidColor,
                          int dividerColor,
                          int titleColor,
                          int descColor,
                          int lineHeight,
                          int indicatorSize,
                          int indicatorBorderSize,
                          int dividerSize,
                          Typeface tf,
                          Typeface hf,
                          Typeface tiTf,
                          int tempTextSize,
                          int humidTextSize,
                          int timeTextSize) {
        this.lineColor = lineColor;
        this.indicatorNormalColor = indicatorNormalColor;
        this.indicatorActiveTempColor = indicatorActiveTempColor;
        this.indicatorActiveHumidColor = indicatorActiveHumidColor;
        this.dividerColor = dividerColor;
        this.titleColor = titleColor;
        this.descColor = descColor;
        this.lineHeight = lineHeight;
        this.indicatorSize = indicatorSize;
        this.indicatorBorderSize = indicatorBorderSize;
        this.dividerSize = dividerSize;
        tempTf = tf;
        humidTf = hf;
        timeTf = tiTf;
        this.tempTextSize = tempTextSize;
        this.humidTextSize = humidTextSize;
        this.timeTextSize = timeTextSize;
    }

    /**
     * Black and gray when the no-argument constructor was used.
     */
    public int getTitleColor() {
        return titleColor;
    }

    public int getDescColor() {
        return descColor;
    }

    public int getTempTextSize() {
        return tempTextSize;
    }

    public int getHumidTextSize() {
        return humidTextSize;
    }

    public int getTimeTextSize() {
        return timeTextSize;
    }

    /**
     * May return null when the style was built without typefaces, as with the no-argument
     * constructor.
     */
    public Typeface getTempTf() {
        return tempTf;
    }

    public Typeface getHumidTf() {
        return humidTf;
    }

    public Typeface getTimeTf() {
        return timeTf;
    }

    public int getLineHeight() {
        return lineHeight;
    }

    public int getIndicatorSize() {
        return indicatorSize;
    }

    public int getIndicatorBorderSize() {
        return indicatorBorderSize;
    }

    public int getDividerSize() {
        return dividerSize;
    }

    public int getLineColor() {
        return lineColor;
    }

    public int getIndicatorNormalColor() {
        return indicatorNormalColor;
    }

    /**
     * Red for temperature and blue for humidity by default; the normal indicator color is shared
     * by both.
     */
    public int getIndicatorActiveTempColor() {
        return indicatorActiveTempColor;
    }

    public int getIndicatorActiveHumidColor() {
        return indicatorActiveHumidColor;
    }

    public int getDividerColor() {
        return dividerColor;
    }

}
