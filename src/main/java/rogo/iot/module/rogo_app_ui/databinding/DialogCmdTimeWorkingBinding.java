/*
 * Declares the view handles of the time-working dialog and the static inflate and bind entry
 * points for R.layout.dialog_cmd_time_working. Besides plain views it holds btnNavBack, a nested
 * NavBackButtonBinding for an included layout, so callers reach that layout's views through it
 * rather than through a single View. Calls without a component fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, which cast the
 * result of ViewDataBinding's factory methods. A subclass finds the views and passes them to the
 * protected constructor, which only stores them.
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

public abstract class DialogCmdTimeWorkingBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnCancel;
    @NonNull
    public final android.widget.TextView btnConfirm;
    /**
     * Holds a binding rather than a View; the subclass builds it from the included layout's root
     * and passes null when that root was not found.
     */
    @NonNull
    public final NavBackButtonBinding btnNavBack;
    @NonNull
    public final android.widget.LinearLayout btnTimeEnd;
    @NonNull
    public final android.widget.LinearLayout btnTimeStart;
    @NonNull
    public final android.widget.LinearLayout llButton;
    @NonNull
    public final android.widget.LinearLayout llTimeWorking;
    @NonNull
    public final rogo.iot.module.resource.ui.widget.SwitchView swCmd;
    @NonNull
    public final android.widget.TextView txtError;
    @NonNull
    public final android.widget.TextView txtTimeEnd;
    @NonNull
    public final android.widget.TextView txtTimeStart;
    @NonNull
    public final android.widget.TextView txtTitle;
    /**
     * Stores all twelve references as given; the subclass must pass them in exactly this order,
     * because same-typed parameters such as the TextViews could be swapped without a compile
     * error.
     */
    protected DialogCmdTimeWorkingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnCancel
        , android.widget.TextView btnConfirm
        , NavBackButtonBinding btnNavBack
        , android.widget.LinearLayout btnTimeEnd
        , android.widget.LinearLayout btnTimeStart
        , android.widget.LinearLayout llButton
        , android.widget.LinearLayout llTimeWorking
        , rogo.iot.module.resource.ui.widget.SwitchView swCmd
        , android.widget.TextView txtError
        , android.widget.TextView txtTimeEnd
        , android.widget.TextView txtTimeStart
        , android.widget.TextView txtTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.btnNavBack = btnNavBack;
        this.btnTimeEnd = btnTimeEnd;
        this.btnTimeStart = btnTimeStart;
        this.llButton = llButton;
        this.llTimeWorking = llTimeWorking;
        this.swCmd = swCmd;
        this.txtError = txtError;
        this.txtTimeEnd = txtTimeEnd;
        this.txtTimeStart = txtTimeStart;
        this.txtTitle = txtTitle;
    }
    @NonNull
    public static DialogCmdTimeWorkingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogCmdTimeWorkingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tree is added to root; with false, root, if non-null, only
        // supplies layout parameters.
        return (DialogCmdTimeWorkingBinding)ViewDataBinding.<DialogCmdTimeWorkingBinding>inflateInternal(inflater, R.layout.dialog_cmd_time_working, root, attachToRoot, component);
    }
    @NonNull
    public static DialogCmdTimeWorkingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogCmdTimeWorkingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root comes back detached and without parent-derived
        // layout parameters.
        return (DialogCmdTimeWorkingBinding)ViewDataBinding.<DialogCmdTimeWorkingBinding>inflateInternal(inflater, R.layout.dialog_cmd_time_working, null, false, component);
    }
    @NonNull
    public static DialogCmdTimeWorkingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogCmdTimeWorkingBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view tree already inflated from this layout instead of creating a new one.
        return (DialogCmdTimeWorkingBinding)bind(component, view, R.layout.dialog_cmd_time_working);
    }
}
