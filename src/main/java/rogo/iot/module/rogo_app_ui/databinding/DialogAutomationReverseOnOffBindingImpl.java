/*
 * Fills DialogAutomationReverseOnOffBinding's fields from an inflated
 * dialog_automation_reverse_on_off tree, without data variables or expressions. mapBindings first
 * gathers the views into an 18-entry array guided by sViewsWithIds, then the private constructor
 * casts each slot into the parent's parameter order. After that it clears the tag on the root
 * LinearLayout at slot 0, tags the root with this binding and calls invalidateAll. The only state
 * is mDirtyFlags, guarded by the instance lock; executeBindings just clears it.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app_ui.R;

public class DialogAutomationReverseOnOffBindingImpl extends DialogAutomationReverseOnOffBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 1 because only the root LinearLayout sits at slot 0; its 17 ids plus that
        // root give the 18 entries passed to mapBindings.
        sViewsWithIds.put(R.id.btn_nav_back, 1);
        sViewsWithIds.put(R.id.txt_title, 2);
        sViewsWithIds.put(R.id.txt_smart_name, 3);
        sViewsWithIds.put(R.id.btn_device, 4);
        sViewsWithIds.put(R.id.img_trigger_1, 5);
        sViewsWithIds.put(R.id.txt_trigger_1, 6);
        sViewsWithIds.put(R.id.txt_trigger_1_desc, 7);
        sViewsWithIds.put(R.id.txt_time_working, 8);
        sViewsWithIds.put(R.id.btn_time_start, 9);
        sViewsWithIds.put(R.id.txt_time_start, 10);
        sViewsWithIds.put(R.id.btn_time_end, 11);
        sViewsWithIds.put(R.id.txt_time_end, 12);
        sViewsWithIds.put(R.id.txt_min_time, 13);
        sViewsWithIds.put(R.id.rl_minute_view, 14);
        sViewsWithIds.put(R.id.rl_second_view, 15);
        sViewsWithIds.put(R.id.txt_error, 16);
        sViewsWithIds.put(R.id.btn_confirm, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundView0;
    /**
     * -1L sets every bit, so the binding reads as dirty until invalidateAll narrows the flag to
     * 0x1.
     */
    private long mDirtyFlags = -1L;

    public DialogAutomationReverseOnOffBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs inside the this(...) call because the private constructor needs the
        // array for its super call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DialogAutomationReverseOnOffBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the parent's parameter order, not slot order: bindings[17] becomes
        // btnConfirm first and bindings[7] becomes txtTrigger1Desc last; the 0 means no observed
        // fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[4]
            , (rogo.iot.module.resource.ui.widget.NavBackView) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (rogo.iot.module.resource.ui.widget.RecycleViewPickNumber) bindings[14]
            , (rogo.iot.module.resource.ui.widget.RecycleViewPickNumber) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings has already placed this view, so its tag is cleared.
        this.boundView0.setTag(null);
        // Tags the root so that later lookups on it return this binding.
        setRootTag(root);
        // Last step, after every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Updated under the lock because a long write is not guaranteed to be atomic.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a requested rebind has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is accepted and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change can be reported here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
