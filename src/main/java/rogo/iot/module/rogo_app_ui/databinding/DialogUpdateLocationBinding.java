/*
 * Gives typed access to the eleven views of the dialog_update_location layout, including an
 * EditText, an AppCompatSpinner and two LinearLayouts. Instances come only from the static inflate
 * and bind methods. Each routes to the data binding library with R.layout.dialog_update_location,
 * and the library returns the concrete subclass. That subclass finds the views and passes them to
 * the protected constructor, which stores them in final fields.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app_ui.R;

/**
 * Abstract base that callers hold; the subclass supplies view lookup and rebinding.
 */
public abstract class DialogUpdateLocationBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView btnDelete;

    @NonNull
    public final EditText edtLocation;

    @NonNull
    public final LinearLayout llButton;

    @NonNull
    public final LinearLayout llInput;

    @NonNull
    public final AppCompatSpinner spLocationType;

    @NonNull
    public final TextView txtCancel;

    @NonNull
    public final TextView txtConfirm;

    @NonNull
    public final TextView txtError;

    @NonNull
    public final TextView txtLocation;

    @NonNull
    public final TextView txtLocationType;

    @NonNull
    public final TextView txtTitle;

    /**
     * Parameters are positional and seven share the TextView type, so the subclass must pass them
     * in this exact order or fields would silently reference the wrong views.
     */
    protected DialogUpdateLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView btnDelete, EditText edtLocation, LinearLayout llButton, LinearLayout llInput,
        AppCompatSpinner spLocationType, TextView txtCancel, TextView txtConfirm, TextView txtError,
        TextView txtLocation, TextView txtLocationType, TextView txtTitle) {
        // The local field count tells the base class how many observable fields to track; the
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDelete = btnDelete;
        this.edtLocation = edtLocation;
        this.llButton = llButton;
        this.llInput = llInput;
        this.spLocationType = spLocationType;
        this.txtCancel = txtCancel;
        this.txtConfirm = txtConfirm;
        this.txtError = txtError;
        this.txtLocation = txtLocation;
        this.txtLocationType = txtLocationType;
        this.txtTitle = txtTitle;
    }

    @NonNull
    public static DialogUpdateLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component; this is the overload to call in new
        // code.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static DialogUpdateLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates under root. With attachToRoot false, root only contributes layout parameters
        // and the new tree is not added to it.
        return ViewDataBinding.<DialogUpdateLocationBinding>inflateInternal(inflater, R.layout.dialog_update_location, root, attachToRoot, component);
    }

    @NonNull
    public static DialogUpdateLocationBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component. The returned root has no parent, so the caller
        // attaches binding.getRoot() where it is needed.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    @NonNull
    public static DialogUpdateLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null root and false attach: the tree is inflated on its own, with no parent to derive
        // layout parameters from.
        return ViewDataBinding.<DialogUpdateLocationBinding>inflateInternal(inflater, R.layout.dialog_update_location, null, false, component);
    }

    @NonNull
    public static DialogUpdateLocationBinding bind(@NonNull View view) {
        // For a view already inflated from dialog_update_location, uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)} instead.
     */
    @Deprecated
    @NonNull
    public static DialogUpdateLocationBinding bind(@NonNull View view, @Nullable Object component) {
        // The library maps the layout id to its binding class; the cast holds only when that class
        // is this type.
        return (DialogUpdateLocationBinding)bind(component, view, R.layout.dialog_update_location);
    }
}
