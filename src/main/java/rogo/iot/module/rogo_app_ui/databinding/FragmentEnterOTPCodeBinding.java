/*
 * Declares the view fields of the OTP-entry fragment layout, together with the static factories
 * that produce a binding for it. The views are a nested back-button binding, six digit fields, a
 * verify button, an animation view and two texts. The constructor only stores the views it is
 * given, and the concrete subclass supplies them. Each factory without a component argument
 * fetches DataBindingUtil's default component and forwards to its deprecated twin. That twin
 * inflates or binds the fragment_enter_o_t_p_code layout through ViewDataBinding.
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
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

@SuppressWarnings("unchecked")
public abstract class FragmentEnterOTPCodeBinding extends ViewDataBinding {
    @NonNull
    public final NavBackButtonBinding btnNavBack;
    @NonNull
    public final TextView btnVerify;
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
     * _localFieldCount is the number of observed fields handed to ViewDataBinding, and the shown
     * subclass passes 0.
     */
    protected FragmentEnterOTPCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , NavBackButtonBinding btnNavBack
        , TextView btnVerify
        , EditText edtNum1
        , EditText edtNum2
        , EditText edtNum3
        , EditText edtNum4
        , EditText edtNum5
        , EditText edtNum6
        , LottieAnimationView imgOtpVerification
        , LinearLayout llOtp
        , TextView txtOtpMess
        , TextView txtOtpTitle
    ) {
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
    /**
     * Inflates the layout with root as its parent. When attachToRoot is false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static FragmentEnterOTPCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentEnterOTPCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentEnterOTPCodeBinding>inflateInternal(inflater, rogo.iot.module.rogo_app_ui.R.layout.fragment_enter_o_t_p_code, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attachment, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static FragmentEnterOTPCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentEnterOTPCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentEnterOTPCodeBinding>inflateInternal(inflater, rogo.iot.module.rogo_app_ui.R.layout.fragment_enter_o_t_p_code, null, false, component);
    }
    /**
     * Wraps a view of this layout that is already inflated, instead of inflating a new one.
     */
    @NonNull
    public static FragmentEnterOTPCodeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentEnterOTPCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding that ViewDataBinding.bind finds for this layout id being
        // of this type.
        return (FragmentEnterOTPCodeBinding)bind(component, view, rogo.iot.module.rogo_app_ui.R.layout.fragment_enter_o_t_p_code);
    }
}
