/*
 * Fills the abstract AC info binding's view fields in one pass over the inflated view tree. A
 * static table assigns each of eighteen view ids a slot from 1 to 18, and slot 0 is the root
 * LinearLayout. The public constructor calls mapBindings to fill a nineteen-slot array, and the
 * private constructor casts those slots into the superclass's alphabetical parameter list. It then
 * clears the root's tag, registers the binding on the root and schedules a first rebind. There are
 * no variables or observed fields, so executeBindings only resets the dirty flag.
 */
package rogo.iot.module.rogo_app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app.R;

@SuppressWarnings("unused")
public class DialogIrProtocolAcInfoBindingImpl extends DialogIrProtocolAcInfoBinding  {

    /**
     * The include table is null because the layout has no include entries to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot here is read back by index in the private constructor. For example,
        // R.id.btn_back_n_cancel maps to 18, and bindings[18] is passed first, into
        // btnBackNCancel.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_nav_back, 1);
        sViewsWithIds.put(R.id.txt_title0, 2);
        sViewsWithIds.put(R.id.txt_title, 3);
        sViewsWithIds.put(R.id.txt_manufacturer, 4);
        sViewsWithIds.put(R.id.ll_select_info, 5);
        sViewsWithIds.put(R.id.edt_min_temp, 6);
        sViewsWithIds.put(R.id.edt_max_temp, 7);
        sViewsWithIds.put(R.id.rv_mode, 8);
        sViewsWithIds.put(R.id.rv_fan, 9);
        sViewsWithIds.put(R.id.txt_swing, 10);
        sViewsWithIds.put(R.id.rv_swing, 11);
        sViewsWithIds.put(R.id.ll_temp_allow_in, 12);
        sViewsWithIds.put(R.id.rv_temp_allow_in, 13);
        sViewsWithIds.put(R.id.ll_fan_allow_in, 14);
        sViewsWithIds.put(R.id.rv_fan_allow_in, 15);
        sViewsWithIds.put(R.id.txt_error, 16);
        sViewsWithIds.put(R.id.btn_next_n_confirm, 17);
        sViewsWithIds.put(R.id.btn_back_n_cancel, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogIrProtocolAcInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the root's slot 0 plus the eighteen registered ids, so the highest index read, 18,
        // is in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private DialogIrProtocolAcInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the id table while arguments follow field names. So edtMaxTemp takes
        // bindings[7] and edtMinTemp takes bindings[6], even though the min field comes first in
        // the layout table.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[18]
            , (rogo.iot.module.resource.ui.widget.NavBackView) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag on the root that mapBindings used; the binding itself is kept under
        // a separate keyed tag by setRootTag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag so the first scheduled executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit is used, since there are no variables needing their own bits; the
                // rebind runs later through requestRebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Uses the same lock as the writers of mDirtyFlags, so any nonzero value means a
            // rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is kept, and every id, known or unknown, returns true without effect.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field was registered (local field count 0), so this never asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a rebind does; there are no expressions to evaluate. The
            // flag field below starts as all ones, and the constructor's invalidateAll then
            // replaces that with 0x1.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
