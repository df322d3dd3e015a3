/*
 * Exposes typed references to the twenty views of the dialog_update_smart_cmd layout. These
 * include three RecyclerViews, two RelativeLayouts and two project widgets, NavBackView and
 * RecycleViewPickNumber. Callers obtain instances only through the static inflate and bind
 * methods. Each forwards to the data binding library with R.layout.dialog_update_smart_cmd, and
 * the library returns the concrete subclass. That subclass finds the views and supplies them, in
 * parameter order, to the protected constructor. The references are final and do not change after
 * construction.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import rogo.iot.module.resource.ui.widget.NavBackView;
import rogo.iot.module.resource.ui.widget.RecycleViewPickNumber;
import rogo.iot.module.rogo_app_ui.R;

/**
 * Abstract so that callers depend on this type while the subclass handles view lookup and
 * rebinding.
 */
public abstract class DialogUpdateSmartCmdBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout btnCmdDelay;

    @NonNull
    public final RelativeLayout btnCmdType;

    @NonNull
    public final TextView btnConfirm;

    @NonNull
    public final NavBackView btnNavBack;

    @NonNull
    public final AppCompatImageView imgCmdDelay;

    @NonNull
    public final AppCompatImageView imgCmdType;

    @NonNull
    public final AppCompatImageView imgDevice;

    @NonNull
    public final LinearLayout linearLayout4;

    @NonNull
    public final RecycleViewPickNumber rlView;

    @NonNull
    public final RecyclerView rvCmdType;

    @NonNull
    public final RecyclerView rvElms;

    @NonNull
    public final TextView txtCmdDelayDesc;

    @NonNull
    public final TextView txtCmdDelayTitle;

    @NonNull
    public final TextView txtCmdTypeDesc;

    @NonNull
    public final TextView txtCmdTypeTitle;

    @NonNull
    public final TextView txtDeviceDesc;

    @NonNull
    public final TextView txtDeviceTitle;

    @NonNull
    public final TextView txtError;

    @NonNull
    public final TextView txtTitle;

    @NonNull
    public final TextView txtTitle0;

    /**
     * Twenty positional parameters, eleven of them TextViews and three AppCompatImageViews, must
     * arrive in exactly this order. A swap between parameters of the same type would compile and
     * leave two fields pointing at each other's views.
     */
    protected DialogUpdateSmartCmdBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout btnCmdDelay, RelativeLayout btnCmdType, TextView btnConfirm,
        NavBackView btnNavBack, AppCompatImageView imgCmdDelay, AppCompatImageView imgCmdType,
        AppCompatImageView imgDevice, LinearLayout linearLayout4, RecycleViewPickNumber rlView,
        RecyclerView rvCmdType, RecyclerView rvElms, TextView txtCmdDelayDesc,
        TextView txtCmdDelayTitle, TextView txtCmdTypeDesc, TextView txtCmdTypeTitle,
        TextView txtDeviceDesc, TextView txtDeviceTitle, TextView txtError, TextView txtTitle,
        TextView txtTitle0) {
        // The local field count is the number of observable fields the base class tracks; the
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCmdDelay = btnCmdDelay;
        this.btnCmdType = btnCmdType;
        this.btnConfirm = btnConfirm;
        this.btnNavBack = btnNavBack;
        this.imgCmdDelay = imgCmdDelay;
        this.imgCmdType = imgCmdType;
        this.imgDevice = imgDevice;
        this.linearLayout4 = linearLayout4;
        this.rlView = rlView;
        this.rvCmdType = rvCmdType;
        this.rvElms = rvElms;
        this.txtCmdDelayDesc = txtCmdDelayDesc;
        this.txtCmdDelayTitle = txtCmdDelayTitle;
        this.txtCmdTypeDesc = txtCmdTypeDesc;
        this.txtCmdTypeTitle = txtCmdTypeTitle;
        this.txtDeviceDesc = txtDeviceDesc;
        this.txtDeviceTitle = txtDeviceTitle;
        this.txtError = txtError;
        this.txtTitle = txtTitle;
        this.txtTitle0 = txtTitle0;
    }

    @NonNull
    public static DialogUpdateSmartCmdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component; this is the overload meant for
        // current callers.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static DialogUpdateSmartCmdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates under root. When attachToRoot is false, root only provides layout parameters
        // and the inflated tree is not added to it.
        return ViewDataBinding.<DialogUpdateSmartCmdBinding>inflateInternal(inflater, R.layout.dialog_update_smart_cmd, root, attachToRoot, component);
    }

    @NonNull
    public static DialogUpdateSmartCmdBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component. The result is parentless, so the caller must add
        // binding.getRoot() to a dialog or container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    @NonNull
    public static DialogUpdateSmartCmdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null root and false attach produce a detached tree with no parent to derive layout
        // parameters from.
        return ViewDataBinding.<DialogUpdateSmartCmdBinding>inflateInternal(inflater, R.layout.dialog_update_smart_cmd, null, false, component);
    }

    @NonNull
    public static DialogUpdateSmartCmdBinding bind(@NonNull View view) {
        // Binds a tree previously inflated from dialog_update_smart_cmd, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)} instead.
     */
    @Deprecated
    @NonNull
    public static DialogUpdateSmartCmdBinding bind(@NonNull View view, @Nullable Object component) {
        // The library selects the binding class from the layout id; the cast succeeds only when
        // that class is this type.
        return (DialogUpdateSmartCmdBinding)bind(component, view, R.layout.dialog_update_smart_cmd);
    }
}
