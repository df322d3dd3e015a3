/*
 * Connects the views of the five-button switch item layout to the public fields of
 * TargetSwitch5ItemBinding and runs an empty binding pass. In the constructor, mapBindings fills a
 * 29-slot array by walking the inflated tree against the static id table. The views are then
 * passed to the superclass and the first pass is requested. The class declares no variables and
 * observes no fields, so mDirtyFlags only marks a pending pass, and executeBindings only clears
 * it.
 */
package rogo.iot.module.rogo_app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app.R;

public class TargetSwitch5ItemBindingImpl extends TargetSwitch5ItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 28 are taken by these ids, five per button group after the first three, and
        // slot 0 is the untagged root. A view added to the layout needs a new slot here and a
        // larger count in the public constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_switch, 1);
        sViewsWithIds.put(R.id.txt_switch_title, 2);
        sViewsWithIds.put(R.id.txt_switch_desc, 3);
        sViewsWithIds.put(R.id.btn_1, 4);
        sViewsWithIds.put(R.id.img_btn_1, 5);
        sViewsWithIds.put(R.id.txt_ele_1, 6);
        sViewsWithIds.put(R.id.cb_btn_1, 7);
        sViewsWithIds.put(R.id.txt_cmd_type_name_1, 8);
        sViewsWithIds.put(R.id.btn_2, 9);
        sViewsWithIds.put(R.id.img_btn_2, 10);
        sViewsWithIds.put(R.id.txt_ele_2, 11);
        sViewsWithIds.put(R.id.cb_btn_2, 12);
        sViewsWithIds.put(R.id.txt_cmd_type_name_2, 13);
        sViewsWithIds.put(R.id.btn_3, 14);
        sViewsWithIds.put(R.id.img_btn_3, 15);
        sViewsWithIds.put(R.id.txt_ele_3, 16);
        sViewsWithIds.put(R.id.cb_btn_3, 17);
        sViewsWithIds.put(R.id.txt_cmd_type_name_3, 18);
        sViewsWithIds.put(R.id.btn_4, 19);
        sViewsWithIds.put(R.id.img_btn_4, 20);
        sViewsWithIds.put(R.id.txt_ele_4, 21);
        sViewsWithIds.put(R.id.cb_btn_4, 22);
        sViewsWithIds.put(R.id.txt_cmd_type_name_4, 23);
        sViewsWithIds.put(R.id.btn_5, 24);
        sViewsWithIds.put(R.id.img_btn_5, 25);
        sViewsWithIds.put(R.id.txt_ele_5, 26);
        sViewsWithIds.put(R.id.cb_btn_5, 27);
        sViewsWithIds.put(R.id.txt_cmd_type_name_5, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TargetSwitch5ItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 29 must equal the highest slot plus one, or mapBindings has no room for slot 28.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private TargetSwitch5ItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects its views by type and name, so the slots come out of order, for
        // example btn5 from slot 24 and cbBtn5 from slot 27. The zero passed first means no fields
        // are observed.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.CheckBox) bindings[22]
            , (android.widget.CheckBox) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the root's tag after mapping, then stores this binding on the root view so that
        // bind calls on that view reuse it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set all bits, and replaces them with the single bit
        // that requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written under this lock, because invalidateAll may run on a
        // different thread from the one executing bindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores any variable id and value, and reports true for each call.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no change is ever treated as needing a rebind, which fits the zero
        // observed-field count.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so the pass just marks itself done.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
