/*
 * Declares typed handles for the views of the dialog_list_light_device layout, plus static
 * factories that either inflate that layout or wrap an already inflated root. Both routes go
 * through ViewDataBinding, which builds the concrete subclass, and that subclass fills every final
 * field once through the protected constructor. The non-deprecated inflate and bind overloads add
 * DataBindingUtil's default component and forward to their deprecated counterparts. All creation
 * therefore ends in either inflateInternal or the base bind, always with the same layout resource.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The fields are public and final and are assigned only in the constructor, so code holding a
 * binding can read them directly without lookups.
 */
public abstract class DialogListLightDeviceBinding extends ViewDataBinding {
    @NonNull
    public final rogo.iot.module.resource.ui.widget.BrightnessView brightnessView;
    @NonNull
    public final android.widget.TextView btnController;
    @NonNull
    public final android.widget.TextView btnDevice;
    @NonNull
    public final android.view.View btnNavBack;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgBrightness;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgRgb;
    @NonNull
    public final android.widget.LinearLayout layoutBrightness;
    @NonNull
    public final android.widget.LinearLayout layoutController;
    @NonNull
    public final android.widget.LinearLayout layoutRgb;
    @NonNull
    public final android.widget.LinearLayout llController;
    @NonNull
    public final android.widget.LinearLayout llTab;
    @NonNull
    public final rogo.iot.module.resource.ui.widget.PowerView powerView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvColor;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvLights;
    @NonNull
    public final rogo.iot.module.resource.ui.widget.SliderColorHue sliderHue;
    @NonNull
    public final android.widget.TextView txtTitle;
    @NonNull
    public final android.widget.TextView txtTitle0;
    /**
     * The view parameters are positional. A subclass must pass them in exactly this order, because
     * swapping two views of the same type would still compile but wire the wrong view. The five
     * LinearLayouts, the three TextViews, the two image views and the two RecyclerViews are all at
     * risk.
     */
    protected DialogListLightDeviceBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull rogo.iot.module.resource.ui.widget.BrightnessView brightnessView
        , @NonNull android.widget.TextView btnController
        , @NonNull android.widget.TextView btnDevice
        , @NonNull android.view.View btnNavBack
        , @NonNull androidx.appcompat.widget.AppCompatImageView imgBrightness
        , @NonNull androidx.appcompat.widget.AppCompatImageView imgRgb
        , @NonNull android.widget.LinearLayout layoutBrightness
        , @NonNull android.widget.LinearLayout layoutController
        , @NonNull android.widget.LinearLayout layoutRgb
        , @NonNull android.widget.LinearLayout llController
        , @NonNull android.widget.LinearLayout llTab
        , @NonNull rogo.iot.module.resource.ui.widget.PowerView powerView
        , @NonNull androidx.recyclerview.widget.RecyclerView rvColor
        , @NonNull androidx.recyclerview.widget.RecyclerView rvLights
        , @NonNull rogo.iot.module.resource.ui.widget.SliderColorHue sliderHue
        , @NonNull android.widget.TextView txtTitle
        , @NonNull android.widget.TextView txtTitle0
    ) {
        // _localFieldCount tells the base class how many observable fields to track. The subclass
        // in this document passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.brightnessView = brightnessView;
        this.btnController = btnController;
        this.btnDevice = btnDevice;
        this.btnNavBack = btnNavBack;
        this.imgBrightness = imgBrightness;
        this.imgRgb = imgRgb;
        this.layoutBrightness = layoutBrightness;
        this.layoutController = layoutController;
        this.layoutRgb = layoutRgb;
        this.llController = llController;
        this.llTab = llTab;
        this.powerView = powerView;
        this.rvColor = rvColor;
        this.rvLights = rvLights;
        this.sliderHue = sliderHue;
        this.txtTitle = txtTitle;
        this.txtTitle0 = txtTitle0;
    }

    @NonNull
    public static DialogListLightDeviceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogListLightDeviceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout resource and returns the binding for its root, typed
        // to this class through the generic argument.
        return androidx.databinding.ViewDataBinding.<DialogListLightDeviceBinding>inflateInternal(inflater, rogo.iot.module.rogo_app.R.layout.dialog_list_light_device, root, attachToRoot, component);
    }
    @NonNull
    public static DialogListLightDeviceBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogListLightDeviceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false here matches the three-argument inflate with no root.
        return androidx.databinding.ViewDataBinding.<DialogListLightDeviceBinding>inflateInternal(inflater, rogo.iot.module.rogo_app.R.layout.dialog_list_light_device, null, false, component);
    }
    @NonNull
    public static DialogListLightDeviceBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogListLightDeviceBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast is needed because the base bind returns a general ViewDataBinding.
        return (DialogListLightDeviceBinding)bind(component, view, rogo.iot.module.rogo_app.R.layout.dialog_list_light_device);
    }
}
