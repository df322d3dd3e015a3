/*
 * Exposes the views of the fragment_enter_o_t_p_code layout as final typed fields, among them six
 * separate EditText fields and a LottieAnimationView, and provides static factories that create
 * the binding. Each inflate overload goes through ViewDataBinding.inflateInternal with this
 * layout's id, and each bind overload through the base bind. Both use the passed component or
 * DataBindingUtil's default one. The protected constructor only stores the views a subclass finds
 * and passes in.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import rogo.iot.module.rogo_app.R;

public abstract class FragmentEnterOTPCodeBinding extends ViewDataBinding {
    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View btnNavBack;

    @NonNull
    public final TextView btnVerify;

    /**
     * edtNum1 to edtNum6 are six distinct fields with no array or list over them, so code that
     * treats them as a sequence must name each one.
     */
    @NonNull
    public final EditText edtNum1;

    @NonNull
    public final EditText edtNum2;

    @NonNull
    public final EditText edtNum3;

    @NonNull
    public final EditText edtNum4;

    @NonNull
    public final EditText edtNum5;

    @NonNull
    public final EditText edtNum6;

    @NonNull
    public final LottieAnimationView imgOtpVerification;

    @NonNull
    public final LinearLayout llOtp;

    @NonNull
    public final TextView txtOtpMess;

    @NonNull
    public final TextView txtOtpTitle;

    /**
     * Arguments are matched by position, and the six EditText parameters share one type, so a
     * swapped pair in a subclass's call would compile and silently put one box in another's field.
     */
    protected FragmentEnterOTPCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View btnNavBack, TextView btnVerify, EditText edtNum1, EditText edtNum2,
            EditText edtNum3, EditText edtNum4, EditText edtNum5, EditText edtNum6,
            LottieAnimationView imgOtpVerification, LinearLayout llOtp, TextView txtOtpMess,
            TextView txtOtpTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNavBack = btnNavBack;
        this.btnVerify = btnVerify;
        this.edtNum1 = edtNum1;
        this.edtNum2 = edtNum2;
        this.edtNum3 = edtNum3;
        this.edtNum4 = edtNum4;
        this.edtNum5 = edtNum5;
        this.edtNum6 = edtNum6;
        this.imgOtpVerification = imgOtpVerification;
        this.llOtp = llOtp;
        this.txtOtpMess = txtOtpMess;
        this.txtOtpTitle = txtOtpTitle;
    }

    @NonNull
    public static FragmentEnterOTPCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentEnterOTPCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only lends
        // layout parameters, as in LayoutInflater.
        return ViewDataBinding.<FragmentEnterOTPCodeBinding>inflateInternal(inflater, R.layout.fragment_enter_o_t_p_code, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentEnterOTPCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentEnterOTPCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and attachToRoot false leave the returned root detached until the caller
        // adds it.
        return ViewDataBinding.<FragmentEnterOTPCodeBinding>inflateInternal(inflater, R.layout.fragment_enter_o_t_p_code, null, false, component);
    }

    public static FragmentEnterOTPCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEnterOTPCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the ViewDataBinding that the base bind returns for this layout id.
        return (FragmentEnterOTPCodeBinding)bind(component, view, R.layout.fragment_enter_o_t_p_code);
    }
}
