/*
 * Gives typed access to the views of the target_switch_1_item layout: a switch image, a title and
 * a description text, and two button containers, the first with an icon, a text and a check box.
 * The static inflate and bind methods pass the layout resource to ViewDataBinding, which returns
 * the concrete binding. That binding locates each view and hands it to the protected constructor,
 * which stores it in a public final field.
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

public abstract class TargetSwitch1ItemBinding extends ViewDataBinding {

    /**
     * Arguments come in name order rather than layout order. Several share a type, so swapping two
     * TextViews would still compile but point a field at the wrong view.
     */
    protected TargetSwitch1ItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout btn1,
                                       RelativeLayout btn2, CheckBox cbBtn1, AppCompatImageView imgBtn1, AppCompatImageView imgSwitch, TextView txtEle1,
                                       TextView txtSwitchDesc, TextView txtSwitchTitle) {

        super(_bindingComponent, _root, _localFieldCount);
        this.btn1 = btn1;
        this.btn2 = btn2;
        this.cbBtn1 = cbBtn1;
        this.imgBtn1 = imgBtn1;
        this.imgSwitch = imgSwitch;
        this.txtEle1 = txtEle1;
        this.txtSwitchDesc = txtSwitchDesc;
        this.txtSwitchTitle = txtSwitchTitle;
    }

    /**
     * Uses the default binding component. root supplies layout parameters and, only when
     * attachToRoot is true, also receives the inflated view.
     */
    public static TargetSwitch1ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes an explicit component instead of the default one and casts whatever inflateInternal
     * builds for this layout id to this type.
     */
    @Deprecated
    public static TargetSwitch1ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((TargetSwitch1ItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.target_switch_1_item, root, attachToRoot, component));
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    public static TargetSwitch1ItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TargetSwitch1ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((TargetSwitch1ItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.target_switch_1_item, null, false, component));
    }

    /**
     * view should be the root of target_switch_1_item, because that layout id is passed on with
     * it.
     */
    public static TargetSwitch1ItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TargetSwitch1ItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (TargetSwitch1ItemBinding)bind(component, view, R.layout.target_switch_1_item);
    }

    /**
     * Assigned once in the constructor and exposed directly, so callers set text, images and check
     * state on these views themselves.
     */
    public final RelativeLayout btn1;
    public final RelativeLayout btn2;
    public final CheckBox cbBtn1;
    public final AppCompatImageView imgBtn1;
    public final AppCompatImageView imgSwitch;
    public final TextView txtEle1;
    public final TextView txtSwitchDesc;
    public final TextView txtSwitchTitle;

}
