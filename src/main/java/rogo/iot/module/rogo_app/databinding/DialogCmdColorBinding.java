/*
 * Declares the thirteen views of the dialog_cmd_color layout as fields, along with static
 * factories that inflate that layout or bind to a view already inflated from it. Five fields are
 * typed as plain View, and the others include a SliderColorHue and a RecyclerView. Every factory
 * ends in the base class's inflateInternal or bind with the dialog_cmd_color id and casts the
 * result to this type. The overloads without a component argument pass DataBindingUtil's default
 * one.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCmdColorBinding extends ViewDataBinding {

    /**
     * btnBlue, btnGreen, btnPink, btnPurple and btnRed are plain View fields, so only View methods
     * are reachable without a cast.
     */
    @NonNull
    public final View btnBlue;

    @NonNull
    public final android.widget.TextView btnCancel;

    @NonNull
    public final android.widget.TextView btnConfirm;

    @NonNull
    public final View btnGreen;

    @NonNull
    public final View btnPink;

    @NonNull
    public final View btnPurple;

    @NonNull
    public final View btnRed;

    @NonNull
    public final LinearLayout layoutRgb;

    @NonNull
    public final LinearLayout llButton;

    /**
     * llSuggestColor is a ConstraintLayout despite its ll prefix.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout llSuggestColor;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvColor;

    @NonNull
    public final rogo.iot.module.resource.ui.widget.SliderColorHue sliderHue;

    @NonNull
    public final android.widget.TextView textView2;

    /**
     * Parameters follow the alphabetical field order. The five View parameters and the TextView
     * ones share types, so an out-of-order subclass call compiles yet binds fields to the wrong
     * views.
     */
    protected DialogCmdColorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View btnBlue
        , android.widget.TextView btnCancel
        , android.widget.TextView btnConfirm
        , View btnGreen
        , View btnPink
        , View btnPurple
        , View btnRed
        , LinearLayout layoutRgb
        , LinearLayout llButton
        , androidx.constraintlayout.widget.ConstraintLayout llSuggestColor
        , androidx.recyclerview.widget.RecyclerView rvColor
        , rogo.iot.module.resource.ui.widget.SliderColorHue sliderHue
        , android.widget.TextView textView2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBlue = btnBlue;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.btnGreen = btnGreen;
        this.btnPink = btnPink;
        this.btnPurple = btnPurple;
        this.btnRed = btnRed;
        this.layoutRgb = layoutRgb;
        this.llButton = llButton;
        this.llSuggestColor = llSuggestColor;
        this.rvColor = rvColor;
        this.sliderHue = sliderHue;
        this.textView2 = textView2;
    }

    @NonNull
    public static DialogCmdColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless one was set app-wide through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogCmdColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the view to root. With false, a non-null root only supplies
        // layout params.
        return (DialogCmdColorBinding)ViewDataBinding.inflateInternal(inflater, rogo.iot.module.rogo_app.R.layout.dialog_cmd_color, root, attachToRoot, component);
    }

    @NonNull
    public static DialogCmdColorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the XML layout params of the root are not resolved against a
        // container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogCmdColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the caller must add getRoot() itself.
        return (DialogCmdColorBinding)ViewDataBinding.inflateInternal(inflater, rogo.iot.module.rogo_app.R.layout.dialog_cmd_color, null, false, component);
    }

    @NonNull
    public static DialogCmdColorBinding bind(@NonNull View view) {
        // For a view already inflated from dialog_cmd_color, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogCmdColorBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from dialog_cmd_color.
        return (DialogCmdColorBinding)bind(component, view, rogo.iot.module.rogo_app.R.layout.dialog_cmd_color);
    }
}
