/*
 * Concrete binding for dialog_prepare_upgrade_smart: a static table maps view ids to slots in an
 * array that mapBindings fills by walking the root view tree. The private constructor then casts
 * those slots into the parent's fields. The layout declares no variables or observed fields, so
 * the rebinding logic tracks a single dirty bit: invalidateAll sets it, executeBindings clears it,
 * and hasPendingBindings reports it.
 */
package rogo.iot.module.rogo_app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app.R;

public class DialogPrepareUpgradeSmartBindingImpl extends DialogPrepareUpgradeSmartBinding {

    /**
     * Null because the layout has no include tags for mapBindings to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are array slots; for example R.id.btn_delete maps to 18,
        // the last of the 19 slots, and the private constructor passes that slot in as btnDelete.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_nav_back, 2);
        sViewsWithIds.put(R.id.txt_title0, 3);
        sViewsWithIds.put(R.id.txt_title, 4);
        sViewsWithIds.put(R.id.txt_title_trigger, 5);
        sViewsWithIds.put(R.id.ll_trigger1, 6);
        sViewsWithIds.put(R.id.img_trigger1, 7);
        sViewsWithIds.put(R.id.txt_title_trigger1, 8);
        sViewsWithIds.put(R.id.txt_desc_trigger1, 9);
        sViewsWithIds.put(R.id.ll_trigger2, 10);
        sViewsWithIds.put(R.id.img_trigger2, 11);
        sViewsWithIds.put(R.id.txt_title_trigger2, 12);
        sViewsWithIds.put(R.id.txt_desc_trigger2, 13);
        sViewsWithIds.put(R.id.layout_schedule, 14);
        sViewsWithIds.put(R.id.rv_schedule, 15);
        sViewsWithIds.put(R.id.txt_cmd_title, 16);
        sViewsWithIds.put(R.id.rv_cmd, 17);
        sViewsWithIds.put(R.id.btn_delete, 18);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public DialogPrepareUpgradeSmartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size: slots 0 and 1 for the two untracked-by-id layouts plus the 17 ids
        // in the table, which fill slots 2 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private DialogPrepareUpgradeSmartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order, so the first one is slot 18
        // and the second is slot 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            );
        // Slots 0 and 1 are absent from the id table, so mapBindings finds these two layouts by
        // their binding tags rather than by id.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that marked this view for mapBindings.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on the root view, so a later bind call on the same view can find
        // it.
        setRootTag(root);
        // Sets the dirty bit and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which executeBindings and hasPendingBindings also read or
        // write.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Right after construction the flag is 1, so this returns true; after executeBindings
            // sets it to 0, it returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables; any id is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a pass only clears the pending state.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, nothing can report a change that needs a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
