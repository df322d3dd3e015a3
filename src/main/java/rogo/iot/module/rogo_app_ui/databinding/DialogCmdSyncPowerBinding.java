/*
 * Declares the view handles of the sync-power dialog layout and the entry points that create them:
 * the inflate overloads build a new view tree from R.layout.dialog_cmd__sync_power, and the bind
 * overloads attach to a tree already built from it. Each overload without a component argument
 * fetches DataBindingUtil.getDefaultComponent() and forwards to its deprecated counterpart, so
 * every creation path ends in inflateInternal or ViewDataBinding.bind. A subclass resolves the
 * views and passes them to the protected constructor, which only stores them.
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

public abstract class DialogCmdSyncPowerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout btnOff;
    @NonNull
    public final android.widget.LinearLayout btnOn;
    @NonNull
    public final android.widget.LinearLayout llButton;
    @NonNull
    public final android.widget.LinearLayout llOnOff;
    @NonNull
    public final android.widget.TextView txtCancel;
    @NonNull
    public final android.widget.TextView txtConfirm;
    @NonNull
    public final android.widget.TextView txtDesc;
    @NonNull
    public final android.widget.TextView txtOff;
    @NonNull
    public final android.widget.TextView txtOn;
    @NonNull
    public final android.widget.TextView txtTitle;
    @NonNull
    public final android.widget.TextView txtTitle1;
    /**
     * Assigns the eleven view references once; this parameter order is the contract with the
     * subclass, and because many parameters share a type, passing them in the wrong order still
     * compiles but wires the wrong views.
     */
    protected DialogCmdSyncPowerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout btnOff
        , android.widget.LinearLayout btnOn
        , android.widget.LinearLayout llButton
        , android.widget.LinearLayout llOnOff
        , android.widget.TextView txtCancel
        , android.widget.TextView txtConfirm
        , android.widget.TextView txtDesc
        , android.widget.TextView txtOff
        , android.widget.TextView txtOn
        , android.widget.TextView txtTitle
        , android.widget.TextView txtTitle1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOff = btnOff;
        this.btnOn = btnOn;
        this.llButton = llButton;
        this.llOnOff = llOnOff;
        this.txtCancel = txtCancel;
        this.txtConfirm = txtConfirm;
        this.txtDesc = txtDesc;
        this.txtOff = txtOff;
        this.txtOn = txtOn;
        this.txtTitle = txtTitle;
        this.txtTitle1 = txtTitle1;
    }
    @NonNull
    public static DialogCmdSyncPowerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogCmdSyncPowerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new tree is added to root; with false, root, if non-null,
        // only supplies layout parameters, and a null root yields a tree with none.
        return (DialogCmdSyncPowerBinding)ViewDataBinding.<DialogCmdSyncPowerBinding>inflateInternal(inflater, R.layout.dialog_cmd__sync_power, root, attachToRoot, component);
    }
    @NonNull
    public static DialogCmdSyncPowerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogCmdSyncPowerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root view is detached and carries no
        // parent-derived layout parameters.
        return (DialogCmdSyncPowerBinding)ViewDataBinding.<DialogCmdSyncPowerBinding>inflateInternal(inflater, R.layout.dialog_cmd__sync_power, null, false, component);
    }
    @NonNull
    public static DialogCmdSyncPowerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogCmdSyncPowerBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view already inflated from this layout instead of inflating a new one; the
        // cast expects that view to come from R.layout.dialog_cmd__sync_power.
        return (DialogCmdSyncPowerBinding)bind(component, view, R.layout.dialog_cmd__sync_power);
    }
}
