/*
 * Concrete binding for dialog_smart_no_motion_detect_fake that finds every view once and keeps the
 * references. A static table maps view ids to slots 1 to 17 of the array that mapBindings fills,
 * with slot 0 holding the root layout. The private constructor casts those slots into the parent's
 * fields. No expressions are evaluated, so the rebind cycle only tracks a dirty flag:
 * invalidateAll sets it and schedules executeBindings, which clears it.
 */
package rogo.iot.module.rogo_app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.resource.ui.widget.NavBackView;
import rogo.iot.module.resource.ui.widget.RecycleViewPickNumber;
import rogo.iot.module.rogo_app.R;

public class DialogSmartNoMotionDetectFakeBindingImpl extends DialogSmartNoMotionDetectFakeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Values index the 18-slot bindings array passed below. Two ids sharing an index would
        // leave one view unbound.
        sViewsWithIds = new SparseIntArray();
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
    private final android.widget.LinearLayout mboundView0;

    public DialogSmartNoMotionDetectFakeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the highest slot (17) plus one. A new id entry above 17 needs this count raised
        // too, or mapBindings writes outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DialogSmartNoMotionDetectFakeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent constructor, not slot order. For example, btnConfirm comes
        // first although it is slot 17.
        super(bindingComponent, root, 0
            , (TextView) bindings[17]
            , (RelativeLayout) bindings[4]
            , (NavBackView) bindings[1]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[9]
            , (AppCompatImageView) bindings[5]
            , (RecycleViewPickNumber) bindings[14]
            , (RecycleViewPickNumber) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[13]
            , (TextView) bindings[3]
            , (TextView) bindings[12]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        // Slot 0 has no id entry, so mapBindings takes the root layout from its tag, which is
        // cleared here once it has been read.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so later lookups return this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks the binding dirty, and requestRebind then schedules the pass
                // that clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending. The lock pairs with the writes in invalidateAll
            // and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and returns true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (the local field count is 0), so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass. Afterwards hasPendingBindings returns false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
