/*
 * Exposes the ten views of the target-picking dialog layout, R.layout.dialog_control_group_target,
 * as typed public fields. Callers get an instance through inflate, which creates new views, or
 * bind, which wraps an inflated view. Both go through ViewDataBinding, which supplies the concrete
 * binding for the layout and casts it to this type. That concrete binding locates each view and
 * passes it to the protected constructor, which stores it once.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app.R;

public abstract class DialogControlGroupTargetBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final TextView btnConfirm;
    @NonNull
    public final View btnNavBack;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton btnSearch;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText edtDeviceName;
    @NonNull
    public final android.widget.FrameLayout layoutContent;
    @NonNull
    public final android.widget.LinearLayout llButton;
    /**
     * Two separate RecyclerViews are held here, rvDevices and rvElements; no adapter is attached
     * in this class.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvDevices;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvElements;
    @NonNull
    public final TextView txtTitle1;

    /**
     * The parameter order is fixed. The subclass passes its slot casts in exactly this order, so
     * btnCancel, btnConfirm and txtTitle1, which are all TextView, cannot be reordered without
     * miswiring them.
     */
    protected DialogControlGroupTargetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnCancel
        , TextView btnConfirm
        , View btnNavBack
        , androidx.appcompat.widget.AppCompatImageButton btnSearch
        , androidx.appcompat.widget.AppCompatEditText edtDeviceName
        , android.widget.FrameLayout layoutContent
        , android.widget.LinearLayout llButton
        , androidx.recyclerview.widget.RecyclerView rvDevices
        , androidx.recyclerview.widget.RecyclerView rvElements
        , TextView txtTitle1
    ) {
        // The subclass passes 0 as the field count, so the base class tracks no observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.btnNavBack = btnNavBack;
        this.btnSearch = btnSearch;
        this.edtDeviceName = edtDeviceName;
        this.layoutContent = layoutContent;
        this.llButton = llButton;
        this.rvDevices = rvDevices;
        this.rvElements = rvElements;
        this.txtTitle1 = txtTitle1;
    }

    @NonNull
    public static DialogControlGroupTargetBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses the default DataBindingComponent, which is null unless one has been set.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogControlGroupTargetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root comes back detached and its layout params are not
        // resolved against a parent.
        return (DialogControlGroupTargetBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_control_group_target, null, false, component);
    }
    @NonNull
    public static DialogControlGroupTargetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // When a parent is passed, layout params resolve against it, and attachToRoot true also
        // adds the root to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogControlGroupTargetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogControlGroupTargetBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_control_group_target, root, attachToRoot, component);
    }
    @NonNull
    public static DialogControlGroupTargetBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from dialog_control_group_target.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogControlGroupTargetBinding bind(@NonNull View view, @Nullable Object component) {
        // The component argument is an Object and is passed on as is.
        return (DialogControlGroupTargetBinding)bind(component, view, R.layout.dialog_control_group_target);
    }
}
