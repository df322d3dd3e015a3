/*
 * Holds direct, typed references to the thirteen views of the dialog_update_group layout, so
 * callers use fields instead of looking views up by id. Callers get an instance only through the
 * static inflate and bind methods. Each overload ends in the data binding library's
 * inflateInternal or bind call with R.layout.dialog_update_group, which builds the concrete
 * subclass. That subclass locates the views and hands them to the protected constructor. The
 * fields are final, so every reference stays fixed for the life of the binding.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import rogo.iot.module.rogo_app_ui.R;

/**
 * Abstract so that the layout-specific subclass does the view lookup and rebinding; other code
 * holds this type and reads the public fields.
 */
public abstract class DialogUpdateGroupBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnConfirm;

    @NonNull
    public final AppCompatImageView btnDelete;

    @NonNull
    public final EditText edtGroupName;

    @NonNull
    public final ShapeableImageView imgGroupBanner;

    @NonNull
    public final LinearLayout llButton;

    @NonNull
    public final LinearLayout llInput;

    @NonNull
    public final RecyclerView rvGroupType;

    @NonNull
    public final TextView txtError;

    @NonNull
    public final TextView txtGroupName;

    @NonNull
    public final TextView txtGroupType;

    @NonNull
    public final TextView txtTitle;

    @NonNull
    public final TextView txtTitle0;

    /**
     * Stores views already located by the subclass. The arguments are positional and ten of them
     * are TextViews, so the subclass must pass them in exactly this parameter order. A swapped
     * pair would still compile but would point two fields at each other's views.
     */
    protected DialogUpdateGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnCancel, TextView btnConfirm, AppCompatImageView btnDelete, EditText edtGroupName,
        ShapeableImageView imgGroupBanner, LinearLayout llButton, LinearLayout llInput, RecyclerView rvGroupType,
        TextView txtError, TextView txtGroupName, TextView txtGroupType, TextView txtTitle,
        TextView txtTitle0) {
        // The base class keeps the local field count, which is the number of observable fields the
        // binding tracks; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.btnDelete = btnDelete;
        this.edtGroupName = edtGroupName;
        this.imgGroupBanner = imgGroupBanner;
        this.llButton = llButton;
        this.llInput = llInput;
        this.rvGroupType = rvGroupType;
        this.txtError = txtError;
        this.txtGroupName = txtGroupName;
        this.txtGroupType = txtGroupType;
        this.txtTitle = txtTitle;
        this.txtTitle0 = txtTitle0;
    }

    @NonNull
    public static DialogUpdateGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, using the process-wide default binding component
        // from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static DialogUpdateGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout with the given parent. When attachToRoot is false, root only
        // supplies layout parameters and the new view is not added to it; when true, the view is
        // added to root.
        return ViewDataBinding.<DialogUpdateGroupBinding>inflateInternal(inflater, R.layout.dialog_update_group, root, attachToRoot, component);
    }

    @NonNull
    public static DialogUpdateGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must place binding.getRoot() into a container or
        // dialog itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    @NonNull
    public static DialogUpdateGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The null root and false flag leave the inflated tree detached from any parent.
        return ViewDataBinding.<DialogUpdateGroupBinding>inflateInternal(inflater, R.layout.dialog_update_group, null, false, component);
    }

    @NonNull
    public static DialogUpdateGroupBinding bind(@NonNull View view) {
        // Wraps a view tree that was already inflated from dialog_update_group, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)} instead.
     */
    @Deprecated
    @NonNull
    public static DialogUpdateGroupBinding bind(@NonNull View view, @Nullable Object component) {
        // The library resolves the layout id to a binding class; the cast succeeds only when that
        // class is this type.
        return (DialogUpdateGroupBinding)bind(component, view, R.layout.dialog_update_group);
    }
}
