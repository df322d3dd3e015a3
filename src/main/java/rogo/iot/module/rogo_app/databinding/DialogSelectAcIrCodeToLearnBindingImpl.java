/*
 * Supplies the concrete binding for the AC IR learning dialog. A static table maps each view id to
 * a slot in an array. The constructor walks the inflated tree once through mapBindings to fill
 * that array, then hands the slots to the parent constructor in its parameter order. The layout
 * binds no variables, so the dirty flag only tracks whether the first rebind has run: construction
 * marks it pending and executeBindings clears it.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app.R;

public class DialogSelectAcIrCodeToLearnBindingImpl extends DialogSelectAcIrCodeToLearnBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The numbers are array indices for mapBindings. Slot 0 is kept for the root
        // ConstraintLayout, so ids start at 1 and the highest is 11, which is why the array size
        // passed below is 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_nav_back, 1);
        sViewsWithIds.put(R.id.cb_temp_allowed, 2);
        sViewsWithIds.put(R.id.btn_minus, 3);
        sViewsWithIds.put(R.id.txt_current_temp, 4);
        sViewsWithIds.put(R.id.btn_plus, 5);
        sViewsWithIds.put(R.id.ln_mode_auto, 6);
        sViewsWithIds.put(R.id.rv_mode, 7);
        sViewsWithIds.put(R.id.cb_speed_allowed, 8);
        sViewsWithIds.put(R.id.ln_speed_auto, 9);
        sViewsWithIds.put(R.id.rv_speed, 10);
        sViewsWithIds.put(R.id.btn_save, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogSelectAcIrCodeToLearnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings visits the tree under root once and stores each view whose id is in
        // sViewsWithIds at its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogSelectAcIrCodeToLearnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, btn_minus
        // sits in slot 3, so bindings[3] goes first as btnMinus, and bindings[1] (btn_nav_back)
        // comes second. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (rogo.iot.module.resource.ui.widget.NavBackView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[8]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that the layout put on the root, which mapBindings has already read.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later lookup from that view finds this
        // instance.
        setRootTag(root);
        // Marks the bindings pending and schedules a rebind straight after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag used; any nonzero value makes hasPendingBindings report
                // true.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it, and is called after the lock is
        // released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so every id is reported as set and nothing is
        // stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a change notice never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; there are no expressions to evaluate, so the views are never
            // touched here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
