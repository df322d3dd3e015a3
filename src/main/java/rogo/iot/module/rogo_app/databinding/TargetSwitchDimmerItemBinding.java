/*
 * Exposes the views of a dimmer switch-target row. The row has five buttons, each with a container
 * RelativeLayout, a check box, an icon and an element text, plus a shared switch icon, title and
 * description. The constructor only stores the views a subclass hands it, in a fixed parameter
 * order. The static inflate overloads build the row from R.layout.target_switch_dimmer_item
 * through inflateInternal, and the bind overloads wrap a view that is already inflated. Forms
 * without a component fall back to DataBindingUtil's default component.
 */
package rogo.iot.module.rogo_app.databinding;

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

import rogo.iot.module.rogo_app.R;

/**
 * Every field is final and set once in the constructor, so callers read the views directly. Suffix
 * n pairs with the ids btn_n, cb_btn_n, img_btn_n and txt_ele_n.
 */
public abstract class TargetSwitchDimmerItemBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout btn1;
    @NonNull
    public final RelativeLayout btn2;
    @NonNull
    public final RelativeLayout btn3;
    @NonNull
    public final RelativeLayout btn4;
    @NonNull
    public final RelativeLayout btn5;
    @NonNull
    public final CheckBox cbBtn1;
    @NonNull
    public final CheckBox cbBtn2;
    @NonNull
    public final CheckBox cbBtn3;
    @NonNull
    public final CheckBox cbBtn4;
    @NonNull
    public final CheckBox cbBtn5;
    @NonNull
    public final AppCompatImageView imgBtn1;
    @NonNull
    public final AppCompatImageView imgBtn2;
    @NonNull
    public final AppCompatImageView imgBtn3;
    @NonNull
    public final AppCompatImageView imgBtn4;
    @NonNull
    public final AppCompatImageView imgBtn5;
    @NonNull
    public final AppCompatImageView imgSwitch;
    @NonNull
    public final TextView txtEle1;
    @NonNull
    public final TextView txtEle2;
    @NonNull
    public final TextView txtEle3;
    @NonNull
    public final TextView txtEle4;
    @NonNull
    public final TextView txtEle5;
    @NonNull
    public final TextView txtSwitchDesc;
    @NonNull
    public final TextView txtSwitchTitle;
    /**
     * _localFieldCount tells the base how many observables to track. Parameters are grouped by
     * type, not by button: all five containers, then the check boxes, the button icons, the switch
     * icon, the element texts, and finally the description before the title. Same-typed arguments
     * in the wrong order still compile, so the order must be kept.
     */
    protected TargetSwitchDimmerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout btn1, RelativeLayout btn2, RelativeLayout btn3, RelativeLayout btn4,
        RelativeLayout btn5, CheckBox cbBtn1, CheckBox cbBtn2, CheckBox cbBtn3, CheckBox cbBtn4,
        CheckBox cbBtn5, AppCompatImageView imgBtn1, AppCompatImageView imgBtn2,
        AppCompatImageView imgBtn3, AppCompatImageView imgBtn4, AppCompatImageView imgBtn5,
        AppCompatImageView imgSwitch, TextView txtEle1, TextView txtEle2, TextView txtEle3,
        TextView txtEle4, TextView txtEle5, TextView txtSwitchDesc, TextView txtSwitchTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn1 = btn1;
        this.btn2 = btn2;
        this.btn3 = btn3;
        this.btn4 = btn4;
        this.btn5 = btn5;
        this.cbBtn1 = cbBtn1;
        this.cbBtn2 = cbBtn2;
        this.cbBtn3 = cbBtn3;
        this.cbBtn4 = cbBtn4;
        this.cbBtn5 = cbBtn5;
        this.imgBtn1 = imgBtn1;
        this.imgBtn2 = imgBtn2;
        this.imgBtn3 = imgBtn3;
        this.imgBtn4 = imgBtn4;
        this.imgBtn5 = imgBtn5;
        this.imgSwitch = imgSwitch;
        this.txtEle1 = txtEle1;
        this.txtEle2 = txtEle2;
        this.txtEle3 = txtEle3;
        this.txtEle4 = txtEle4;
        this.txtEle5 = txtEle5;
        this.txtSwitchDesc = txtSwitchDesc;
        this.txtSwitchTitle = txtSwitchTitle;
    }

    /**
     * Here the parent must be non-null, unlike in the four-argument form. Inflating against it
     * gives the row the parent's layout params, and attachToRoot decides whether the row is also
     * added to it.
     */
    @NonNull
    public static TargetSwitchDimmerItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This form and the two-argument one both pass target_switch_dimmer_item to inflateInternal,
     * so a change of layout resource must be made in both.
     */
    @NonNull
    @Deprecated
    public static TargetSwitchDimmerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TargetSwitchDimmerItemBinding>inflateInternal(inflater, R.layout.target_switch_dimmer_item, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching. The caller adds the returned root wherever it
     * is needed.
     */
    @NonNull
    public static TargetSwitchDimmerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TargetSwitchDimmerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TargetSwitchDimmerItemBinding>inflateInternal(inflater, R.layout.target_switch_dimmer_item, null, false, component);
    }
    /**
     * Wraps a view already inflated from target_switch_dimmer_item, using the default component.
     */
    public static TargetSwitchDimmerItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The base bind returns a plain ViewDataBinding, hence the cast to this type.
     */
    @Deprecated
    public static TargetSwitchDimmerItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (TargetSwitchDimmerItemBinding)bind(component, view, R.layout.target_switch_dimmer_item);
    }
}
