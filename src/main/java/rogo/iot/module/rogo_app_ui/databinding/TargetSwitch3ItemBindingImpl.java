/*
 * Locates the views of target_switch_3_item and records whether a rebind is pending, without
 * copying any value into a view. mapBindings fills a nineteen-slot array from the view tree. The
 * private constructor hands slots 1 to 18 to the parent's fields and keeps slot 0 as the root
 * LinearLayout. mDirtyFlags is shared by invalidateAll, hasPendingBindings and executeBindings,
 * always under the instance lock.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app_ui.R;

public class TargetSwitch3ItemBindingImpl extends TargetSwitch3ItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view id its slot. Every button takes five consecutive slots (btn_1 4 to 8, btn_2
     * 9 to 13, btn_3 14 to 18), after the switch image, title and description at 1 to 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 sets every bit, so the binding reads as pending from the moment it exists.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    static {
        TargetSwitch3ItemBindingImpl.sViewsWithIds.put(R.id.img_switch, 1);
        TargetSwitch3ItemBindingImpl.sViewsWithIds.put(R.id.txt_switch_title, 2);
        TargetSwitch3ItemBindingImpl.sViewsWithIds.put(R.id.txt_switch_desc, 3);
        TargetSwitch3ItemBindingImpl.sViewsWithIds.put(R.id.btn_1, 4);
        TargetSwitch3ItemBindingImpl.sViewsWithIds.put(R.id.img_btn_1, 5);
        TargetSwitch3ItemBindingImpl.sViewsWithIds.put(R.id.txt_ele_1, 6);
        TargetSwitch3ItemBindingImpl.sViewsWithIds.put(R.id.txt_cmd_type_name_1, 7);
        TargetSwitch3ItemBindingImpl.sViewsWithIds.put(R.id.cb_btn_1, 8);
        TargetSwitch3ItemBindingImpl.sViewsWithIds.put(R.id.btn_2, 9);
        TargetSwitch3ItemBindingImpl.sViewsWithIds.put(R.id.img_btn_2, 10);
        TargetSwitch3ItemBindingImpl.sViewsWithIds.put(R.id.txt_ele_2, 11);
        TargetSwitch3ItemBindingImpl.sViewsWithIds.put(R.id.txt_cmd_type_name_2, 12);
        TargetSwitch3ItemBindingImpl.sViewsWithIds.put(R.id.cb_btn_2, 13);
        TargetSwitch3ItemBindingImpl.sViewsWithIds.put(R.id.btn_3, 14);
        TargetSwitch3ItemBindingImpl.sViewsWithIds.put(R.id.img_btn_3, 15);
        TargetSwitch3ItemBindingImpl.sViewsWithIds.put(R.id.txt_ele_3, 16);
        TargetSwitch3ItemBindingImpl.sViewsWithIds.put(R.id.txt_cmd_type_name_3, 17);
        TargetSwitch3ItemBindingImpl.sViewsWithIds.put(R.id.cb_btn_3, 18);
    }

    public TargetSwitch3ItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 19 is the highest slot, 18, plus one. mapBindings fills the array from the view tree
        // using this table.
        this(bindingComponent, root, TargetSwitch3ItemBindingImpl.mapBindings(bindingComponent, root, 19, TargetSwitch3ItemBindingImpl.sIncludes, TargetSwitch3ItemBindingImpl.sViewsWithIds));
    }

    private TargetSwitch3ItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the id table, not call order. For example, btn3 is bindings[14] from
        // R.id.btn_3, cbBtn3 is bindings[18], and txtSwitchTitle is bindings[2].
        super(bindingComponent, root, 0, (RelativeLayout)bindings[4], (RelativeLayout)bindings[9]
                , (RelativeLayout)bindings[14], (CheckBox)bindings[8], (CheckBox)bindings[13], (CheckBox)bindings[18], (AppCompatImageView)bindings[5]
                , (AppCompatImageView)bindings[10], (AppCompatImageView)bindings[15], (AppCompatImageView)bindings[1], (TextView)bindings[7]
                , (TextView)bindings[12], (TextView)bindings[17], (TextView)bindings[6], (TextView)bindings[11], (TextView)bindings[16]
                , (TextView)bindings[3], (TextView)bindings[2]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout)bindings[0];
        // Clears the root LinearLayout's tag so that setRootTag can then attach this binding to
        // the root view.
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        // Sets the flag from -1 to 1 and requests the first executeBindings pass.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only the flag write is locked; requestRebind runs after the lock is released.
        synchronized(this) {
            this.mDirtyFlags = 0x1;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Non-zero means pending. This covers the start value -1 and the value 1 left by
        // invalidateAll.
        synchronized(this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            }

            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }
}
