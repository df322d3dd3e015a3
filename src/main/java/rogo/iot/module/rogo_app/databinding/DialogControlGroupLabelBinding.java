/*
 * Holds typed references to the six views of the label dialog layout,
 * R.layout.dialog_control_group_label, and offers static inflate and bind methods that return this
 * type. Each factory delegates to ViewDataBinding, which supplies the concrete binding for the
 * layout. That concrete binding finds the views and passes them to the protected constructor,
 * which stores them unchanged.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app.R;

public abstract class DialogControlGroupLabelBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final TextView btnConfirm;
    @NonNull
    public final android.widget.EditText edtLabel;
    @NonNull
    public final android.widget.LinearLayout llButton;
    @NonNull
    public final TextView txtError;
    @NonNull
    public final TextView txtTitle;

    /**
     * Callers must pass the views in this order. btnCancel, btnConfirm, txtError and txtTitle are
     * all TextView, so a swapped order still compiles but wires the wrong views.
     */
    protected DialogControlGroupLabelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnCancel
        , TextView btnConfirm
        , android.widget.EditText edtLabel
        , android.widget.LinearLayout llButton
        , TextView txtError
        , TextView txtTitle
    ) {
        // The field count passed here sets how many observable fields the base class tracks for
        // this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.edtLabel = edtLabel;
        this.llButton = llButton;
        this.txtError = txtError;
        this.txtTitle = txtTitle;
    }

    @NonNull
    public static DialogControlGroupLabelBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Falls back to the default DataBindingComponent, which is null unless one has been set.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogControlGroupLabelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attach, the root is returned detached.
        return (DialogControlGroupLabelBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_control_group_label, null, false, component);
    }
    @NonNull
    public static DialogControlGroupLabelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // When a parent is given, attachToRoot decides whether the new root is also added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogControlGroupLabelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogControlGroupLabelBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_control_group_label, root, attachToRoot, component);
    }
    @NonNull
    public static DialogControlGroupLabelBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from dialog_control_group_label instead of
        // creating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogControlGroupLabelBinding bind(@NonNull View view, @Nullable Object component) {
        // The deprecated overloads take the component as Object and pass it straight to
        // ViewDataBinding.
        return (DialogControlGroupLabelBinding)bind(component, view, R.layout.dialog_control_group_label);
    }
}
