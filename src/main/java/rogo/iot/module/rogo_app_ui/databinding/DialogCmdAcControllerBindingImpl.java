/*
 * Concrete binding for dialog_cmd_ac_controller. A static table gives each of the sixteen view ids
 * its own slot in a seventeen-slot array that mapBindings fills from the root. The constructor
 * casts the slots into the base fields in the base's parameter order and keeps slot 0, the root
 * LinearLayout, in a private field. It then records itself on the root and marks itself dirty.
 * executeBindings writes nothing to the views, so requesting a rebind only results in the dirty
 * flag being cleared.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app_ui.R;

public class DialogCmdAcControllerBindingImpl extends DialogCmdAcControllerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids get slots 1 to 16 in the order listed. Slot 0 is reserved for the root LinearLayout,
        // which has no entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_title, 1);
        sViewsWithIds.put(R.id.txt_title1, 2);
        sViewsWithIds.put(R.id.pb_temp, 3);
        sViewsWithIds.put(R.id.txt_min_temp, 4);
        sViewsWithIds.put(R.id.txt_max_temp, 5);
        sViewsWithIds.put(R.id.btn_decrease, 6);
        sViewsWithIds.put(R.id.btn_increase, 7);
        sViewsWithIds.put(R.id.txt_current_temp, 8);
        sViewsWithIds.put(R.id.sb_speed, 9);
        sViewsWithIds.put(R.id.btn_power, 10);
        sViewsWithIds.put(R.id.btn_fan_speed, 11);
        sViewsWithIds.put(R.id.btn_mode, 12);
        sViewsWithIds.put(R.id.textView3, 13);
        sViewsWithIds.put(R.id.ll_button, 14);
        sViewsWithIds.put(R.id.btn_cancel, 15);
        sViewsWithIds.put(R.id.btn_confirm, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogCmdAcControllerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 = the root plus sixteen ids. The count must grow with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DialogCmdAcControllerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot and parameter orders differ. btnCancel, the first base parameter, is slot 15 and
        // btnConfirm is slot 16, while the titles in slots 1 and 2 come last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (rogo.iot.module.resource.ui.widget.CircleArcProgressBar) bindings[3]
            , (android.widget.SeekBar) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that located the root. setRootTag then stores this binding on root for
        // later lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x1 flag exists. Setting it replaces the all-ones start value.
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
        // No variable is kept; the result is true for any id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (local field count 0), so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole pass. hasPendingBindings is false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
