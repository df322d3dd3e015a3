/*
 * Holds typed references to the six views of the dialog_list_option_sensitivity layout: a back
 * control, three sensitivity text options and two title texts. A concrete subclass fills them
 * through the protected constructor. Callers obtain an instance by inflating the layout or by
 * binding an existing root through the static methods. The convenience overloads add
 * DataBindingUtil's default component and forward to the deprecated ones, which call
 * ViewDataBinding with this layout's resource id.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Every field is final and set once in the constructor, so the same view objects stay in place for
 * the life of the binding.
 */
public abstract class DialogListOptionSensitivityBinding extends ViewDataBinding {
    @NonNull
    public final rogo.iot.module.resource.ui.widget.NavBackView btnNavBack;
    @NonNull
    public final android.widget.TextView highSensitivity;
    @NonNull
    public final android.widget.TextView lowSensitivity;
    @NonNull
    public final android.widget.TextView mediumSensitivity;
    @NonNull
    public final android.widget.TextView txtTitle;
    @NonNull
    public final android.widget.TextView txtTitle0;
    /**
     * Four of the six views are TextViews passed by position. Supplying them in another order
     * would still compile but would swap, for example, the high and low sensitivity options.
     */
    protected DialogListOptionSensitivityBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull rogo.iot.module.resource.ui.widget.NavBackView btnNavBack
        , @NonNull android.widget.TextView highSensitivity
        , @NonNull android.widget.TextView lowSensitivity
        , @NonNull android.widget.TextView mediumSensitivity
        , @NonNull android.widget.TextView txtTitle
        , @NonNull android.widget.TextView txtTitle0
    ) {
        // The base class uses _localFieldCount to size its tracking of observable fields before
        // the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNavBack = btnNavBack;
        this.highSensitivity = highSensitivity;
        this.lowSensitivity = lowSensitivity;
        this.mediumSensitivity = mediumSensitivity;
        this.txtTitle = txtTitle;
        this.txtTitle0 = txtTitle0;
    }

    @NonNull
    public static DialogListOptionSensitivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogListOptionSensitivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and casts its binding to this type through the
        // generic argument.
        return androidx.databinding.ViewDataBinding.<DialogListOptionSensitivityBinding>inflateInternal(inflater, rogo.iot.module.rogo_app.R.layout.dialog_list_option_sensitivity, root, attachToRoot, component);
    }
    @NonNull
    public static DialogListOptionSensitivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogListOptionSensitivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogListOptionSensitivityBinding>inflateInternal(inflater, rogo.iot.module.rogo_app.R.layout.dialog_list_option_sensitivity, null, false, component);
    }
    @NonNull
    public static DialogListOptionSensitivityBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogListOptionSensitivityBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The explicit cast narrows the general ViewDataBinding returned by the base bind.
        return (DialogListOptionSensitivityBinding)bind(component, view, rogo.iot.module.rogo_app.R.layout.dialog_list_option_sensitivity);
    }
}
