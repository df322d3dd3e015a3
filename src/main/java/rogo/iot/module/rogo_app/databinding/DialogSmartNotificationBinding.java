/*
 * Holds typed references to the sixteen views of the dialog_smart_notification layout, plus static
 * factories that produce such a binding. The inflate and bind overloads without a component
 * argument pass DataBindingUtil's default component to their counterparts. Those counterparts hand
 * this layout's resource id to ViewDataBinding, which inflates or wraps the view. The constructor
 * is protected, so a concrete subclass such as the Impl class supplies the views and fills every
 * field exactly once.
 */
package rogo.iot.module.rogo_app.databinding;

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

import rogo.iot.module.resource.ui.widget.NavBackView;
import rogo.iot.module.resource.ui.widget.RecycleViewPickNumber;

public abstract class DialogSmartNotificationBinding extends ViewDataBinding {

    /**
     * Every public view field is final, set once in the constructor and annotated non-null, so
     * callers may use it directly after inflation without checking for null.
     */
    @NonNull
    public final TextView btnConfirm;

    @NonNull
    public final RelativeLayout btnDevice;

    @NonNull
    public final NavBackView btnNavBack;

    @NonNull
    public final LinearLayout btnTimeEnd;

    @NonNull
    public final LinearLayout btnTimeStart;

    @NonNull
    public final AppCompatImageView imgTrigger1;

    /**
     * Typed as RecycleViewPickNumber rather than a plain RecyclerView, so callers reach that
     * widget's own methods without a cast.
     */
    @NonNull
    public final RecycleViewPickNumber rlView;

    @NonNull
    public final TextView txtError;

    @NonNull
    public final TextView txtMinTime;

    @NonNull
    public final TextView txtSmartName;

    @NonNull
    public final TextView txtTimeEnd;

    @NonNull
    public final TextView txtTimeStart;

    @NonNull
    public final TextView txtTimeWorking;

    @NonNull
    public final TextView txtTitle;

    @NonNull
    public final TextView txtTrigger1;

    @NonNull
    public final TextView txtTrigger1Desc;

    /**
     * Views arrive in alphabetical order of field name, not in layout order. A subclass must pass
     * them in exactly this order: most parameters share the TextView type, so swapping two of them
     * still compiles but wires the wrong view. _localFieldCount tells ViewDataBinding how many
     * observable fields it must track.
     */
    protected DialogSmartNotificationBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView btnConfirm, RelativeLayout btnDevice, NavBackView btnNavBack,
        LinearLayout btnTimeEnd, LinearLayout btnTimeStart, AppCompatImageView imgTrigger1,
        RecycleViewPickNumber rlView, TextView txtError, TextView txtMinTime, TextView txtSmartName,
        TextView txtTimeEnd, TextView txtTimeStart, TextView txtTimeWorking, TextView txtTitle,
        TextView txtTrigger1, TextView txtTrigger1Desc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.btnDevice = btnDevice;
        this.btnNavBack = btnNavBack;
        this.btnTimeEnd = btnTimeEnd;
        this.btnTimeStart = btnTimeStart;
        this.imgTrigger1 = imgTrigger1;
        this.rlView = rlView;
        this.txtError = txtError;
        this.txtMinTime = txtMinTime;
        this.txtSmartName = txtSmartName;
        this.txtTimeEnd = txtTimeEnd;
        this.txtTimeStart = txtTimeStart;
        this.txtTimeWorking = txtTimeWorking;
        this.txtTitle = txtTitle;
        this.txtTrigger1 = txtTrigger1;
        this.txtTrigger1Desc = txtTrigger1Desc;
    }

    /**
     * As with LayoutInflater, root supplies layout params, and when attachToRoot is true the
     * inflated hierarchy is also added to root.
     */
    @NonNull
    public static DialogSmartNotificationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSmartNotificationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogSmartNotificationBinding>inflateInternal(inflater, rogo.iot.module.rogo_app.R.layout.dialog_smart_notification, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so the returned root gets no container layout
     * params until the caller adds it somewhere.
     */
    @NonNull
    public static DialogSmartNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSmartNotificationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<DialogSmartNotificationBinding>inflateInternal(inflater, rogo.iot.module.rogo_app.R.layout.dialog_smart_notification, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from dialog_smart_notification instead of inflating a
     * new one.
     */
    public static DialogSmartNotificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSmartNotificationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on ViewDataBinding.bind resolving this layout id to a
        // DialogSmartNotificationBinding subclass.
        return (DialogSmartNotificationBinding)bind(component, view, rogo.iot.module.rogo_app.R.layout.dialog_smart_notification);
    }
}
