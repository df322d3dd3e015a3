/*
 * Declares typed fields for the views of the control-group dialog layout, plus static entry points
 * that inflate or bind R.layout.dialog_control_group. Callers use inflate to create new views or
 * bind to wrap a view that already exists. Both paths go through ViewDataBinding, which supplies
 * the concrete binding for the layout and returns it cast to this type. A subclass finds each view
 * and hands it to the protected constructor, which only stores it, so after construction the
 * public fields are the whole interface.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app.R;

public abstract class DialogControlGroupBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnAddDevice;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnAddDeviceTitle;
    @NonNull
    public final TextView btnController;
    @NonNull
    public final TextView btnDelete;
    @NonNull
    public final TextView btnDevice;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnMenu;
    @NonNull
    public final View btnNavBack;
    @NonNull
    public final android.widget.LinearLayout funcView;
    @NonNull
    public final android.widget.LinearLayout layoutDev;
    @NonNull
    public final android.widget.LinearLayout llContent;
    @NonNull
    public final android.widget.LinearLayout llEmpty;
    @NonNull
    public final android.widget.LinearLayout llTab;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvDevices;
    @NonNull
    public final TextView txtEmptySubtitle;
    @NonNull
    public final TextView txtEmptyTitle;
    @NonNull
    public final TextView txtTitle;
    @NonNull
    public final TextView txtTitle0;

    /**
     * Callers must pass the views in exactly this order. Several parameters share a type:
     * btnController, btnDelete and btnDevice are all TextView. Swapping them would still compile
     * but would silently wire the wrong views.
     */
    protected DialogControlGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView btnAddDevice
        , androidx.appcompat.widget.AppCompatImageView btnAddDeviceTitle
        , TextView btnController
        , TextView btnDelete
        , TextView btnDevice
        , androidx.appcompat.widget.AppCompatImageView btnLabel
        , androidx.appcompat.widget.AppCompatImageView btnMenu
        , View btnNavBack
        , android.widget.LinearLayout funcView
        , android.widget.LinearLayout layoutDev
        , android.widget.LinearLayout llContent
        , android.widget.LinearLayout llEmpty
        , android.widget.LinearLayout llTab
        , androidx.recyclerview.widget.RecyclerView rvDevices
        , TextView txtEmptySubtitle
        , TextView txtEmptyTitle
        , TextView txtTitle
        , TextView txtTitle0
    ) {
        // The subclass passes 0 here, so the base class watches no observable fields for this
        // layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddDevice = btnAddDevice;
        this.btnAddDeviceTitle = btnAddDeviceTitle;
        this.btnController = btnController;
        this.btnDelete = btnDelete;
        this.btnDevice = btnDevice;
        this.btnLabel = btnLabel;
        this.btnMenu = btnMenu;
        this.btnNavBack = btnNavBack;
        this.funcView = funcView;
        this.layoutDev = layoutDev;
        this.llContent = llContent;
        this.llEmpty = llEmpty;
        this.llTab = llTab;
        this.rvDevices = rvDevices;
        this.txtEmptySubtitle = txtEmptySubtitle;
        this.txtEmptyTitle = txtEmptyTitle;
        this.txtTitle = txtTitle;
        this.txtTitle0 = txtTitle0;
    }

    @NonNull
    public static DialogControlGroupBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses the default DataBindingComponent, which is null unless one has been set.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogControlGroupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached and its
        // layout params are not resolved against a parent.
        return (DialogControlGroupBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_control_group, null, false, component);
    }
    @NonNull
    public static DialogControlGroupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // When a parent is given, the root's layout params resolve against it, and attachToRoot
        // true also adds the new root to that parent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogControlGroupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is typed as Object and passed unchanged to
        // ViewDataBinding.inflateInternal.
        return (DialogControlGroupBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_control_group, root, attachToRoot, component);
    }
    @NonNull
    public static DialogControlGroupBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from dialog_control_group instead of inflating a
        // new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogControlGroupBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogControlGroupBinding)bind(component, view, R.layout.dialog_control_group);
    }
}
