/*
 * Exposes the views of a temperature-sensor device row: a device icon and title, two LinearLayout
 * groups, and the temperature and humidity texts. The constructor stores the views a subclass
 * supplies. The static inflate and bind overloads create or wrap the row from
 * R.layout.temp_sensor_device_item, and the short forms use DataBindingUtil's default component.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app.R;

public abstract class TempSensorDeviceItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imgDevice;
    @NonNull
    public final LinearLayout llSensorTemp;
    @NonNull
    public final LinearLayout llTemp;
    @NonNull
    public final TextView txtDeviceTitle;
    @NonNull
    public final TextView txtHumidity;
    @NonNull
    public final TextView txtTemperature;
    /**
     * Parameters follow alphabetical field order rather than slot order, so a subclass passes
     * humidity before temperature. Swapping the two TextViews compiles but stores each one in the
     * other's field.
     */
    protected TempSensorDeviceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView imgDevice, LinearLayout llSensorTemp, LinearLayout llTemp,
        TextView txtDeviceTitle, TextView txtHumidity, TextView txtTemperature) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgDevice = imgDevice;
        this.llSensorTemp = llSensorTemp;
        this.llTemp = llTemp;
        this.txtDeviceTitle = txtDeviceTitle;
        this.txtHumidity = txtHumidity;
        this.txtTemperature = txtTemperature;
    }

    /**
     * Requires a parent. attachToRoot decides whether the inflated row is added to it or only
     * takes its layout params.
     */
    @NonNull
    public static TempSensorDeviceItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This is the shared inflate path. The two-argument form repeats the layout id, so both must
     * name the same resource.
     */
    @NonNull
    @Deprecated
    public static TempSensorDeviceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TempSensorDeviceItemBinding>inflateInternal(inflater, R.layout.temp_sensor_device_item, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the row is returned detached.
     */
    @NonNull
    public static TempSensorDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TempSensorDeviceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TempSensorDeviceItemBinding>inflateInternal(inflater, R.layout.temp_sensor_device_item, null, false, component);
    }
    /**
     * Wraps a view already inflated from temp_sensor_device_item.
     */
    public static TempSensorDeviceItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The base bind returns ViewDataBinding, so the result is cast to this type.
     */
    @Deprecated
    public static TempSensorDeviceItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (TempSensorDeviceItemBinding)bind(component, view, R.layout.temp_sensor_device_item);
    }
}
