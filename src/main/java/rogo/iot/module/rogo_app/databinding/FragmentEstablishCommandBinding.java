/*
 * Exposes the views of the fragment_establish_command layout as final typed fields and provides
 * static factories that create the binding. By name, the nineteen views form four groups (command
 * type, command target, delay and time working), each with a RelativeLayout, an image and two text
 * views, plus a back view and two title texts. The inflate overloads go through
 * ViewDataBinding.inflateInternal with this layout's id and the bind overloads through the base
 * bind, using a passed component or DataBindingUtil's default. Instances come from
 * FragmentEstablishCommandBindingImpl, which finds each view and passes it to the protected
 * constructor.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app.R;

public abstract class FragmentEstablishCommandBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout btnCmdTarget;

    @NonNull
    public final RelativeLayout btnCmdType;

    /**
     * Typed as plain View, so only View methods are reachable on it without a cast.
     */
    @NonNull
    public final View btnNavBack;

    @NonNull
    public final RelativeLayout btnTimeDelay;

    @NonNull
    public final RelativeLayout btnTimeWorking;

    @NonNull
    public final AppCompatImageView imgCmdTarget;

    @NonNull
    public final AppCompatImageView imgCmdType;

    @NonNull
    public final AppCompatImageView imgDelay;

    @NonNull
    public final AppCompatImageView imgTimeWorking;

    @NonNull
    public final TextView txtCmdTarget;

    @NonNull
    public final TextView txtCmdTargetTitle;

    @NonNull
    public final TextView txtCmdType;

    @NonNull
    public final TextView txtCmdTypeTitle;

    @NonNull
    public final TextView txtDelay;

    @NonNull
    public final TextView txtDelayTitle;

    @NonNull
    public final TextView txtTimeWorking;

    @NonNull
    public final TextView txtTimeWorkingTitle;

    @NonNull
    public final TextView txtTitle0;

    @NonNull
    public final TextView txtTitle1;

    /**
     * All nineteen view parameters follow the alphabetical order of field names, not slot order:
     * FragmentEstablishCommandBindingImpl passes bindings[8] first as btnCmdTarget and bindings[4]
     * second as btnCmdType. Same-typed neighbours, such as the ten TextViews, would still compile
     * if swapped, so the call and this list must change together.
     */
    protected FragmentEstablishCommandBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RelativeLayout btnCmdTarget, RelativeLayout btnCmdType,
            View btnNavBack, RelativeLayout btnTimeDelay, RelativeLayout btnTimeWorking,
            AppCompatImageView imgCmdTarget, AppCompatImageView imgCmdType,
            AppCompatImageView imgDelay, AppCompatImageView imgTimeWorking, TextView txtCmdTarget,
            TextView txtCmdTargetTitle, TextView txtCmdType, TextView txtCmdTypeTitle,
            TextView txtDelay, TextView txtDelayTitle, TextView txtTimeWorking,
            TextView txtTimeWorkingTitle, TextView txtTitle0, TextView txtTitle1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCmdTarget = btnCmdTarget;
        this.btnCmdType = btnCmdType;
        this.btnNavBack = btnNavBack;
        this.btnTimeDelay = btnTimeDelay;
        this.btnTimeWorking = btnTimeWorking;
        this.imgCmdTarget = imgCmdTarget;
        this.imgCmdType = imgCmdType;
        this.imgDelay = imgDelay;
        this.imgTimeWorking = imgTimeWorking;
        this.txtCmdTarget = txtCmdTarget;
        this.txtCmdTargetTitle = txtCmdTargetTitle;
        this.txtCmdType = txtCmdType;
        this.txtCmdTypeTitle = txtCmdTypeTitle;
        this.txtDelay = txtDelay;
        this.txtDelayTitle = txtDelayTitle;
        this.txtTimeWorking = txtTimeWorking;
        this.txtTimeWorkingTitle = txtTimeWorkingTitle;
        this.txtTitle0 = txtTitle0;
        this.txtTitle1 = txtTitle1;
    }

    @NonNull
    public static FragmentEstablishCommandBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentEstablishCommandBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated view to root; false only borrows root's layout
        // parameters, following LayoutInflater.
        return ViewDataBinding.<FragmentEstablishCommandBinding>inflateInternal(inflater, R.layout.fragment_establish_command, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentEstablishCommandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentEstablishCommandBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and attachToRoot false leave the returned root detached until the caller
        // adds it.
        return ViewDataBinding.<FragmentEstablishCommandBinding>inflateInternal(inflater, R.layout.fragment_establish_command, null, false, component);
    }

    public static FragmentEstablishCommandBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEstablishCommandBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast narrows the ViewDataBinding that the base bind returns for
        // R.layout.fragment_establish_command.
        return (FragmentEstablishCommandBinding)bind(component, view, R.layout.fragment_establish_command);
    }
}
