/*
 * Declares the abstract binding for the dialog_learn_ir_protocol layout: seven public final view
 * references plus static factories that either inflate that layout or wrap an already inflated
 * view. Every factory ends in ViewDataBinding's inflateInternal or bind with the same layout id.
 * When the caller gives no binding component, DataBindingUtil's default component is used. A
 * subclass locates the views and passes them to the protected constructor, which stores each one
 * once; the fields cannot be reassigned afterwards.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app_ui.R;

public abstract class DialogLearnIrProtocolBinding extends ViewDataBinding {

    @NonNull
    public final com.airbnb.lottie.LottieAnimationView animView;

    @NonNull
    public final rogo.iot.module.resource.ui.widget.NavBackView btnNavBack;

    @NonNull
    public final android.widget.TextView btnStartLearn;

    @NonNull
    public final android.widget.LinearLayout llProtocolInfo;

    @NonNull
    public final android.widget.LinearLayout llUserGuide;

    @NonNull
    public final android.widget.TextView txtTitle;

    @NonNull
    public final android.widget.TextView txtTitle0;

    /**
     * Receives views already located by a subclass and stores each as given. _localFieldCount
     * tells the ViewDataBinding base how many observable fields it must track.
     */
    protected DialogLearnIrProtocolBinding(Object _bindingComponent, View _root,
        int _localFieldCount, com.airbnb.lottie.LottieAnimationView animView,
        rogo.iot.module.resource.ui.widget.NavBackView btnNavBack,
        android.widget.TextView btnStartLearn, android.widget.LinearLayout llProtocolInfo,
        android.widget.LinearLayout llUserGuide, android.widget.TextView txtTitle,
        android.widget.TextView txtTitle0) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animView = animView;
        this.btnNavBack = btnNavBack;
        this.btnStartLearn = btnStartLearn;
        this.llProtocolInfo = llProtocolInfo;
        this.llUserGuide = llUserGuide;
        this.txtTitle = txtTitle;
        this.txtTitle0 = txtTitle0;
    }

    /**
     * With attachToRoot true the inflated view is added to root. With false, root only supplies
     * layout parameters. The default component is passed along.
     */
    @NonNull
    public static DialogLearnIrProtocolBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload taking an explicit component, which may be null.
     */
    @NonNull
    @Deprecated
    public static DialogLearnIrProtocolBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogLearnIrProtocolBinding>inflateInternal(inflater, R.layout.dialog_learn_ir_protocol, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the view is never attached and gets no parent layout parameters.
     */
    @NonNull
    public static DialogLearnIrProtocolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogLearnIrProtocolBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogLearnIrProtocolBinding>inflateInternal(inflater, R.layout.dialog_learn_ir_protocol, null, false, component);
    }

    /**
     * Wraps a view that already holds the dialog_learn_ir_protocol hierarchy instead of inflating
     * a new one.
     */
    @NonNull
    public static DialogLearnIrProtocolBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogLearnIrProtocolBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind call resolves the binding by layout id, and the result is cast to this
        // type.
        return (DialogLearnIrProtocolBinding)bind(component, view, R.layout.dialog_learn_ir_protocol);
    }
}
