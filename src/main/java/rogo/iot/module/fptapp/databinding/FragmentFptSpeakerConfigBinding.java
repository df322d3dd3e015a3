/*
 * Exposes the views of the fragment_fpt_speaker_config layout as typed fields, with static inflate
 * and bind entry points. The fields cover four Lottie animation views, start, continue and finish
 * actions, a back view, and prepare, scanning and setup sections. They also cover a success-button
 * area, a setup info view and nine text labels. Shortcut overloads pass DataBindingUtil's default
 * component to deprecated overloads that hand this layout id to ViewDataBinding. The concrete
 * subclass then passes each view through the protected constructor.
 */
package rogo.iot.module.fptapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import rogo.iot.module.fptapp.R;
import rogo.iot.module.resource.ui.widget.NavBackView;
import rogo.iot.module.rogo_app.utils.magic_view.SetupInfoView;

public abstract class FragmentFptSpeakerConfigBinding extends ViewDataBinding {
    /**
     * Four animation views of the same type; the names pair three of them with the prepare, setup
     * and success parts and leave one general.
     */
    @NonNull
    public final LottieAnimationView animView;
    @NonNull
    public final LottieAnimationView animViewPrepare;
    @NonNull
    public final LottieAnimationView animViewSetup;
    @NonNull
    public final LottieAnimationView animViewSuccess;
    @NonNull
    public final TextView btnContinue;
    @NonNull
    public final TextView btnFinish;
    /**
     * A custom back view from a shared resource module, typed as NavBackView so that its own
     * methods can be called through this field.
     */
    @NonNull
    public final NavBackView btnNavBack;
    @NonNull
    public final TextView btnStart;
    /**
     * The prepare, scanning and setup sections are separate ConstraintLayout fields, so each can
     * be shown or hidden as a unit.
     */
    @NonNull
    public final ConstraintLayout layoutPrepare;
    @NonNull
    public final ConstraintLayout layoutScanning;
    @NonNull
    public final ConstraintLayout layoutSetup;
    @NonNull
    public final LinearLayout linearLayout;
    /**
     * Typed as a ConstraintLayout, not a button, so the whole area can be toggled while the
     * actions inside it keep their own fields.
     */
    @NonNull
    public final ConstraintLayout llBtnSuccess;
    /**
     * Typed as SetupInfoView, a custom view from another module, so its own methods can be called
     * without a cast.
     */
    @NonNull
    public final SetupInfoView setupInfoView;
    @NonNull
    public final TextView txtDesc1;
    @NonNull
    public final TextView txtDescPrepare;
    @NonNull
    public final TextView txtDeviceNameSetup;
    /**
     * A plain TextView. Any percent formatting comes from whatever code sets its text.
     */
    @NonNull
    public final TextView txtPercent;
    @NonNull
    public final TextView txtScanDes;
    @NonNull
    public final TextView txtSetupDesc;
    @NonNull
    public final TextView txtSuccessTitle;
    @NonNull
    public final TextView txtTitle1;
    @NonNull
    public final TextView txtTitlePrepare;

    /**
     * Twenty-three views are passed by position. Many share the TextView or ConstraintLayout type,
     * so a swapped argument would still compile; the order must match both the assignments below
     * and the subclass's call.
     */
    protected FragmentFptSpeakerConfigBinding(Object obj, View view, int i, LottieAnimationView animView, LottieAnimationView animViewPrepare, LottieAnimationView animViewSetup, LottieAnimationView animViewSuccess, TextView btnContinue, TextView btnFinish, NavBackView btnNavBack, TextView btnStart, ConstraintLayout layoutPrepare, ConstraintLayout layoutScanning, ConstraintLayout layoutSetup, LinearLayout linearLayout, ConstraintLayout llBtnSuccess, SetupInfoView setupInfoView, TextView txtDesc1, TextView txtDescPrepare, TextView txtDeviceNameSetup, TextView txtPercent, TextView txtScanDes, TextView txtSetupDesc, TextView txtSuccessTitle, TextView txtTitle1, TextView txtTitlePrepare) {
        super(obj, view, i);
        this.animView = animView;
        this.animViewPrepare = animViewPrepare;
        this.animViewSetup = animViewSetup;
        this.animViewSuccess = animViewSuccess;
        this.btnContinue = btnContinue;
        this.btnFinish = btnFinish;
        this.btnNavBack = btnNavBack;
        this.btnStart = btnStart;
        this.layoutPrepare = layoutPrepare;
        this.layoutScanning = layoutScanning;
        this.layoutSetup = layoutSetup;
        this.linearLayout = linearLayout;
        this.llBtnSuccess = llBtnSuccess;
        this.setupInfoView = setupInfoView;
        this.txtDesc1 = txtDesc1;
        this.txtDescPrepare = txtDescPrepare;
        this.txtDeviceNameSetup = txtDeviceNameSetup;
        this.txtPercent = txtPercent;
        this.txtScanDes = txtScanDes;
        this.txtSetupDesc = txtSetupDesc;
        this.txtSuccessTitle = txtSuccessTitle;
        this.txtTitle1 = txtTitle1;
        this.txtTitlePrepare = txtTitlePrepare;
    }

    @NonNull
    public static FragmentFptSpeakerConfigBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFptSpeakerConfigBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        // With attachToParent true the root is added to viewGroup; with a null viewGroup it is
        // returned detached.
        return (FragmentFptSpeakerConfigBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_fpt_speaker_config, viewGroup, attachToParent, obj);
    }

    @NonNull
    public static FragmentFptSpeakerConfigBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFptSpeakerConfigBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // A null parent and false for attaching leave the caller to place the root.
        return (FragmentFptSpeakerConfigBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_fpt_speaker_config, null, false, obj);
    }

    public static FragmentFptSpeakerConfigBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFptSpeakerConfigBinding bind(@NonNull View view, @Nullable Object obj) {
        // The layout id tells ViewDataBinding which mapping to apply to the given root view.
        return (FragmentFptSpeakerConfigBinding) bind(obj, view, R.layout.fragment_fpt_speaker_config);
    }
}
