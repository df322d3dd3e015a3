/*
 * Holds typed references to eighteen views of the dialog_smart_trigger_device_selection layout,
 * plus static factories that produce such a binding. The inflate and bind overloads without a
 * component argument pass DataBindingUtil's default component to their counterparts. Those
 * counterparts hand this layout's resource id to ViewDataBinding, which inflates or wraps the
 * view. The constructor is protected, so a concrete subclass supplies the views and fills every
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
import androidx.recyclerview.widget.RecyclerView;

import rogo.iot.module.resource.ui.widget.NavBackView;

public abstract class DialogSmartTriggerDeviceSelectionBinding extends ViewDataBinding {

    /**
     * Each view field is final and annotated non-null, so it keeps the same view for the lifetime
     * of the binding.
     */
    @NonNull
    public final TextView btnConfirm;

    /**
     * An AppCompatImageView, not a TextView, even though its name begins with btn like the confirm
     * button.
     */
    @NonNull
    public final AppCompatImageView btnElm1Expand;

    /**
     * Typed as NavBackView, so callers reach that widget's own methods without a cast.
     */
    @NonNull
    public final NavBackView btnNavBack;

    @NonNull
    public final AppCompatImageView imgDevice;

    @NonNull
    public final AppCompatImageView imgEvent;

    @NonNull
    public final RelativeLayout layoutDevice;

    @NonNull
    public final LinearLayout layoutDeviceSelection;

    @NonNull
    public final RelativeLayout layoutEventType;

    @NonNull
    public final LinearLayout layoutTrigger;

    /**
     * rvDevices and rvEventSingle are separate RecyclerViews, each needing its own adapter and
     * layout manager set by the caller before it shows items.
     */
    @NonNull
    public final RecyclerView rvDevices;

    @NonNull
    public final RecyclerView rvEventSingle;

    @NonNull
    public final TextView txtDeviceDesc;

    @NonNull
    public final TextView txtDeviceTitle;

    @NonNull
    public final TextView txtElm1;

    @NonNull
    public final TextView txtEventDesc;

    @NonNull
    public final TextView txtEventTitle;

    @NonNull
    public final TextView txtSmartName;

    @NonNull
    public final TextView txtTitle;

    /**
     * Parameters follow alphabetical field order, not layout order. Several share a type, such as
     * the five TextViews at the end or the three AppCompatImageViews, so swapping two of them
     * still compiles but binds the wrong view. _localFieldCount tells ViewDataBinding how many
     * observable fields it must track.
     */
    protected DialogSmartTriggerDeviceSelectionBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView btnConfirm, AppCompatImageView btnElm1Expand,
        NavBackView btnNavBack, AppCompatImageView imgDevice, AppCompatImageView imgEvent,
        RelativeLayout layoutDevice, LinearLayout layoutDeviceSelection,
        RelativeLayout layoutEventType, LinearLayout layoutTrigger, RecyclerView rvDevices,
        RecyclerView rvEventSingle, TextView txtDeviceDesc, TextView txtDeviceTitle, TextView txtElm1,
        TextView txtEventDesc, TextView txtEventTitle, TextView txtSmartName, TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.btnElm1Expand = btnElm1Expand;
        this.btnNavBack = btnNavBack;
        this.imgDevice = imgDevice;
        this.imgEvent = imgEvent;
        this.layoutDevice = layoutDevice;
        this.layoutDeviceSelection = layoutDeviceSelection;
        this.layoutEventType = layoutEventType;
        this.layoutTrigger = layoutTrigger;
        this.rvDevices = rvDevices;
        this.rvEventSingle = rvEventSingle;
        this.txtDeviceDesc = txtDeviceDesc;
        this.txtDeviceTitle = txtDeviceTitle;
        this.txtElm1 = txtElm1;
        this.txtEventDesc = txtEventDesc;
        this.txtEventTitle = txtEventTitle;
        this.txtSmartName = txtSmartName;
        this.txtTitle = txtTitle;
    }

    /**
     * As with LayoutInflater, root supplies layout params, and when attachToRoot is true the
     * inflated hierarchy is also added to root.
     */
    @NonNull
    public static DialogSmartTriggerDeviceSelectionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSmartTriggerDeviceSelectionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogSmartTriggerDeviceSelectionBinding>inflateInternal(inflater, rogo.iot.module.rogo_app.R.layout.dialog_smart_trigger_device_selection, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so the returned root gets no container layout
     * params until the caller adds it somewhere.
     */
    @NonNull
    public static DialogSmartTriggerDeviceSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSmartTriggerDeviceSelectionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<DialogSmartTriggerDeviceSelectionBinding>inflateInternal(inflater, rogo.iot.module.rogo_app.R.layout.dialog_smart_trigger_device_selection, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from this layout instead of inflating a new one.
     */
    public static DialogSmartTriggerDeviceSelectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSmartTriggerDeviceSelectionBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast relies on ViewDataBinding.bind resolving this layout id to a subclass of this
        // type.
        return (DialogSmartTriggerDeviceSelectionBinding)bind(component, view, rogo.iot.module.rogo_app.R.layout.dialog_smart_trigger_device_selection);
    }
}
