/*
 * Holds typed references to twenty-two views of the dialog_smart_reverse_dev_state_deprecated
 * layout, plus static factories that produce such a binding. The inflate and bind overloads
 * without a component argument pass DataBindingUtil's default component to their counterparts.
 * Those counterparts hand this layout's resource id to ViewDataBinding, which inflates or wraps
 * the view. The protected constructor is the only place the fields are set, so a concrete subclass
 * must supply all twenty-two views in parameter order.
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

import rogo.iot.module.resource.ui.widget.RecycleViewPickNumber;

public abstract class DialogSmartReverseDevStateDeprecatedBinding extends ViewDataBinding {

    /**
     * Each view field is final and annotated non-null, so it keeps the same view for the lifetime
     * of the binding.
     */
    @NonNull
    public final TextView btnConfirm;

    @NonNull
    public final LinearLayout btnDevice;

    /**
     * Typed as a plain View, unlike the NavBackView used in the other dialogs here, so callers get
     * only the View API without a cast.
     */
    @NonNull
    public final View btnNavBack;

    @NonNull
    public final LinearLayout btnSecondaryTrigger;

    @NonNull
    public final LinearLayout btnTimeEnd;

    @NonNull
    public final LinearLayout btnTimeStart;

    @NonNull
    public final AppCompatImageView imgDevice;

    @NonNull
    public final AppCompatImageView imgSecondary;

    @NonNull
    public final LinearLayout llTimeWorking;

    /**
     * Two separate RecycleViewPickNumber widgets, rl_minute_view and rl_second_view, each
     * reachable without a cast.
     */
    @NonNull
    public final RecycleViewPickNumber rlMinuteView;

    @NonNull
    public final RecycleViewPickNumber rlSecondView;

    @NonNull
    public final TextView txtDeviceDesc;

    @NonNull
    public final TextView txtError;

    @NonNull
    public final TextView txtMinTime;

    @NonNull
    public final TextView txtPrimaryTitle;

    @NonNull
    public final TextView txtSecondaryDesc;

    @NonNull
    public final TextView txtSecondaryTitle;

    @NonNull
    public final TextView txtTimeEnd;

    @NonNull
    public final TextView txtTimeStart;

    @NonNull
    public final TextView txtTimeWorking;

    /**
     * txtTitle and txtTitle0 are distinct views, bound from the ids txt_title and txt_title0
     * respectively.
     */
    @NonNull
    public final TextView txtTitle;

    @NonNull
    public final TextView txtTitle0;

    /**
     * Parameters follow alphabetical field order, not layout order. Seventeen of them share
     * TextView, LinearLayout or AppCompatImageView types with another parameter, so a swapped
     * argument still compiles but binds the wrong view. _localFieldCount tells ViewDataBinding how
     * many observable fields it must track.
     */
    protected DialogSmartReverseDevStateDeprecatedBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView btnConfirm, LinearLayout btnDevice, View btnNavBack,
        LinearLayout btnSecondaryTrigger, LinearLayout btnTimeEnd, LinearLayout btnTimeStart,
        AppCompatImageView imgDevice, AppCompatImageView imgSecondary, LinearLayout llTimeWorking,
        RecycleViewPickNumber rlMinuteView, RecycleViewPickNumber rlSecondView, TextView txtDeviceDesc,
        TextView txtError, TextView txtMinTime, TextView txtPrimaryTitle, TextView txtSecondaryDesc,
        TextView txtSecondaryTitle, TextView txtTimeEnd, TextView txtTimeStart,
        TextView txtTimeWorking, TextView txtTitle, TextView txtTitle0) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.btnDevice = btnDevice;
        this.btnNavBack = btnNavBack;
        this.btnSecondaryTrigger = btnSecondaryTrigger;
        this.btnTimeEnd = btnTimeEnd;
        this.btnTimeStart = btnTimeStart;
        this.imgDevice = imgDevice;
        this.imgSecondary = imgSecondary;
        this.llTimeWorking = llTimeWorking;
        this.rlMinuteView = rlMinuteView;
        this.rlSecondView = rlSecondView;
        this.txtDeviceDesc = txtDeviceDesc;
        this.txtError = txtError;
        this.txtMinTime = txtMinTime;
        this.txtPrimaryTitle = txtPrimaryTitle;
        this.txtSecondaryDesc = txtSecondaryDesc;
        this.txtSecondaryTitle = txtSecondaryTitle;
        this.txtTimeEnd = txtTimeEnd;
        this.txtTimeStart = txtTimeStart;
        this.txtTimeWorking = txtTimeWorking;
        this.txtTitle = txtTitle;
        this.txtTitle0 = txtTitle0;
    }

    /**
     * As with LayoutInflater, root supplies layout params, and when attachToRoot is true the
     * inflated hierarchy is also added to root.
     */
    @NonNull
    public static DialogSmartReverseDevStateDeprecatedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSmartReverseDevStateDeprecatedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogSmartReverseDevStateDeprecatedBinding>inflateInternal(inflater, rogo.iot.module.rogo_app.R.layout.dialog_smart_reverse_dev_state_deprecated, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so the returned root gets no container layout
     * params until the caller adds it somewhere.
     */
    @NonNull
    public static DialogSmartReverseDevStateDeprecatedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSmartReverseDevStateDeprecatedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<DialogSmartReverseDevStateDeprecatedBinding>inflateInternal(inflater, rogo.iot.module.rogo_app.R.layout.dialog_smart_reverse_dev_state_deprecated, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from this layout instead of inflating a new one.
     */
    public static DialogSmartReverseDevStateDeprecatedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSmartReverseDevStateDeprecatedBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast relies on ViewDataBinding.bind resolving this layout id to a subclass of this
        // type.
        return (DialogSmartReverseDevStateDeprecatedBinding)bind(component, view, rogo.iot.module.rogo_app.R.layout.dialog_smart_reverse_dev_state_deprecated);
    }
}
