/*
 * Declares the ten views of the dialog_cmd_brightness layout as fields, together with static
 * factories that inflate that layout or bind to a view already inflated from it. The views include
 * two SliderHorizontal widgets, text views and containers. Each factory reaches the base class's
 * inflateInternal or bind with the dialog_cmd_brightness id and casts the result. The overloads
 * without a component fetch DataBindingUtil's default one and forward to the deprecated overloads.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCmdBrightnessBinding extends ViewDataBinding {

    /**
     * All fields are final and non-null, set once by the constructor to views present in the
     * layout.
     */
    @NonNull
    public final android.widget.TextView btnCancel;

    @NonNull
    public final android.widget.TextView btnConfirm;

    @NonNull
    public final LinearLayout llButton;

    @NonNull
    public final LinearLayout llOnOff;

    /**
     * sliderBrightness and sliderColorTemp share a type, so only the constructor's argument order
     * keeps them apart.
     */
    @NonNull
    public final rogo.iot.module.resource.ui.slide.SliderHorizontal sliderBrightness;

    @NonNull
    public final rogo.iot.module.resource.ui.slide.SliderHorizontal sliderColorTemp;

    @NonNull
    public final android.widget.TextView txtTitle;

    @NonNull
    public final android.widget.TextView txtTitle1;

    @NonNull
    public final android.widget.TextView txtTitleBrightness;

    @NonNull
    public final android.widget.TextView txtTitleKelvin;

    /**
     * Parameters follow the alphabetical field order. A subclass passing same-typed views in
     * another order compiles but swaps them, for example btnCancel and btnConfirm.
     */
    protected DialogCmdBrightnessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnCancel
        , android.widget.TextView btnConfirm
        , LinearLayout llButton
        , LinearLayout llOnOff
        , rogo.iot.module.resource.ui.slide.SliderHorizontal sliderBrightness
        , rogo.iot.module.resource.ui.slide.SliderHorizontal sliderColorTemp
        , android.widget.TextView txtTitle
        , android.widget.TextView txtTitle1
        , android.widget.TextView txtTitleBrightness
        , android.widget.TextView txtTitleKelvin
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.llButton = llButton;
        this.llOnOff = llOnOff;
        this.sliderBrightness = sliderBrightness;
        this.sliderColorTemp = sliderColorTemp;
        this.txtTitle = txtTitle;
        this.txtTitle1 = txtTitle1;
        this.txtTitleBrightness = txtTitleBrightness;
        this.txtTitleKelvin = txtTitleKelvin;
    }

    @NonNull
    public static DialogCmdBrightnessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless one was set app-wide through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogCmdBrightnessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated view to root. With false, root is used only for
        // layout params.
        return (DialogCmdBrightnessBinding)ViewDataBinding.inflateInternal(inflater, rogo.iot.module.rogo_app.R.layout.dialog_cmd_brightness, root, attachToRoot, component);
    }

    @NonNull
    public static DialogCmdBrightnessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogCmdBrightnessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view stays detached and its XML layout params are unresolved
        // until the caller adds it.
        return (DialogCmdBrightnessBinding)ViewDataBinding.inflateInternal(inflater, rogo.iot.module.rogo_app.R.layout.dialog_cmd_brightness, null, false, component);
    }

    @NonNull
    public static DialogCmdBrightnessBinding bind(@NonNull View view) {
        // For a view already inflated from dialog_cmd_brightness, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogCmdBrightnessBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from dialog_cmd_brightness.
        return (DialogCmdBrightnessBinding)bind(component, view, rogo.iot.module.rogo_app.R.layout.dialog_cmd_brightness);
    }
}
