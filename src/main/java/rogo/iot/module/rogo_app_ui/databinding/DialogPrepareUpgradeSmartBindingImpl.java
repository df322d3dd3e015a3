/*
 * Collects the views of one inflated dialog layout into the fields of its abstract binding class,
 * with no data values to apply. The static table gives each view id a slot in the array that
 * mapBindings fills. The private constructor casts those slots into the superclass fields, keeps
 * the layouts from slots 0 and 1, and calls invalidateAll. That schedules a bind pass whose
 * executeBindings only clears the dirty flag, so hasPendingBindings reports false once the pass
 * has run.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app_ui.R;

public class DialogPrepareUpgradeSmartBindingImpl extends DialogPrepareUpgradeSmartBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 and 1 hold the two layouts kept in fields below, so views found by id start at
        // 2. Each slot number here must match the index cast for that view in the private
        // constructor.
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
        // Slot 18 is the highest, which is why the public constructor asks mapBindings for 19
        // slots. A view added here needs that count raised past its new slot.
        sViewsWithIds.put(R.id.btn_delete, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogPrepareUpgradeSmartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills the 19-slot array from the view tags
        // and from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private DialogPrepareUpgradeSmartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order. The 0 is
        // the number of observed fields, which is why onFieldChange has nothing to handle.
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
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil can find it from that view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag starts with every bit set and invalidateAll sets it to 1, so this stays
            // true until executeBindings has cleared it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No layout variables exist, so nothing is stored and every variable id is reported as
        // set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag, under the same lock hasPendingBindings reads it with, because
            // no view has a bound value to update.
            mDirtyFlags = 0;
        }
    }
}
