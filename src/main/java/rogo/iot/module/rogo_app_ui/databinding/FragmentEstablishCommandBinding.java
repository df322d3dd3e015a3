/*
 * Declares the view fields of the establish-command fragment layout. These are four RelativeLayout
 * groups for command type, target, delay and working time, each paired with an icon, a title text
 * and a value text, plus two heading texts and a nested back-button binding. Static factories
 * inflate or bind the fragment_establish_command layout. The versions without a component argument
 * fetch DataBindingUtil's default component and forward to the deprecated overloads. The
 * constructor only stores the views it receives.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class FragmentEstablishCommandBinding extends ViewDataBinding {
    /**
     * Fields are ordered by name, not by position in the layout, and the constructor parameters
     * follow the same order.
     */
    @NonNull
    public final RelativeLayout btnCmdTarget;
    @NonNull
    public final RelativeLayout btnCmdType;
    /**
     * A nested binding of the included back-button layout rather than a View.
     */
    @NonNull
    public final NavBackButtonBinding btnNavBack;
    @NonNull
    public final RelativeLayout btnTimeDelay;
    @NonNull
    public final RelativeLayout btnTimeWorking;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgCmdTarget;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgCmdType;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgDelay;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgTimeWorking;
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
     * A subclass must pass its views in exactly this order, and the shown subclass passes 0
     * observed fields.
     */
    protected FragmentEstablishCommandBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout btnCmdTarget
        , RelativeLayout btnCmdType
        , NavBackButtonBinding btnNavBack
        , RelativeLayout btnTimeDelay
        , RelativeLayout btnTimeWorking
        , androidx.appcompat.widget.AppCompatImageView imgCmdTarget
        , androidx.appcompat.widget.AppCompatImageView imgCmdType
        , androidx.appcompat.widget.AppCompatImageView imgDelay
        , androidx.appcompat.widget.AppCompatImageView imgTimeWorking
        , TextView txtCmdTarget
        , TextView txtCmdTargetTitle
        , TextView txtCmdType
        , TextView txtCmdTypeTitle
        , TextView txtDelay
        , TextView txtDelayTitle
        , TextView txtTimeWorking
        , TextView txtTimeWorkingTitle
        , TextView txtTitle0
        , TextView txtTitle1
    ) {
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
    /**
     * With attachToRoot true, the inflated view is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static FragmentEstablishCommandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentEstablishCommandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes the layout id to inflateInternal, which inflates the layout and returns the
        // matching binding.
        return ViewDataBinding.<FragmentEstablishCommandBinding>inflateInternal(inflater, rogo.iot.module.rogo_app_ui.R.layout.fragment_establish_command, root, attachToRoot, component);
    }
    /**
     * Inflates detached and without a parent, which leaves the caller to place the root view.
     */
    @NonNull
    public static FragmentEstablishCommandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentEstablishCommandBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Works like the four-argument form with a null parent and no attachment.
        return ViewDataBinding.<FragmentEstablishCommandBinding>inflateInternal(inflater, rogo.iot.module.rogo_app_ui.R.layout.fragment_establish_command, null, false, component);
    }
    /**
     * Binds a view of this layout that is already inflated, instead of inflating a new one.
     */
    @NonNull
    public static FragmentEstablishCommandBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentEstablishCommandBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind resolves the binding for this layout id, and the result is cast to
        // this type.
        return (FragmentEstablishCommandBinding)bind(component, view, rogo.iot.module.rogo_app_ui.R.layout.fragment_establish_command);
    }
}
