/*
 * Resolves the time-working dialog's views into DialogCmdTimeWorkingBinding: mapBindings fills a
 * 14-slot array in one tree walk, with the root ConstraintLayout in slot 0, an inner
 * ConstraintLayout not listed in sViewsWithIds in slot 1, and the id-keyed views in slots 2 to 13.
 * The view at slot 2 is turned into a NavBackButtonBinding before it reaches the parent
 * constructor. There are no variables, so the remaining overrides only manage one dirty flag,
 * which invalidateAll sets and executeBindings clears.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app_ui.R;

public class DialogCmdTimeWorkingBindingImpl extends DialogCmdTimeWorkingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbering starts at 2 because slots 0 and 1 belong to the two ConstraintLayouts held in
        // mboundView0 and mboundView1.
        sViewsWithIds.put(R.id.btn_nav_back, 2);
        sViewsWithIds.put(R.id.txt_title, 3);
        sViewsWithIds.put(R.id.sw_cmd, 4);
        sViewsWithIds.put(R.id.ll_time_working, 5);
        sViewsWithIds.put(R.id.btn_time_start, 6);
        sViewsWithIds.put(R.id.txt_time_start, 7);
        sViewsWithIds.put(R.id.btn_time_end, 8);
        sViewsWithIds.put(R.id.txt_time_end, 9);
        sViewsWithIds.put(R.id.txt_error, 10);
        sViewsWithIds.put(R.id.ll_button, 11);
        sViewsWithIds.put(R.id.btn_cancel, 12);
        sViewsWithIds.put(R.id.btn_confirm, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public DialogCmdTimeWorkingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 covers slots 0 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogCmdTimeWorkingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the root of the included nav-back layout; it is bound with
        // NavBackButtonBinding.bind when found, and null is passed otherwise, so btnNavBack is set
        // only when the layout contains that view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , bindings[2] != null ? NavBackButtonBinding.bind((View) bindings[2]) : null
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (rogo.iot.module.resource.ui.widget.SwitchView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // mboundView1 is kept so its tag can be cleared; nothing else in this class reads it.
        this.mboundView1.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
