/*
 * Exposes the views of the fragment_enter_phone_number layout as final typed fields and provides
 * static factories that create the binding. The inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an already inflated view tree. The
 * overloads without a component argument use DataBindingUtil's default.
 * FragmentEnterPhoneNumberBindingImpl builds instances by finding each view and passing it to the
 * protected constructor.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app.R;

public abstract class FragmentEnterPhoneNumberBinding extends ViewDataBinding {
    /**
     * Typed as plain View rather than a button class, so only View methods are reachable without a
     * cast.
     */
    @NonNull
    public final View btnNavBack;

    @NonNull
    public final TextView btnVerify;

    @NonNull
    public final EditText edtPhoneNumber;

    @NonNull
    public final AppCompatImageView imgOtpVerification;

    @NonNull
    public final LinearLayout llPhoneNumber;

    @NonNull
    public final ScrollView scrollView2;

    @NonNull
    public final TextView txtCountryCode;

    @NonNull
    public final TextView txtOtpMess;

    @NonNull
    public final TextView txtOtpTitle;

    /**
     * Parameters follow the alphabetical order of the field names, not the layout's slot order:
     * FragmentEnterPhoneNumberBindingImpl passes bindings[1] first as btnNavBack and bindings[9]
     * as btnVerify, so both sides must change together.
     */
    protected FragmentEnterPhoneNumberBinding(Object _bindingComponent, View _root,
            int _localFieldCount, View btnNavBack, TextView btnVerify, EditText edtPhoneNumber,
            AppCompatImageView imgOtpVerification, LinearLayout llPhoneNumber,
            ScrollView scrollView2, TextView txtCountryCode, TextView txtOtpMess,
            TextView txtOtpTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNavBack = btnNavBack;
        this.btnVerify = btnVerify;
        this.edtPhoneNumber = edtPhoneNumber;
        this.imgOtpVerification = imgOtpVerification;
        this.llPhoneNumber = llPhoneNumber;
        this.scrollView2 = scrollView2;
        this.txtCountryCode = txtCountryCode;
        this.txtOtpMess = txtOtpMess;
        this.txtOtpTitle = txtOtpTitle;
    }

    @NonNull
    public static FragmentEnterPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentEnterPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated view to root; false only borrows root's layout
        // parameters, following LayoutInflater.
        return ViewDataBinding.<FragmentEnterPhoneNumberBinding>inflateInternal(inflater, R.layout.fragment_enter_phone_number, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentEnterPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentEnterPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and a false attach flag, the returned root stays detached until the
        // caller adds it.
        return ViewDataBinding.<FragmentEnterPhoneNumberBinding>inflateInternal(inflater, R.layout.fragment_enter_phone_number, null, false, component);
    }

    public static FragmentEnterPhoneNumberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEnterPhoneNumberBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Casts the ViewDataBinding from the base bind, which is looked up by
        // R.layout.fragment_enter_phone_number.
        return (FragmentEnterPhoneNumberBinding)bind(component, view, R.layout.fragment_enter_phone_number);
    }
}
