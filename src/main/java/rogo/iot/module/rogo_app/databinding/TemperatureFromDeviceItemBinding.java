/*
 * Exposes three views of a temperature row: a LinearLayout group and the temperature and humidity
 * texts. The constructor only stores what a subclass passes in. The static inflate overloads build
 * the row from R.layout.temperature_from_device_item through inflateInternal, and the bind
 * overloads wrap an existing view. Forms without a component use DataBindingUtil's default one.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app.R;

public abstract class TemperatureFromDeviceItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llTemp;
    @NonNull
    public final TextView txtHumidity;
    @NonNull
    public final TextView txtTemperature;
    /**
     * The order is group, humidity, temperature. Both texts are TextViews, so swapping them
     * compiles but stores each one in the other's field.
     */
    protected TemperatureFromDeviceItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout llTemp, TextView txtHumidity, TextView txtTemperature) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llTemp = llTemp;
        this.txtHumidity = txtHumidity;
        this.txtTemperature = txtTemperature;
    }

    /**
     * Requires a parent. attachToRoot decides whether the row is added to it.
     */
    @NonNull
    public static TemperatureFromDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Every inflate call ends up in inflateInternal with temperature_from_device_item. The
     * two-argument form names the same id, so a change of layout must be made in both.
     */
    @NonNull
    @Deprecated
    public static TemperatureFromDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TemperatureFromDeviceItemBinding>inflateInternal(inflater, R.layout.temperature_from_device_item, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent and without attaching.
     */
    @NonNull
    public static TemperatureFromDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TemperatureFromDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<TemperatureFromDeviceItemBinding>inflateInternal(inflater, R.layout.temperature_from_device_item, null, false, component);
    }
    /**
     * Wraps a view already inflated from temperature_from_device_item.
     */
    public static TemperatureFromDeviceItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The base bind returns ViewDataBinding, so the result is cast to this type.
     */
    @Deprecated
    public static TemperatureFromDeviceItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (TemperatureFromDeviceItemBinding)bind(component, view, R.layout.temperature_from_device_item);
    }
}
