/*
 * Gives typed access to the views of the target_switch_3_item layout: a switch image, a title and
 * a description text, and three button containers. Each container holds an icon, an element text,
 * a command-type text and a check box. The static inflate and bind methods pass the layout id to
 * ViewDataBinding. The concrete binding finds each view and stores it once through the protected
 * constructor, after which callers read the public final fields. The numbered fields line up by
 * suffix, so index-based code can pick matching views for buttons 1 to 3.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app_ui.R;

public abstract class TargetSwitch3ItemBinding extends ViewDataBinding {

    /**
     * Takes eighteen views in name order: three containers, three check boxes, four images and
     * eight texts. Same-typed arguments can be swapped without a compile error, so the caller's
     * order has to match exactly.
     */
    protected TargetSwitch3ItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout btn1, RelativeLayout btn2,
                                       RelativeLayout btn3, CheckBox cbBtn1, CheckBox cbBtn2, CheckBox cbBtn3, AppCompatImageView imgBtn1,
                                       AppCompatImageView imgBtn2, AppCompatImageView imgBtn3, AppCompatImageView imgSwitch, TextView txtCmdTypeName1,
                                       TextView txtCmdTypeName2, TextView txtCmdTypeName3, TextView txtEle1, TextView txtEle2, TextView txtEle3
            , TextView txtSwitchDesc, TextView txtSwitchTitle) {

        super(_bindingComponent, _root, _localFieldCount);
        this.btn1 = btn1;
        this.btn2 = btn2;
        this.btn3 = btn3;
        this.cbBtn1 = cbBtn1;
        this.cbBtn2 = cbBtn2;
        this.cbBtn3 = cbBtn3;
        this.imgBtn1 = imgBtn1;
        this.imgBtn2 = imgBtn2;
        this.imgBtn3 = imgBtn3;
        this.imgSwitch = imgSwitch;
        this.txtCmdTypeName1 = txtCmdTypeName1;
        this.txtCmdTypeName2 = txtCmdTypeName2;
        this.txtCmdTypeName3 = txtCmdTypeName3;
        this.txtEle1 = txtEle1;
        this.txtEle2 = txtEle2;
        this.txtEle3 = txtEle3;
        this.txtSwitchDesc = txtSwitchDesc;
        this.txtSwitchTitle = txtSwitchTitle;
    }

    /**
     * Uses the default component. The view is added to root only when attachToRoot is true.
     */
    public static TargetSwitch3ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts whatever inflateInternal produces for R.layout.target_switch_3_item with the caller's
     * component.
     */
    @Deprecated
    public static TargetSwitch3ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((TargetSwitch3ItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.target_switch_3_item, root, attachToRoot, component));
    }

    /**
     * Inflates with no parent and without attaching. The caller must add the returned root view to
     * a container.
     */
    public static TargetSwitch3ItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same null parent and false flag, with an explicit component.
     */
    @Deprecated
    public static TargetSwitch3ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((TargetSwitch3ItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.target_switch_3_item, null, false, component));
    }

    /**
     * Expects the root view of a target_switch_3_item layout and uses the default component.
     */
    public static TargetSwitch3ItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the result of ViewDataBinding.bind for this layout id.
     */
    @Deprecated
    public static TargetSwitch3ItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (TargetSwitch3ItemBinding)bind(component, view, R.layout.target_switch_3_item);
    }

    /**
     * Set once by the constructor. A button's container, icon, texts and check box share one
     * suffix, such as btn3, imgBtn3, txtEle3, txtCmdTypeName3 and cbBtn3.
     */
    public final RelativeLayout btn1;
    public final RelativeLayout btn2;
    public final RelativeLayout btn3;
    public final CheckBox cbBtn1;
    public final CheckBox cbBtn2;
    public final CheckBox cbBtn3;
    public final AppCompatImageView imgBtn1;
    public final AppCompatImageView imgBtn2;
    public final AppCompatImageView imgBtn3;
    public final AppCompatImageView imgSwitch;
    public final TextView txtCmdTypeName1;
    public final TextView txtCmdTypeName2;
    public final TextView txtCmdTypeName3;
    public final TextView txtEle1;
    public final TextView txtEle2;
    public final TextView txtEle3;
    public final TextView txtSwitchDesc;
    public final TextView txtSwitchTitle;

}
