/*
 * Gives typed access to the views of the target_switch_2_item layout: a switch image, a title and
 * a description text, and two button containers. Each container has an icon, two texts and a check
 * box. Callers obtain an instance through the static inflate or bind methods, which hand
 * R.layout.target_switch_2_item to ViewDataBinding. The concrete binding that comes back has
 * already collected the views and stored them through the protected constructor.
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

public abstract class TargetSwitch2ItemBinding extends ViewDataBinding {

    /**
     * Takes the thirteen views in name order, not layout order. Nine of them share a type with
     * another argument, so a wrong order compiles but binds the wrong view; for example,
     * txtCmdTypeName1 and txtEle1 are both TextViews.
     */
    protected TargetSwitch2ItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout btn1,
                                       RelativeLayout btn2, CheckBox cbBtn1, CheckBox cbBtn2, AppCompatImageView imgBtn1, AppCompatImageView imgBtn2,
                                       AppCompatImageView imgSwitch, TextView txtCmdTypeName1, TextView txtCmdTypeName2, TextView txtEle1, TextView txtEle2
            , TextView txtSwitchDesc, TextView txtSwitchTitle) {

        super(_bindingComponent, _root, _localFieldCount);
        this.btn1 = btn1;
        this.btn2 = btn2;
        this.cbBtn1 = cbBtn1;
        this.cbBtn2 = cbBtn2;
        this.imgBtn1 = imgBtn1;
        this.imgBtn2 = imgBtn2;
        this.imgSwitch = imgSwitch;
        this.txtCmdTypeName1 = txtCmdTypeName1;
        this.txtCmdTypeName2 = txtCmdTypeName2;
        this.txtEle1 = txtEle1;
        this.txtEle2 = txtEle2;
        this.txtSwitchDesc = txtSwitchDesc;
        this.txtSwitchTitle = txtSwitchTitle;
    }

    /**
     * Uses the default component. When attachToRoot is false, root is used only for layout
     * parameters and the returned root view is left detached.
     */
    public static TargetSwitch2ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes an explicit component in place of the default one and casts the inflateInternal result
     * to this type.
     */
    @Deprecated
    public static TargetSwitch2ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((TargetSwitch2ItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.target_switch_2_item, root, attachToRoot, component));
    }

    /**
     * Inflates with a null parent and attachToRoot false, so no layout parameters from a parent
     * are applied.
     */
    public static TargetSwitch2ItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes null and false to inflateInternal, like the overload above, but with the caller's
     * component.
     */
    @Deprecated
    public static TargetSwitch2ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((TargetSwitch2ItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.target_switch_2_item, null, false, component));
    }

    /**
     * Wraps a view already inflated from target_switch_2_item. The default component is used.
     */
    public static TargetSwitch2ItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the binding that ViewDataBinding.bind returns for this layout id.
     */
    @Deprecated
    public static TargetSwitch2ItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (TargetSwitch2ItemBinding)bind(component, view, R.layout.target_switch_2_item);
    }

    /**
     * Fields ending in 1 belong to btn1 and fields ending in 2 to btn2, so code that handles one
     * button can switch to the other by the suffix alone.
     */
    public final RelativeLayout btn1;
    public final RelativeLayout btn2;
    public final CheckBox cbBtn1;
    public final CheckBox cbBtn2;
    public final AppCompatImageView imgBtn1;
    public final AppCompatImageView imgBtn2;
    public final AppCompatImageView imgSwitch;
    public final TextView txtCmdTypeName1;
    public final TextView txtCmdTypeName2;
    public final TextView txtEle1;
    public final TextView txtEle2;
    public final TextView txtSwitchDesc;
    public final TextView txtSwitchTitle;

}
