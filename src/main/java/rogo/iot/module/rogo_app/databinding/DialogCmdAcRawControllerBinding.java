/*
 * Declares the views of the dialog_cmd_ac_raw_controller layout as public final fields, along with
 * static factories that inflate that layout or attach to a view already inflated from it. Every
 * factory ends in the base class's inflateInternal or bind with this layout id and casts the
 * result to this type. The protected constructor is where a subclass supplies the views. The
 * overloads without a component argument fetch DataBindingUtil's default component and forward to
 * the deprecated overloads that take one.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCmdAcRawControllerBinding extends ViewDataBinding {

    /**
     * Every field is non-null and final, assigned once by the constructor. Types follow the
     * layout, so btnMode is a TextView and btnOff a LinearLayout despite the btn prefix.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnDecrease;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnFanSpeed;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnIncrease;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnMenu;

    @NonNull
    public final TextView btnMode;

    @NonNull
    public final LinearLayout btnOff;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnPower;

    @NonNull
    public final LinearLayout flCommand;

    @NonNull
    public final FrameLayout flController;

    @NonNull
    public final LinearLayout llButton;

    @NonNull
    public final rogo.iot.module.resource.ui.widget.CircleArcProgressBar pbTemp;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCommand;

    @NonNull
    public final android.widget.SeekBar sbSpeed;

    @NonNull
    public final android.widget.TextView textView3;

    @NonNull
    public final android.widget.TextView txtCancel;

    @NonNull
    public final android.widget.TextView txtConfirm;

    @NonNull
    public final android.widget.TextView txtCurrentTemp;

    @NonNull
    public final android.widget.TextView txtMaxTemp;

    @NonNull
    public final android.widget.TextView txtMinTemp;

    @NonNull
    public final android.widget.TextView txtNotice;

    /**
     * Parameters come in the same alphabetical order as the fields. Many share a type, so a
     * subclass passing them out of order still compiles but points fields at the wrong views.
     * _localFieldCount tells the base class how many observable fields it tracks.
     */
    protected DialogCmdAcRawControllerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView btnDecrease
        , androidx.appcompat.widget.AppCompatImageView btnFanSpeed
        , androidx.appcompat.widget.AppCompatImageView btnIncrease
        , androidx.appcompat.widget.AppCompatImageView btnMenu
        , TextView btnMode
        , LinearLayout btnOff
        , androidx.appcompat.widget.AppCompatImageView btnPower
        , LinearLayout flCommand
        , FrameLayout flController
        , LinearLayout llButton
        , rogo.iot.module.resource.ui.widget.CircleArcProgressBar pbTemp
        , androidx.recyclerview.widget.RecyclerView rvCommand
        , android.widget.SeekBar sbSpeed
        , android.widget.TextView textView3
        , android.widget.TextView txtCancel
        , android.widget.TextView txtConfirm
        , android.widget.TextView txtCurrentTemp
        , android.widget.TextView txtMaxTemp
        , android.widget.TextView txtMinTemp
        , android.widget.TextView txtNotice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDecrease = btnDecrease;
        this.btnFanSpeed = btnFanSpeed;
        this.btnIncrease = btnIncrease;
        this.btnMenu = btnMenu;
        this.btnMode = btnMode;
        this.btnOff = btnOff;
        this.btnPower = btnPower;
        this.flCommand = flCommand;
        this.flController = flController;
        this.llButton = llButton;
        this.pbTemp = pbTemp;
        this.rvCommand = rvCommand;
        this.sbSpeed = sbSpeed;
        this.textView3 = textView3;
        this.txtCancel = txtCancel;
        this.txtConfirm = txtConfirm;
        this.txtCurrentTemp = txtCurrentTemp;
        this.txtMaxTemp = txtMaxTemp;
        this.txtMinTemp = txtMinTemp;
        this.txtNotice = txtNotice;
    }

    @NonNull
    public static DialogCmdAcRawControllerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless one was set app-wide through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogCmdAcRawControllerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root. With false, a non-null root
        // only supplies layout params.
        return (DialogCmdAcRawControllerBinding)ViewDataBinding.inflateInternal(inflater, rogo.iot.module.rogo_app.R.layout.dialog_cmd_ac_raw_controller, root, attachToRoot, component);
    }

    @NonNull
    public static DialogCmdAcRawControllerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the XML layout params of the root are not resolved against
        // any container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogCmdAcRawControllerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the view stays detached until the caller adds getRoot()
        // somewhere.
        return (DialogCmdAcRawControllerBinding)ViewDataBinding.inflateInternal(inflater, rogo.iot.module.rogo_app.R.layout.dialog_cmd_ac_raw_controller, null, false, component);
    }

    @NonNull
    public static DialogCmdAcRawControllerBinding bind(@NonNull View view) {
        // Suits a view already inflated from this layout and uses the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogCmdAcRawControllerBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to the base bind with this layout id. The cast assumes the view came from
        // dialog_cmd_ac_raw_controller.
        return (DialogCmdAcRawControllerBinding)bind(component, view, rogo.iot.module.rogo_app.R.layout.dialog_cmd_ac_raw_controller);
    }
}
