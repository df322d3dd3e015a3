/*
 * Declares the view fields for layout fragment_config_zigbee_device and the static factories that
 * create a binding for it. Each factory passes R.layout.fragment_config_zigbee_device to
 * ViewDataBinding.inflateInternal or bind. The library then builds the concrete subclass, which
 * fills the fields once through the protected constructor. Only btnNavBack may be null; the other
 * fields are set from views found by id.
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
 * Abstract: obtain instances through inflate or bind, which return the subclass for this layout.
 */
public abstract class FragmentConfigZigbeeDeviceBinding extends ViewDataBinding {

    public final com.airbnb.lottie.LottieAnimationView animView;
    public final android.widget.TextView btnContinue;
    public final android.widget.TextView btnFinish;
    /**
     * Null when no btn_nav_back view exists in the tree; otherwise it exposes the views inside
     * that part as its own binding.
     */
    @Nullable
    public final rogo.iot.module.rogo_app_ui.databinding.NavBackButtonBinding btnNavBack;
    /**
     * Unlike the other controls here, this is an image view, so it has no text to set.
     */
    public final androidx.appcompat.widget.AppCompatImageView btnTryAgain;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutScanning;
    public final android.widget.LinearLayout layoutSetup;
    public final android.widget.LinearLayout llBtnSuccess;
    public final android.widget.TextView txtCountDown;
    public final android.widget.TextView txtScanDes;
    public final android.widget.TextView txtScanTitle;

    /**
     * The order of the parameters is the contract with the subclass, which passes its cast slots
     * positionally. _localFieldCount is the number of observed fields.
     */
    protected FragmentConfigZigbeeDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.airbnb.lottie.LottieAnimationView animView
        , android.widget.TextView btnContinue
        , android.widget.TextView btnFinish
        , rogo.iot.module.rogo_app_ui.databinding.NavBackButtonBinding btnNavBack
        , androidx.appcompat.widget.AppCompatImageView btnTryAgain
        , androidx.constraintlayout.widget.ConstraintLayout layoutScanning
        , android.widget.LinearLayout layoutSetup
        , android.widget.LinearLayout llBtnSuccess
        , android.widget.TextView txtCountDown
        , android.widget.TextView txtScanDes
        , android.widget.TextView txtScanTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animView = animView;
        this.btnContinue = btnContinue;
        this.btnFinish = btnFinish;
        this.btnNavBack = btnNavBack;
        this.btnTryAgain = btnTryAgain;
        this.layoutScanning = layoutScanning;
        this.layoutSetup = layoutSetup;
        this.llBtnSuccess = llBtnSuccess;
        this.txtCountDown = txtCountDown;
        this.txtScanDes = txtScanDes;
        this.txtScanTitle = txtScanTitle;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller adds the view
     * itself.
     */
    @NonNull
    public static FragmentConfigZigbeeDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated variant with an explicit component; it inflates fragment_config_zigbee_device and
     * returns the library-created binding.
     */
    @NonNull
    @Deprecated
    public static FragmentConfigZigbeeDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentConfigZigbeeDeviceBinding>inflateInternal(inflater, R.layout.fragment_config_zigbee_device, root, attachToRoot, component);
    }
    /**
     * No parent, so the inflated root has no container layout parameters.
     */
    @NonNull
    public static FragmentConfigZigbeeDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentConfigZigbeeDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Fixes root to null and attachToRoot to false.
        return ViewDataBinding.<FragmentConfigZigbeeDeviceBinding>inflateInternal(inflater, R.layout.fragment_config_zigbee_device, null, false, component);
    }
    /**
     * For a tree already inflated from fragment_config_zigbee_device elsewhere.
     */
    @NonNull
    public static FragmentConfigZigbeeDeviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentConfigZigbeeDeviceBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id given to bind decides the binding type, which is what makes this cast
        // valid.
        return (FragmentConfigZigbeeDeviceBinding)bind(component, view, R.layout.fragment_config_zigbee_device);
    }
}
