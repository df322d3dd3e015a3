/*
 * Declares one public field per id-mapped view of layout fragment_config_wile, plus static
 * factories that inflate that layout or attach to a tree already built from it. Every factory ends
 * in ViewDataBinding.inflateInternal or bind with R.layout.fragment_config_wile. The library then
 * builds the concrete subclass, whose constructor sets every field once through the protected
 * constructor. Callers read the views straight from the fields instead of looking them up; of all
 * the fields, only btnNavBack may be null. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(); the ones that take a component are deprecated.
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

/**
 * Abstract, so instances come only through the factories below, which return a subclass built for
 * this layout.
 */
public abstract class FragmentConfigWileBinding extends ViewDataBinding {

    /**
     * Each field holds the view whose id matches its name; for example, animViewPrepare is the
     * view with id anim_view_prepare. The fields are final, so they never change after
     * construction.
     */
    public final com.airbnb.lottie.LottieAnimationView animViewPrepare;
    public final com.airbnb.lottie.LottieAnimationView animViewScanning;
    public final com.airbnb.lottie.LottieAnimationView animViewSetup;
    public final com.airbnb.lottie.LottieAnimationView animViewSuccess;
    public final android.widget.TextView btnContinue;
    public final android.widget.TextView btnFinish;
    /**
     * Null when the tree has no btn_nav_back view. Otherwise that view is wrapped in its own
     * NavBackButtonBinding, and its inner views are reached through this field.
     */
    @Nullable
    public final rogo.iot.module.rogo_app_ui.databinding.NavBackButtonBinding btnNavBack;
    public final android.widget.TextView btnStart;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutPrepare;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutScanning;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutSetup;
    public final android.widget.LinearLayout layoutSetupInfo;
    public final android.widget.LinearLayout linearLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout llBtnSuccess;
    public final android.widget.TextView txtDesc1;
    public final android.widget.TextView txtDescPreare2;
    public final android.widget.TextView txtDescPrepare;
    public final android.widget.TextView txtDeviceNameSetup;
    /**
     * Set from the view with id txt_percent, which the implementing class finds in bindings[18].
     */
    public final android.widget.TextView txtPercent;
    public final android.widget.TextView txtScanDes;
    public final android.widget.TextView txtSetupDesc;
    public final android.widget.TextView txtSuccessTitle;
    public final android.widget.TextView txtTitle1;
    public final android.widget.TextView txtTitlePreare2;
    public final android.widget.TextView txtTitlePrepare;

    /**
     * Parameters are positional, so a subclass must pass the views in exactly this order. Two
     * swapped arguments of the same type would still compile but point the fields at the wrong
     * views. _localFieldCount is the number of observable fields the binding watches.
     */
    protected FragmentConfigWileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.airbnb.lottie.LottieAnimationView animViewPrepare
        , com.airbnb.lottie.LottieAnimationView animViewScanning
        , com.airbnb.lottie.LottieAnimationView animViewSetup
        , com.airbnb.lottie.LottieAnimationView animViewSuccess
        , android.widget.TextView btnContinue
        , android.widget.TextView btnFinish
        , rogo.iot.module.rogo_app_ui.databinding.NavBackButtonBinding btnNavBack
        , android.widget.TextView btnStart
        , androidx.constraintlayout.widget.ConstraintLayout layoutPrepare
        , androidx.constraintlayout.widget.ConstraintLayout layoutScanning
        , androidx.constraintlayout.widget.ConstraintLayout layoutSetup
        , android.widget.LinearLayout layoutSetupInfo
        , android.widget.LinearLayout linearLayout
        , androidx.constraintlayout.widget.ConstraintLayout llBtnSuccess
        , android.widget.TextView txtDesc1
        , android.widget.TextView txtDescPreare2
        , android.widget.TextView txtDescPrepare
        , android.widget.TextView txtDeviceNameSetup
        , android.widget.TextView txtPercent
        , android.widget.TextView txtScanDes
        , android.widget.TextView txtSetupDesc
        , android.widget.TextView txtSuccessTitle
        , android.widget.TextView txtTitle1
        , android.widget.TextView txtTitlePreare2
        , android.widget.TextView txtTitlePrepare
    ) {
        // ViewDataBinding takes the component and root here, before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.animViewPrepare = animViewPrepare;
        this.animViewScanning = animViewScanning;
        this.animViewSetup = animViewSetup;
        this.animViewSuccess = animViewSuccess;
        this.btnContinue = btnContinue;
        this.btnFinish = btnFinish;
        this.btnNavBack = btnNavBack;
        this.btnStart = btnStart;
        this.layoutPrepare = layoutPrepare;
        this.layoutScanning = layoutScanning;
        this.layoutSetup = layoutSetup;
        this.layoutSetupInfo = layoutSetupInfo;
        this.linearLayout = linearLayout;
        this.llBtnSuccess = llBtnSuccess;
        this.txtDesc1 = txtDesc1;
        this.txtDescPreare2 = txtDescPreare2;
        this.txtDescPrepare = txtDescPrepare;
        this.txtDeviceNameSetup = txtDeviceNameSetup;
        this.txtPercent = txtPercent;
        this.txtScanDes = txtScanDes;
        this.txtSetupDesc = txtSetupDesc;
        this.txtSuccessTitle = txtSuccessTitle;
        this.txtTitle1 = txtTitle1;
        this.txtTitlePreare2 = txtTitlePreare2;
        this.txtTitlePrepare = txtTitlePrepare;
    }

    /**
     * Uses root only for layout parameters unless attachToRoot is true, in which case the new view
     * is also added to root. With false, the caller must add the returned binding's root itself.
     */
    @NonNull
    public static FragmentConfigWileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overload taking an explicit component. inflateInternal inflates
     * R.layout.fragment_config_wile and returns the binding the library creates for it.
     */
    @NonNull
    @Deprecated
    public static FragmentConfigWileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentConfigWileBinding>inflateInternal(inflater, R.layout.fragment_config_wile, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root view gets no layout parameters from a container until
     * it is added somewhere.
     */
    @NonNull
    public static FragmentConfigWileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes null and false, so no parent is involved and nothing is attached.
     */
    @NonNull
    @Deprecated
    public static FragmentConfigWileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentConfigWileBinding>inflateInternal(inflater, R.layout.fragment_config_wile, null, false, component);
    }
    /**
     * For a view tree already inflated from fragment_config_wile by other code, such as a layout
     * set with setContentView.
     */
    @NonNull
    public static FragmentConfigWileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentConfigWileBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the layout id passed to bind selects this binding type.
        return (FragmentConfigWileBinding)bind(component, view, R.layout.fragment_config_wile);
    }
}
