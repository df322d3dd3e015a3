/*
 * Locates the views of target_switch_2_item and keeps a dirty flag, but writes nothing into the
 * views. The public constructor has mapBindings fill a fourteen-slot array from the view tree. The
 * private constructor passes the slots up and keeps slot 0 as the root layout. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the instance lock.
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

public class TargetSwitch2ItemBindingImpl extends TargetSwitch2ItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Static id-to-slot table built once per class. Slots 1 to 13 come from it and slot 0 is the
     * root, giving the array size of 14.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * A value of -1 means every bit is dirty, so a binding counts as pending before any pass has
     * run.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    static {
        TargetSwitch2ItemBindingImpl.sViewsWithIds.put(R.id.img_switch, 1);
        TargetSwitch2ItemBindingImpl.sViewsWithIds.put(R.id.txt_switch_title, 2);
        TargetSwitch2ItemBindingImpl.sViewsWithIds.put(R.id.txt_switch_desc, 3);
        TargetSwitch2ItemBindingImpl.sViewsWithIds.put(R.id.btn_1, 4);
        TargetSwitch2ItemBindingImpl.sViewsWithIds.put(R.id.img_btn_1, 5);
        TargetSwitch2ItemBindingImpl.sViewsWithIds.put(R.id.txt_ele_1, 6);
        TargetSwitch2ItemBindingImpl.sViewsWithIds.put(R.id.txt_cmd_type_name_1, 7);
        TargetSwitch2ItemBindingImpl.sViewsWithIds.put(R.id.cb_btn_1, 8);
        TargetSwitch2ItemBindingImpl.sViewsWithIds.put(R.id.btn_2, 9);
        TargetSwitch2ItemBindingImpl.sViewsWithIds.put(R.id.img_btn_2, 10);
        TargetSwitch2ItemBindingImpl.sViewsWithIds.put(R.id.txt_ele_2, 11);
        TargetSwitch2ItemBindingImpl.sViewsWithIds.put(R.id.txt_cmd_type_name_2, 12);
        TargetSwitch2ItemBindingImpl.sViewsWithIds.put(R.id.cb_btn_2, 13);
    }

    public TargetSwitch2ItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 14 must cover the largest slot in sViewsWithIds plus one; adding an id at slot
        // 14 means raising it to 15.
        this(bindingComponent, root, TargetSwitch2ItemBindingImpl.mapBindings(bindingComponent, root, 14, TargetSwitch2ItemBindingImpl.sIncludes, TargetSwitch2ItemBindingImpl.sViewsWithIds));
    }

    private TargetSwitch2ItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers come from the static table. For example, cbBtn2 is bindings[13] from
        // R.id.cb_btn_2 and txtCmdTypeName1 is bindings[7] from R.id.txt_cmd_type_name_1.
        super(bindingComponent, root, 0, (RelativeLayout)bindings[4], (RelativeLayout)bindings[9]
                , (CheckBox)bindings[8], (CheckBox)bindings[13], (AppCompatImageView)bindings[5], (AppCompatImageView)bindings[10]
                , (AppCompatImageView)bindings[1], (TextView)bindings[7], (TextView)bindings[12], (TextView)bindings[6]
                , (TextView)bindings[11], (TextView)bindings[3], (TextView)bindings[2]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout)bindings[0];
        // Clears the root LinearLayout's tag, then setRootTag attaches this binding to the root
        // view.
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        // Moves the flag from -1 to 1 and asks for the first rebind.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Holds the lock only for the write; requestRebind is called after the lock is released.
        synchronized(this) {
            this.mDirtyFlags = 0x1;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while the flag is non-zero, that is, from construction or invalidateAll
        // until executeBindings runs.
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
