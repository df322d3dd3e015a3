/*
 * Holds direct references to every id-bearing view of the target_switch_6_item layout. These are
 * an image, a title and description text, and six numbered groups, each with a container, image,
 * element text, check box and command-type text. The static inflate and bind methods give the
 * layout id to ViewDataBinding helpers, which create a concrete subclass. That subclass hands the
 * found views to the protected constructor, which fills the public final fields. Callers then
 * reach views directly through these fields instead of looking them up by id. The factories that
 * take no component use the app-wide default, and the overloads that take one are marked
 * deprecated.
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

public abstract class TargetSwitch6ItemBinding extends ViewDataBinding {
    /**
     * Six LinearLayout containers, numbered 1 to 6 like every other per-button group in this
     * class.
     */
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
    public final android.widget.LinearLayout btn6;
    /**
     * Check boxes for the six groups, in the same numbering.
     */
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
    public final android.widget.CheckBox cbBtn6;
    /**
     * Images for the six groups.
     */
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
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgBtn6;
    /**
     * Image outside the numbered groups.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgSwitch;
    /**
     * Command-type texts for the six groups.
     */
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
    public final android.widget.TextView txtCmdTypeName6;
    /**
     * Element texts for the six groups.
     */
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
    @NonNull
    public final android.widget.TextView txtEle6;
    /**
     * Description and title texts outside the numbered groups.
     */
    @NonNull
    public final android.widget.TextView txtSwitchDesc;
    @NonNull
    public final android.widget.TextView txtSwitchTitle;
    /**
     * Receives 33 views in a fixed order: containers, check boxes, images, the single image, then
     * the texts, with each group numbered from 1 to 6. The order is positional and many arguments
     * share a type, so a misordered call compiles but fills the wrong fields.
     */
    protected TargetSwitch6ItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout btn1
        , android.widget.LinearLayout btn2
        , android.widget.LinearLayout btn3
        , android.widget.LinearLayout btn4
        , android.widget.LinearLayout btn5
        , android.widget.LinearLayout btn6
        , android.widget.CheckBox cbBtn1
        , android.widget.CheckBox cbBtn2
        , android.widget.CheckBox cbBtn3
        , android.widget.CheckBox cbBtn4
        , android.widget.CheckBox cbBtn5
        , android.widget.CheckBox cbBtn6
        , androidx.appcompat.widget.AppCompatImageView imgBtn1
        , androidx.appcompat.widget.AppCompatImageView imgBtn2
        , androidx.appcompat.widget.AppCompatImageView imgBtn3
        , androidx.appcompat.widget.AppCompatImageView imgBtn4
        , androidx.appcompat.widget.AppCompatImageView imgBtn5
        , androidx.appcompat.widget.AppCompatImageView imgBtn6
        , androidx.appcompat.widget.AppCompatImageView imgSwitch
        , android.widget.TextView txtCmdTypeName1
        , android.widget.TextView txtCmdTypeName2
        , android.widget.TextView txtCmdTypeName3
        , android.widget.TextView txtCmdTypeName4
        , android.widget.TextView txtCmdTypeName5
        , android.widget.TextView txtCmdTypeName6
        , android.widget.TextView txtEle1
        , android.widget.TextView txtEle2
        , android.widget.TextView txtEle3
        , android.widget.TextView txtEle4
        , android.widget.TextView txtEle5
        , android.widget.TextView txtEle6
        , android.widget.TextView txtSwitchDesc
        , android.widget.TextView txtSwitchTitle
    ) {
        // Gives ViewDataBinding the binding component, root view and observed-field count before
        // any field is set.
        super(_bindingComponent, _root, _localFieldCount);
        // Each view is stored as given, so a null argument would break the @NonNull promise on its
        // field.
        this.btn1 = btn1;
        this.btn2 = btn2;
        this.btn3 = btn3;
        this.btn4 = btn4;
        this.btn5 = btn5;
        this.btn6 = btn6;
        this.cbBtn1 = cbBtn1;
        this.cbBtn2 = cbBtn2;
        this.cbBtn3 = cbBtn3;
        this.cbBtn4 = cbBtn4;
        this.cbBtn5 = cbBtn5;
        this.cbBtn6 = cbBtn6;
        this.imgBtn1 = imgBtn1;
        this.imgBtn2 = imgBtn2;
        this.imgBtn3 = imgBtn3;
        this.imgBtn4 = imgBtn4;
        this.imgBtn5 = imgBtn5;
        this.imgBtn6 = imgBtn6;
        this.imgSwitch = imgSwitch;
        this.txtCmdTypeName1 = txtCmdTypeName1;
        this.txtCmdTypeName2 = txtCmdTypeName2;
        this.txtCmdTypeName3 = txtCmdTypeName3;
        this.txtCmdTypeName4 = txtCmdTypeName4;
        this.txtCmdTypeName5 = txtCmdTypeName5;
        this.txtCmdTypeName6 = txtCmdTypeName6;
        this.txtEle1 = txtEle1;
        this.txtEle2 = txtEle2;
        this.txtEle3 = txtEle3;
        this.txtEle4 = txtEle4;
        this.txtEle5 = txtEle5;
        this.txtEle6 = txtEle6;
        this.txtSwitchDesc = txtSwitchDesc;
        this.txtSwitchTitle = txtSwitchTitle;
    }
    /**
     * Inflates target_switch_6_item with the default binding component. Root is optional, and
     * attachToRoot decides whether the new view is added to it.
     */
    @NonNull
    public static TargetSwitch6ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TargetSwitch6ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns the binding created for it. The cast
        // holds because that binding extends this class.
        return (TargetSwitch6ItemBinding)inflateInternal(inflater, R.layout.target_switch_6_item, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent, so no parent layout parameters apply.
     */
    @NonNull
    public static TargetSwitch6ItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TargetSwitch6ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Uses null and false for root and attachToRoot, matching the parentless inflate above.
        return (TargetSwitch6ItemBinding)inflateInternal(inflater, R.layout.target_switch_6_item, null, false, bindingComponent);
    }
    /**
     * Binds a view that is already inflated, with the default component.
     */
    @NonNull
    public static TargetSwitch6ItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TargetSwitch6ItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from target_switch_6_item, because the binding for that layout id is
        // cast to this type.
        return (TargetSwitch6ItemBinding)bind(bindingComponent, view, R.layout.target_switch_6_item);
    }
}
