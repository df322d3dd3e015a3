/*
 * Exposes the views of the fragment_enter_otp layout as typed fields: an included back-button
 * layout as its own child binding, a title, a message, a LinearLayout, four EditTexts and a verify
 * action. Shortcut inflate and bind overloads pass DataBindingUtil's default component to
 * deprecated overloads that hand the layout id to ViewDataBinding. The concrete subclass builds
 * the child binding and passes every view through the protected constructor.
 */
package rogo.iot.module.fptapp.databinding;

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

import rogo.iot.module.fptapp.R;
import rogo.iot.module.rogo_app_ui.databinding.NavBackButtonBinding;

public abstract class FragmentEnterOtpBinding extends ViewDataBinding {
    @NonNull
    public final NavBackButtonBinding btnNavBack;
    @NonNull
    public final TextView btnVerify;
    /**
     * Four fields of the same type that map to edt_num_1 through edt_num_4 in order. Swapping two
     * arguments in the constructor would still compile.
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
    public final LinearLayout llOtp;
    @NonNull
    public final TextView txtOtpMess;
    @NonNull
    public final TextView txtOtpTitle;

    /**
     * The child binding is the first view argument. Its parameter is named differently from its
     * field, but it is assigned to btnNavBack.
     */
    protected FragmentEnterOtpBinding(Object obj, View view, int i, NavBackButtonBinding navBackButtonBinding, TextView btnVerify, EditText edtNum1, EditText edtNum2, EditText edtNum3, EditText edtNum4, LinearLayout llOtp, TextView txtOtpMess, TextView txtOtpTitle) {
        super(obj, view, i);
        this.btnNavBack = navBackButtonBinding;
        this.btnVerify = btnVerify;
        this.edtNum1 = edtNum1;
        this.edtNum2 = edtNum2;
        this.edtNum3 = edtNum3;
        this.edtNum4 = edtNum4;
        this.llOtp = llOtp;
        this.txtOtpMess = txtOtpMess;
        this.txtOtpTitle = txtOtpTitle;
    }

    @NonNull
    public static FragmentEnterOtpBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEnterOtpBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        // With attachToParent true the root is added to viewGroup; otherwise it is returned
        // detached.
        return (FragmentEnterOtpBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_enter_otp, viewGroup, attachToParent, obj);
    }

    @NonNull
    public static FragmentEnterOtpBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEnterOtpBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // A null parent and false for attaching leave placing the root to the caller, for example
        // a fragment's onCreateView.
        return (FragmentEnterOtpBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_enter_otp, null, false, obj);
    }

    public static FragmentEnterOtpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEnterOtpBinding bind(@NonNull View view, @Nullable Object obj) {
        // The layout id tells ViewDataBinding which mapping to apply to the given root.
        return (FragmentEnterOtpBinding) bind(obj, view, R.layout.fragment_enter_otp);
    }
}
