/*
 * Finds the views of target_switch_1_item and tracks whether a rebind is pending, without writing
 * any value into a view. The public constructor walks the view tree with mapBindings into a
 * nine-slot array. The private constructor then passes those slots up to the parent's fields. A
 * dirty-flag word, read and written under the instance lock, is set by invalidateAll and cleared
 * by executeBindings.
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

public class TargetSwitch1ItemBindingImpl extends TargetSwitch1ItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array. Slot 0 holds the root LinearLayout, so the
     * eight ids fill slots 1 to 8 and the array size passed to mapBindings is 9.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, with all bits set, so the binding reports pending work before its first pass.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    static {
        TargetSwitch1ItemBindingImpl.sViewsWithIds.put(R.id.img_switch, 1);
        TargetSwitch1ItemBindingImpl.sViewsWithIds.put(R.id.txt_switch_title, 2);
        TargetSwitch1ItemBindingImpl.sViewsWithIds.put(R.id.txt_switch_desc, 3);
        TargetSwitch1ItemBindingImpl.sViewsWithIds.put(R.id.btn_1, 4);
        TargetSwitch1ItemBindingImpl.sViewsWithIds.put(R.id.img_btn_1, 5);
        TargetSwitch1ItemBindingImpl.sViewsWithIds.put(R.id.txt_ele_1, 6);
        TargetSwitch1ItemBindingImpl.sViewsWithIds.put(R.id.cb_btn_1, 7);
        TargetSwitch1ItemBindingImpl.sViewsWithIds.put(R.id.btn_2, 8);
    }

    public TargetSwitch1ItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, TargetSwitch1ItemBindingImpl.mapBindings(bindingComponent, root, 9, TargetSwitch1ItemBindingImpl.sIncludes, TargetSwitch1ItemBindingImpl.sViewsWithIds));
    }

    private TargetSwitch1ItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are chosen by the id map, not by position in the call. For example, btn1 is
        // bindings[4] because R.id.btn_1 maps to 4, and imgSwitch is bindings[1].
        super(bindingComponent, root, 0, (RelativeLayout)bindings[4], (RelativeLayout)bindings[8], (CheckBox)bindings[7], (AppCompatImageView)bindings[5], (AppCompatImageView)bindings[1], (TextView)bindings[6], (TextView)bindings[3], (TextView)bindings[2]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout)bindings[0];
        // Clears the root LinearLayout's tag before setRootTag attaches this binding to the root
        // view.
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        // Replaces the -1 start value with 1 and schedules the first executeBindings pass.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the lock, and requestRebind runs only after the lock is
        // released.
        synchronized(this) {
            this.mDirtyFlags = 0x1;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any non-zero word counts as pending, including both -1 and 1.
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
