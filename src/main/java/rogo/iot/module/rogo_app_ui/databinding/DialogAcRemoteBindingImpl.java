/*
 * Builds the concrete binding for dialog_ac_remote. One mapBindings walk over the inflated tree
 * fills a 15-slot array: slots 0 and 1 come from tagged LinearLayouts and slots 2 to 14 from the
 * ids in sViewsWithIds. The private constructor passes those slots up as the parent's fields and
 * clears the tags. It then marks the binding dirty and requests a rebind. The later pass has
 * nothing to evaluate and only resets the flag.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app_ui.R;

public class DialogAcRemoteBindingImpl extends DialogAcRemoteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot map; it has no entries for slots 0 and 1, which mapBindings fills from view tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots are numbered contiguously from 2, so a new id takes slot 15 and the count in the
        // constructor must rise to 16.
        sViewsWithIds.put(R.id.btn_nav_back, 2);
        sViewsWithIds.put(R.id.btn_label, 3);
        sViewsWithIds.put(R.id.btn_menu, 4);
        sViewsWithIds.put(R.id.txt_title, 5);
        sViewsWithIds.put(R.id.txt_device_name, 6);
        sViewsWithIds.put(R.id.appCompatImageView2, 7);
        sViewsWithIds.put(R.id.rv_mode, 8);
        sViewsWithIds.put(R.id.rv_fan_speed, 9);
        sViewsWithIds.put(R.id.btn_increase, 10);
        sViewsWithIds.put(R.id.txt_current_temp, 11);
        sViewsWithIds.put(R.id.btn_decrease, 12);
        sViewsWithIds.put(R.id.btn_power, 13);
        sViewsWithIds.put(R.id.txt_power, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogAcRemoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the 13 id slots (2 to 14) plus the two tagged slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 1 is passed up as the parent's linearLayout8 field, not kept privately, so the parent
     * constructor sets it before its tag is cleared here.
     */
    private DialogAcRemoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing the marker tag on both tagged views frees their tag for other use once mapping
        // is done.
        this.linearLayout8.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes DataBindingUtil.getBinding on the root return this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag bit is enough because no variables exist to distinguish.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means the scheduled pass has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variableId is reported as set, yet nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only work of a pass is resetting the flags.
            mDirtyFlags = 0;
        }
    }
}
