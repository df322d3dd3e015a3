/*
 * Declares the seventeen view handles of the target dialog and the static inflate and bind entry
 * points for R.layout.dialog_cmd_target. Among the handles are a RogoTabView, a search field with
 * its button, two spinners, and two RecyclerViews held in a FrameLayout, alongside plain text
 * views and containers. Callers get an instance through inflate when building the dialog or
 * through bind when the tree already exists; both paths use the default component when none is
 * given and cast the result of ViewDataBinding's factory methods to this type. A subclass looks
 * the views up and hands them to the protected constructor.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app_ui.R;

public abstract class DialogCmdTargetBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnCancel;
    @NonNull
    public final android.widget.TextView btnConfirm;
    @NonNull
    public final android.widget.TextView btnDevice;
    @NonNull
    public final android.widget.TextView btnGroup;
    @NonNull
    public final android.widget.TextView btnLocation;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton btnSearch;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText edtDeviceName;
    @NonNull
    public final android.widget.LinearLayout layoutTabs;
    @NonNull
    public final android.widget.LinearLayout llButton;
    @NonNull
    public final android.widget.FrameLayout llContent;
    @NonNull
    public final android.widget.LinearLayout llLocation;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvDevice;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvGroup;
    @NonNull
    public final android.widget.Spinner spGroup;
    @NonNull
    public final android.widget.Spinner spTarget;
    @NonNull
    public final rogo.iot.module.resource.ui.widget.RogoTabView tabView;
    @NonNull
    public final android.widget.TextView txtTitle1;
    /**
     * Stores each reference unchanged; the order of these seventeen parameters is the contract
     * with the subclass, and since many share a type, a reordering still compiles but wires the
     * wrong views.
     */
    protected DialogCmdTargetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnCancel
        , android.widget.TextView btnConfirm
        , android.widget.TextView btnDevice
        , android.widget.TextView btnGroup
        , android.widget.TextView btnLocation
        , androidx.appcompat.widget.AppCompatImageButton btnSearch
        , androidx.appcompat.widget.AppCompatEditText edtDeviceName
        , android.widget.LinearLayout layoutTabs
        , android.widget.LinearLayout llButton
        , android.widget.FrameLayout llContent
        , android.widget.LinearLayout llLocation
        , androidx.recyclerview.widget.RecyclerView rvDevice
        , androidx.recyclerview.widget.RecyclerView rvGroup
        , android.widget.Spinner spGroup
        , android.widget.Spinner spTarget
        , rogo.iot.module.resource.ui.widget.RogoTabView tabView
        , android.widget.TextView txtTitle1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.btnDevice = btnDevice;
        this.btnGroup = btnGroup;
        this.btnLocation = btnLocation;
        this.btnSearch = btnSearch;
        this.edtDeviceName = edtDeviceName;
        this.layoutTabs = layoutTabs;
        this.llButton = llButton;
        this.llContent = llContent;
        this.llLocation = llLocation;
        this.rvDevice = rvDevice;
        this.rvGroup = rvGroup;
        this.spGroup = spGroup;
        this.spTarget = spTarget;
        this.tabView = tabView;
        this.txtTitle1 = txtTitle1;
    }
    @NonNull
    public static DialogCmdTargetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which stays null unless the app has set one through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogCmdTargetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.dialog_cmd_target; with attachToRoot true the new tree is added to
        // root, otherwise root only lends layout parameters.
        return (DialogCmdTargetBinding)ViewDataBinding.<DialogCmdTargetBinding>inflateInternal(inflater, R.layout.dialog_cmd_target, root, attachToRoot, component);
    }
    @NonNull
    public static DialogCmdTargetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogCmdTargetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false return the view tree unattached, leaving the caller to place it,
        // for example with Dialog.setContentView.
        return (DialogCmdTargetBinding)ViewDataBinding.<DialogCmdTargetBinding>inflateInternal(inflater, R.layout.dialog_cmd_target, null, false, component);
    }
    @NonNull
    public static DialogCmdTargetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogCmdTargetBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to an existing tree rather than inflating a new one, and expects that view to be
        // the root of an R.layout.dialog_cmd_target inflation.
        return (DialogCmdTargetBinding)bind(component, view, R.layout.dialog_cmd_target);
    }
}
