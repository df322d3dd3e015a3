/*
 * Fills the fields of DialogAutomationStairSwitchBinding from an inflated tree. A mapBindings walk
 * collects the root LinearLayout into slot 0 by its tag and fourteen views into slots 1 to 14 by
 * id. The private constructor casts each slot, including a NavBackView and two RelativeLayouts,
 * and passes them up in the parent's argument order. It then clears the root's tag, stores the
 * binding on the root and schedules a pass that only resets the dirty flag.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app_ui.R;

public class DialogAutomationStairSwitchBindingImpl extends DialogAutomationStairSwitchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot map; only slot 0, the tagged root, is missing from it.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 14 are contiguous, which is why the array below has 15 entries.
        sViewsWithIds.put(R.id.btn_nav_back, 1);
        sViewsWithIds.put(R.id.txt_title, 2);
        sViewsWithIds.put(R.id.txt_smart_name, 3);
        sViewsWithIds.put(R.id.ll_trigger, 4);
        sViewsWithIds.put(R.id.btn_trigger_1, 5);
        sViewsWithIds.put(R.id.img_trigger_1, 6);
        sViewsWithIds.put(R.id.txt_trigger_1, 7);
        sViewsWithIds.put(R.id.txt_trigger_1_desc, 8);
        sViewsWithIds.put(R.id.btn_trigger_2, 9);
        sViewsWithIds.put(R.id.img_trigger_2, 10);
        sViewsWithIds.put(R.id.txt_trigger_2, 11);
        sViewsWithIds.put(R.id.txt_trigger_2_desc, 12);
        sViewsWithIds.put(R.id.txt_error, 13);
        sViewsWithIds.put(R.id.btn_confirm, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogAutomationStairSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the highest slot, 14, plus one for the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DialogAutomationStairSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is the parent's, not slot order; btnConfirm is first yet comes from slot
        // 14.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (rogo.iot.module.resource.ui.widget.NavBackView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because there are no variables.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variableId is reported as set while nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Without observed fields, no change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so a pass does nothing but reset the flags.
            mDirtyFlags = 0;
        }
    }
}
