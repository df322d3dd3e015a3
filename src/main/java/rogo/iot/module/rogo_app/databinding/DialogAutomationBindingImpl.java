/*
 * Concrete binding for dialog_automation that finds its views once and then does nothing on
 * rebind. The constructor has mapBindings walk the view tree into a 30-slot array, with
 * sViewsWithIds placing each id-bearing view at a fixed index, and passes the cast entries to the
 * base class. A dirty-flag word guarded by this object's monitor records whether a rebind is
 * pending. invalidateAll sets it, and executeBindings clears it, because no expression or variable
 * is bound.
 */
package rogo.iot.module.rogo_app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app.R;

public class DialogAutomationBindingImpl extends DialogAutomationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. For example, btn_confirm goes to
        // slot 29, which the constructor passes first as btnConfirm. Slots 0 and 1 have no entry,
        // so mapBindings finds those views by tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_nav_back, 2);
        sViewsWithIds.put(R.id.txt_title0, 3);
        sViewsWithIds.put(R.id.txt_title, 4);
        sViewsWithIds.put(R.id.btn_primary_trigger, 5);
        sViewsWithIds.put(R.id.txt_primary, 6);
        sViewsWithIds.put(R.id.img_primary, 7);
        sViewsWithIds.put(R.id.txt_primary_title, 8);
        sViewsWithIds.put(R.id.txt_primary_desc, 9);
        sViewsWithIds.put(R.id.btn_secondary_trigger, 10);
        sViewsWithIds.put(R.id.txt_secondary, 11);
        sViewsWithIds.put(R.id.img_secondary, 12);
        sViewsWithIds.put(R.id.txt_secondary_title, 13);
        sViewsWithIds.put(R.id.txt_secondary_desc, 14);
        sViewsWithIds.put(R.id.txt_active_at, 15);
        sViewsWithIds.put(R.id.rdr_active_at, 16);
        sViewsWithIds.put(R.id.rb_either_trigger, 17);
        sViewsWithIds.put(R.id.rb_both_trigger, 18);
        sViewsWithIds.put(R.id.txt_time_working, 19);
        sViewsWithIds.put(R.id.ll_time_working, 20);
        sViewsWithIds.put(R.id.btn_time_start, 21);
        sViewsWithIds.put(R.id.txt_time_start, 22);
        sViewsWithIds.put(R.id.btn_time_end, 23);
        sViewsWithIds.put(R.id.txt_time_end, 24);
        sViewsWithIds.put(R.id.cb_reverse, 25);
        sViewsWithIds.put(R.id.rl_minute_view, 26);
        sViewsWithIds.put(R.id.rl_second_view, 27);
        sViewsWithIds.put(R.id.txt_error, 28);
        sViewsWithIds.put(R.id.btn_confirm, 29);
    }
    /**
     * The root and inner container from slots 0 and 1 are held only so their tags can be cleared,
     * since no public field exposes them.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public DialogAutomationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is one more than the highest index in sViewsWithIds, which gives slots 0 through 29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private DialogAutomationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[29]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.CheckBox) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioGroup) bindings[16]
            , (rogo.iot.module.resource.ui.widget.RecycleViewPickNumber) bindings[26]
            , (rogo.iot.module.resource.ui.widget.RecycleViewPickNumber) bindings[27]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags that mapBindings relied on frees them for other use. setRootTag then
        // stores this binding on the root so it can be found from the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because any non-zero value counts as pending.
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
        // Nothing is stored for any variableId, yet the call reports success.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count passed up is 0, so no
        // field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is written. Clearing the flags under the lock is the whole rebind, and it
            // ends the pending state.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x1, so the
     * binding begins as pending either way.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
