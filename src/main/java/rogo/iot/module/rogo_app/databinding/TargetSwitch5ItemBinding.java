/*
 * Holds direct references to every id-bearing view of the target_switch_5_item layout. These are
 * an image, a title and description text, and five numbered groups, each with a container, image,
 * text, check box and command-type text. Callers get an instance through the static inflate or
 * bind methods. These hand the layout id to ViewDataBinding helpers, which build a concrete
 * subclass. That subclass passes the found views to the protected constructor, which stores them
 * in the public final fields. The one- and three-argument factories fill in the default binding
 * component, and the overloads that take a component are marked deprecated.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app.R;

public abstract class TargetSwitch5ItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout btn1;
    @NonNull
    public final android.widget.LinearLayout btn2;
    @NonNull
    public final android.widget.LinearLayout btn3;
    @NonNull
    public final android.widget.LinearLayout btn4;
    @NonNull
    public final android.widget.LinearLayout btn5;
    @NonNull
    public final android.widget.CheckBox cbBtn1;
    @NonNull
    public final android.widget.CheckBox cbBtn2;
    @NonNull
    public final android.widget.CheckBox cbBtn3;
    @NonNull
    public final android.widget.CheckBox cbBtn4;
    @NonNull
    public final android.widget.CheckBox cbBtn5;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgBtn1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgBtn2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgBtn3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgBtn4;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgBtn5;
    /**
     * The one image outside the numbered groups.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgSwitch;
    @NonNull
    public final android.widget.TextView txtCmdTypeName1;
    @NonNull
    public final android.widget.TextView txtCmdTypeName2;
    @NonNull
    public final android.widget.TextView txtCmdTypeName3;
    @NonNull
    public final android.widget.TextView txtCmdTypeName4;
    @NonNull
    public final android.widget.TextView txtCmdTypeName5;
    @NonNull
    public final android.widget.TextView txtEle1;
    @NonNull
    public final android.widget.TextView txtEle2;
    @NonNull
    public final android.widget.TextView txtEle3;
    @NonNull
    public final android.widget.TextView txtEle4;
    @NonNull
    public final android.widget.TextView txtEle5;
    /**
     * The two texts outside the numbered groups.
     */
    @NonNull
    public final android.widget.TextView txtSwitchDesc;
    @NonNull
    public final android.widget.TextView txtSwitchTitle;
    /**
     * Views arrive by position, grouped by type and then by name. Many share a type, so a caller
     * that passes them in the wrong order still compiles and fills the wrong fields. The subclass
     * must match this order exactly.
     */
    protected TargetSwitch5ItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout btn1
        , android.widget.LinearLayout btn2
        , android.widget.LinearLayout btn3
        , android.widget.LinearLayout btn4
        , android.widget.LinearLayout btn5
        , android.widget.CheckBox cbBtn1
        , android.widget.CheckBox cbBtn2
        , android.widget.CheckBox cbBtn3
        , android.widget.CheckBox cbBtn4
        , android.widget.CheckBox cbBtn5
        , androidx.appcompat.widget.AppCompatImageView imgBtn1
        , androidx.appcompat.widget.AppCompatImageView imgBtn2
        , androidx.appcompat.widget.AppCompatImageView imgBtn3
        , androidx.appcompat.widget.AppCompatImageView imgBtn4
        , androidx.appcompat.widget.AppCompatImageView imgBtn5
        , androidx.appcompat.widget.AppCompatImageView imgSwitch
        , android.widget.TextView txtCmdTypeName1
        , android.widget.TextView txtCmdTypeName2
        , android.widget.TextView txtCmdTypeName3
        , android.widget.TextView txtCmdTypeName4
        , android.widget.TextView txtCmdTypeName5
        , android.widget.TextView txtEle1
        , android.widget.TextView txtEle2
        , android.widget.TextView txtEle3
        , android.widget.TextView txtEle4
        , android.widget.TextView txtEle5
        , android.widget.TextView txtSwitchDesc
        , android.widget.TextView txtSwitchTitle
    ) {
        // Passes the observed-field count on to ViewDataBinding, which sizes its listener storage
        // from it.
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
        this.txtCmdTypeName1 = txtCmdTypeName1;
        this.txtCmdTypeName2 = txtCmdTypeName2;
        this.txtCmdTypeName3 = txtCmdTypeName3;
        this.txtCmdTypeName4 = txtCmdTypeName4;
        this.txtCmdTypeName5 = txtCmdTypeName5;
        this.txtEle1 = txtEle1;
        this.txtEle2 = txtEle2;
        this.txtEle3 = txtEle3;
        this.txtEle4 = txtEle4;
        this.txtEle5 = txtEle5;
        this.txtSwitchDesc = txtSwitchDesc;
        this.txtSwitchTitle = txtSwitchTitle;
    }
    /**
     * Inflates target_switch_5_item into root using the app-wide default binding component. When
     * attachToRoot is false, root only supplies layout parameters.
     */
    @NonNull
    public static TargetSwitch5ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TargetSwitch5ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because the binding built for this layout id extends this class.
        return (TargetSwitch5ItemBinding)inflateInternal(inflater, R.layout.target_switch_5_item, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and does not attach the result, so the root view gets no parent
     * layout parameters until it is added somewhere.
     */
    @NonNull
    public static TargetSwitch5ItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TargetSwitch5ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (TargetSwitch5ItemBinding)inflateInternal(inflater, R.layout.target_switch_5_item, null, false, bindingComponent);
    }
    /**
     * Wraps an already inflated view with the default component. The view should come from
     * target_switch_5_item, because the result is cast to this type.
     */
    @NonNull
    public static TargetSwitch5ItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TargetSwitch5ItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up or creates the binding for the view under this layout id.
        return (TargetSwitch5ItemBinding)bind(bindingComponent, view, R.layout.target_switch_5_item);
    }
}
