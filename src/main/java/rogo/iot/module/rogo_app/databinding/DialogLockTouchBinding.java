/*
 * Exposes the views of the dialog_lock_touch layout as typed final fields. The layout contains an
 * on/off choice, a delay option list, a confirm button and two titles. Instances are made by
 * inflating the layout or by binding an inflated root through the static factories. These route
 * through ViewDataBinding, which constructs the concrete subclass shown later in the document. The
 * non-deprecated overloads only add DataBindingUtil's default component before forwarding.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Fields are public for direct use by dialog code, and each one is assigned exactly once in the
 * constructor.
 */
public abstract class DialogLockTouchBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnConfirm;
    @NonNull
    public final rogo.iot.module.resource.ui.widget.NavBackView btnNavBack;
    @NonNull
    public final android.widget.LinearLayout btnOff;
    @NonNull
    public final android.widget.LinearLayout btnOn;
    @NonNull
    public final rogo.iot.module.resource.ui.widget.ListButtonView btnsTimeDelay;
    @NonNull
    public final android.widget.LinearLayout llDelay;
    @NonNull
    public final android.widget.LinearLayout llOnOff;
    @NonNull
    public final android.widget.TextView txtLabelLockDelay;
    @NonNull
    public final android.widget.TextView txtOff;
    @NonNull
    public final android.widget.TextView txtOn;
    @NonNull
    public final android.widget.TextView txtTitle;
    @NonNull
    public final android.widget.TextView txtTitle0;
    /**
     * Views are matched by position. The four LinearLayouts and six TextViews leave room for
     * same-type mix-ups that the compiler would not catch, such as passing txtOn in place of
     * txtOff, so the order must match the subclass's super call.
     */
    protected DialogLockTouchBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull android.widget.TextView btnConfirm
        , @NonNull rogo.iot.module.resource.ui.widget.NavBackView btnNavBack
        , @NonNull android.widget.LinearLayout btnOff
        , @NonNull android.widget.LinearLayout btnOn
        , @NonNull rogo.iot.module.resource.ui.widget.ListButtonView btnsTimeDelay
        , @NonNull android.widget.LinearLayout llDelay
        , @NonNull android.widget.LinearLayout llOnOff
        , @NonNull android.widget.TextView txtLabelLockDelay
        , @NonNull android.widget.TextView txtOff
        , @NonNull android.widget.TextView txtOn
        , @NonNull android.widget.TextView txtTitle
        , @NonNull android.widget.TextView txtTitle0
    ) {
        // The subclass shown passes 0 here, so the base class tracks no observable fields for this
        // layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.btnNavBack = btnNavBack;
        this.btnOff = btnOff;
        this.btnOn = btnOn;
        this.btnsTimeDelay = btnsTimeDelay;
        this.llDelay = llDelay;
        this.llOnOff = llOnOff;
        this.txtLabelLockDelay = txtLabelLockDelay;
        this.txtOff = txtOff;
        this.txtOn = txtOn;
        this.txtTitle = txtTitle;
        this.txtTitle0 = txtTitle0;
    }

    @NonNull
    public static DialogLockTouchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogLockTouchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.dialog_lock_touch through inflateInternal and returns its binding
        // typed to this class.
        return androidx.databinding.ViewDataBinding.<DialogLockTouchBinding>inflateInternal(inflater, rogo.iot.module.rogo_app.R.layout.dialog_lock_touch, root, attachToRoot, component);
    }
    @NonNull
    public static DialogLockTouchBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogLockTouchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogLockTouchBinding>inflateInternal(inflater, rogo.iot.module.rogo_app.R.layout.dialog_lock_touch, null, false, component);
    }
    @NonNull
    public static DialogLockTouchBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogLockTouchBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast narrows the base class's general return type to this binding.
        return (DialogLockTouchBinding)bind(component, view, rogo.iot.module.rogo_app.R.layout.dialog_lock_touch);
    }
}
