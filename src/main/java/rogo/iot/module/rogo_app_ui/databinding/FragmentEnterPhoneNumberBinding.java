/*
 * Declares the view fields of the phone-number entry fragment layout, together with static
 * factories for the fragment_enter_phone_number layout. The views include a nested back-button
 * binding, a country-code label, a number field, a scroll view and a verify button. The
 * constructor only stores the views passed to it. The factories without a component argument fetch
 * DataBindingUtil's default component and delegate to their deprecated overloads, which call
 * ViewDataBinding's inflate or bind with this layout id.
 */
package rogo.iot.module.rogo_app_ui.databinding;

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
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class FragmentEnterPhoneNumberBinding extends ViewDataBinding {
    /**
     * A binding of the included back-button layout, not a plain View.
     */
    @NonNull
    public final NavBackButtonBinding btnNavBack;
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
     * This parameter order fixes how a subclass must pass its views, and the shown subclass passes
     * 0 observed fields.
     */
    protected FragmentEnterPhoneNumberBinding(Object _bindingComponent, View _root, int _localFieldCount
        , NavBackButtonBinding btnNavBack
        , TextView btnVerify
        , EditText edtPhoneNumber
        , AppCompatImageView imgOtpVerification
        , LinearLayout llPhoneNumber
        , ScrollView scrollView2
        , TextView txtCountryCode
        , TextView txtOtpMess
        , TextView txtOtpTitle
    ) {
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
    /**
     * Inflates under root when attachToRoot is true; otherwise root only supplies layout
     * parameters.
     */
    @NonNull
    public static FragmentEnterPhoneNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentEnterPhoneNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentEnterPhoneNumberBinding>inflateInternal(inflater, rogo.iot.module.rogo_app_ui.R.layout.fragment_enter_phone_number, root, attachToRoot, component);
    }
    /**
     * Uses no parent and no attachment, so the caller must add the returned root view itself.
     */
    @NonNull
    public static FragmentEnterPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentEnterPhoneNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentEnterPhoneNumberBinding>inflateInternal(inflater, rogo.iot.module.rogo_app_ui.R.layout.fragment_enter_phone_number, null, false, component);
    }
    /**
     * Builds a binding for an existing view of this layout without inflating a new one.
     */
    @NonNull
    public static FragmentEnterPhoneNumberBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentEnterPhoneNumberBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding.bind with this layout id and casts the result to this type.
        return (FragmentEnterPhoneNumberBinding)bind(component, view, rogo.iot.module.rogo_app_ui.R.layout.fragment_enter_phone_number);
    }
}
