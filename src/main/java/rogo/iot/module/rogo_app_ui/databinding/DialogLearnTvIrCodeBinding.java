/*
 * Declares the abstract binding for the dialog_learn_tv_ir_code layout and exposes 44 references.
 * These are sixteen TextViews (btn0 to btn9 among them), nineteen AppCompatImageViews, eight
 * containers and one nested NavBackButtonBinding. A subclass finds the views and passes them
 * through the protected constructor, which assigns each field exactly once; after that the
 * references are final. The static inflate and bind factories all resolve to ViewDataBinding's
 * inflateInternal or bind with the dialog_learn_tv_ir_code layout id. They fall back to
 * DataBindingUtil's default component when none is given.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app_ui.R;

public abstract class DialogLearnTvIrCodeBinding extends ViewDataBinding {

    /**
     * Fields and constructor parameters run in alphabetical order of name, which is why btn0 to
     * btn9 come first. Any subclass must pass its views in exactly this order.
     */
    @NonNull
    public final android.widget.TextView btn0;

    @NonNull
    public final android.widget.TextView btn1;

    @NonNull
    public final android.widget.TextView btn2;

    @NonNull
    public final android.widget.TextView btn3;

    @NonNull
    public final android.widget.TextView btn4;

    @NonNull
    public final android.widget.TextView btn5;

    @NonNull
    public final android.widget.TextView btn6;

    @NonNull
    public final android.widget.TextView btn7;

    @NonNull
    public final android.widget.TextView btn8;

    @NonNull
    public final android.widget.TextView btn9;

    /**
     * From here on, AppCompatImageView and TextView fields are interleaved by name. Check the
     * declared type before calling type-specific methods such as setText or setImageResource.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnApps;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnBack;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnBottom;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnChannelDown;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnChannelUp;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnHome;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnInput;

    @NonNull
    public final android.widget.TextView btnLearnOrConfirm;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnLeft;

    @Nullable
    public final rogo.iot.module.rogo_app_ui.databinding.NavBackButtonBinding btnNavBack;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnNext;

    @NonNull
    public final android.widget.TextView btnNumber;

    @NonNull
    public final android.widget.TextView btnOk;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnPause;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnPlay;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnPower;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnPrev;

    @NonNull
    public final android.widget.TextView btnRetry;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnRight;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnStop;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnTop;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnVolDown;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnVolMute;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnVolUp;

    @NonNull
    public final android.widget.FrameLayout layoutFuncContent;

    @NonNull
    public final android.widget.ScrollView layoutRemote;

    @NonNull
    public final android.widget.LinearLayout linearLayout5;

    @NonNull
    public final android.widget.LinearLayout linearLayout6;

    @NonNull
    public final android.widget.LinearLayout linearLayout7;

    /**
     * llFunc is a ConstraintLayout, while llMedia, llNumber and the linearLayout fields are
     * LinearLayouts. Layout parameters given to children of llFunc must therefore be
     * ConstraintLayout.LayoutParams.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout llFunc;

    @NonNull
    public final android.widget.LinearLayout llMedia;

    @NonNull
    public final android.widget.LinearLayout llNumber;

    /**
     * Nothing in this binding writes text into txtChannel or txtLearnCodeGuide, so whatever they
     * show must be set by callers or by the layout itself.
     */
    @NonNull
    public final android.widget.TextView txtChannel;

    @NonNull
    public final android.widget.TextView txtLearnCodeGuide;

    /**
     * Takes the 44 references after the three base arguments, in alphabetical order of field name.
     * Many neighbouring parameters share a type, so swapping two still compiles but binds the
     * wrong view.
     */
    protected DialogLearnTvIrCodeBinding(Object _bindingComponent, View _root,
        int _localFieldCount, android.widget.TextView btn0, android.widget.TextView btn1,
        android.widget.TextView btn2, android.widget.TextView btn3, android.widget.TextView btn4,
        android.widget.TextView btn5, android.widget.TextView btn6, android.widget.TextView btn7,
        android.widget.TextView btn8, android.widget.TextView btn9,
        androidx.appcompat.widget.AppCompatImageView btnApps,
        androidx.appcompat.widget.AppCompatImageView btnBack,
        androidx.appcompat.widget.AppCompatImageView btnBottom,
        androidx.appcompat.widget.AppCompatImageView btnChannelDown,
        androidx.appcompat.widget.AppCompatImageView btnChannelUp,
        androidx.appcompat.widget.AppCompatImageView btnHome,
        androidx.appcompat.widget.AppCompatImageView btnInput, android.widget.TextView btnLearnOrConfirm,
        androidx.appcompat.widget.AppCompatImageView btnLeft,
        rogo.iot.module.rogo_app_ui.databinding.NavBackButtonBinding btnNavBack,
        androidx.appcompat.widget.AppCompatImageView btnNext, android.widget.TextView btnNumber,
        android.widget.TextView btnOk, androidx.appcompat.widget.AppCompatImageView btnPause,
        androidx.appcompat.widget.AppCompatImageView btnPlay,
        androidx.appcompat.widget.AppCompatImageView btnPower,
        androidx.appcompat.widget.AppCompatImageView btnPrev, android.widget.TextView btnRetry,
        androidx.appcompat.widget.AppCompatImageView btnRight,
        androidx.appcompat.widget.AppCompatImageView btnStop,
        androidx.appcompat.widget.AppCompatImageView btnTop,
        androidx.appcompat.widget.AppCompatImageView btnVolDown,
        androidx.appcompat.widget.AppCompatImageView btnVolMute,
        androidx.appcompat.widget.AppCompatImageView btnVolUp, android.widget.FrameLayout layoutFuncContent,
        android.widget.ScrollView layoutRemote, android.widget.LinearLayout linearLayout5,
        android.widget.LinearLayout linearLayout6, android.widget.LinearLayout linearLayout7,
        androidx.constraintlayout.widget.ConstraintLayout llFunc,
        android.widget.LinearLayout llMedia, android.widget.LinearLayout llNumber,
        android.widget.TextView txtChannel, android.widget.TextView txtLearnCodeGuide) {
        // Java requires the base to be initialised before any field below is assigned. The local
        // field count passed here fixes how many observed fields the base tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.btn0 = btn0;
        this.btn1 = btn1;
        this.btn2 = btn2;
        this.btn3 = btn3;
        this.btn4 = btn4;
        this.btn5 = btn5;
        this.btn6 = btn6;
        this.btn7 = btn7;
        this.btn8 = btn8;
        this.btn9 = btn9;
        this.btnApps = btnApps;
        this.btnBack = btnBack;
        this.btnBottom = btnBottom;
        this.btnChannelDown = btnChannelDown;
        this.btnChannelUp = btnChannelUp;
        this.btnHome = btnHome;
        this.btnInput = btnInput;
        this.btnLearnOrConfirm = btnLearnOrConfirm;
        this.btnLeft = btnLeft;
        // Stored even when null, so a missing nested binding appears as a null field rather than
        // as an exception at construction.
        this.btnNavBack = btnNavBack;
        this.btnNext = btnNext;
        this.btnNumber = btnNumber;
        this.btnOk = btnOk;
        this.btnPause = btnPause;
        this.btnPlay = btnPlay;
        this.btnPower = btnPower;
        this.btnPrev = btnPrev;
        this.btnRetry = btnRetry;
        this.btnRight = btnRight;
        this.btnStop = btnStop;
        this.btnTop = btnTop;
        this.btnVolDown = btnVolDown;
        this.btnVolMute = btnVolMute;
        this.btnVolUp = btnVolUp;
        this.layoutFuncContent = layoutFuncContent;
        this.layoutRemote = layoutRemote;
        this.linearLayout5 = linearLayout5;
        this.linearLayout6 = linearLayout6;
        this.linearLayout7 = linearLayout7;
        this.llFunc = llFunc;
        this.llMedia = llMedia;
        this.llNumber = llNumber;
        this.txtChannel = txtChannel;
        this.txtLearnCodeGuide = txtLearnCodeGuide;
    }

    /**
     * Uses the default component. root may be null, in which case nothing is attached and no
     * parent layout parameters apply.
     */
    @NonNull
    public static DialogLearnTvIrCodeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload that takes an explicit binding component; null is accepted.
     */
    @NonNull
    @Deprecated
    public static DialogLearnTvIrCodeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogLearnTvIrCodeBinding>inflateInternal(inflater, R.layout.dialog_learn_tv_ir_code, root, attachToRoot, component);
    }

    /**
     * Inflates detached from any parent, the same as passing a null root with attachToRoot false.
     */
    @NonNull
    public static DialogLearnTvIrCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogLearnTvIrCodeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogLearnTvIrCodeBinding>inflateInternal(inflater, R.layout.dialog_learn_tv_ir_code, null, false, component);
    }

    /**
     * Wraps a view that already holds the dialog_learn_tv_ir_code hierarchy instead of inflating a
     * new one.
     */
    @NonNull
    public static DialogLearnTvIrCodeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogLearnTvIrCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind call resolves the binding by layout id, and the result is cast to this
        // type.
        return (DialogLearnTvIrCodeBinding)bind(component, view, R.layout.dialog_learn_tv_ir_code);
    }
}
