/*
 * Turns an inflated power-command dialog into a binding object: the public constructor has
 * mapBindings walk the view tree once, filling a 14-slot array with the root ConstraintLayout in
 * slot 0 and thirteen id-keyed views in slots 1 to 13, and the private constructor casts those
 * slots into the parent's fields. No layout variables exist, so setVariable returns true for any
 * id, onFieldChange returns false and executeBindings only resets mDirtyFlags. invalidateAll sets
 * one dirty bit and requests a rebind, and hasPendingBindings reports true until that rebind has
 * run.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app_ui.R;

public class DialogCmdPowerBindingImpl extends DialogCmdPowerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id in the layout to its slot in the bindings array; slot 0 is kept for the
     * root, so the ids fill slots 1 through 13.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_title, 1);
        sViewsWithIds.put(R.id.txt_title1, 2);
        sViewsWithIds.put(R.id.ll_on_off, 3);
        sViewsWithIds.put(R.id.btn_off, 4);
        sViewsWithIds.put(R.id.txt_off, 5);
        sViewsWithIds.put(R.id.btn_on, 6);
        sViewsWithIds.put(R.id.txt_on, 7);
        sViewsWithIds.put(R.id.cb_reverse, 8);
        sViewsWithIds.put(R.id.rl_minute_view, 9);
        sViewsWithIds.put(R.id.rl_second_view, 10);
        sViewsWithIds.put(R.id.ll_button, 11);
        sViewsWithIds.put(R.id.txt_cancel, 12);
        sViewsWithIds.put(R.id.txt_confirm, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogCmdPowerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 is the size of the array mapBindings fills, one more than the highest slot in
        // sViewsWithIds; adding a view id without raising it would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogCmdPowerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the slots in the parent constructor's parameter order, not slot order, and the 0
        // says no observable fields are tracked; each cast must match the view's type in the
        // layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (rogo.iot.module.resource.ui.widget.RecycleViewPickNumber) bindings[9]
            , (rogo.iot.module.resource.ui.widget.RecycleViewPickNumber) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, the single flag this binding uses, replacing the field's
                // all-ones starting value.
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
