/*
 * Locates fourteen views by id under a LinearLayout root and gives them to the
 * DialogSmokeSensorInfoBinding constructor in slot order, then runs a dirty-flag cycle with no
 * variables to bind. The public constructor has mapBindings fill fifteen slots. The private one
 * casts them, registers the binding on the root and invalidates. The scheduled executeBindings
 * pass only resets mDirtyFlags, which turns hasPendingBindings false.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app.R;

public class DialogSmokeSensorInfoBindingImpl extends DialogSmokeSensorInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null means mapBindings has no included layouts to expand.
        sIncludes = null;
        // Slot numbers run from 1 to 14 in the same order as the parent constructor's parameters;
        // with the root at slot 0, that gives the 15 passed to mapBindings. Adding a view means a
        // new id here, a larger count and a new cast below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_drop_down, 1);
        sViewsWithIds.put(R.id.btn_label, 2);
        sViewsWithIds.put(R.id.btn_menu, 3);
        sViewsWithIds.put(R.id.btn_nav_back, 4);
        sViewsWithIds.put(R.id.img_device_des, 5);
        sViewsWithIds.put(R.id.ll_empty_log, 6);
        sViewsWithIds.put(R.id.ln_date, 7);
        sViewsWithIds.put(R.id.rv_log, 8);
        sViewsWithIds.put(R.id.txt_battery, 9);
        sViewsWithIds.put(R.id.txt_current_ver, 10);
        sViewsWithIds.put(R.id.txt_date, 11);
        sViewsWithIds.put(R.id.txt_last_active, 12);
        sViewsWithIds.put(R.id.txt_smoke_noti, 13);
        sViewsWithIds.put(R.id.txt_title, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogSmokeSensorInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DialogSmokeSensorInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the parent's parameter type: slots 1 to 4 only need to be Views,
        // while slot 8 must be a RecyclerView or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called once all fields are set, so the scheduled pass never sees a half-built binding.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted and reported as set, though nothing is stored.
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
            mDirtyFlags = 0;
        }
    }
}
