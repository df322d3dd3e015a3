/*
 * Builds the binding for the power command item layout, whose root is a LinearLayout. The public
 * constructor walks the inflated tree once with mapBindings, and the private constructor casts
 * each view it found and passes them to the superclass. It then tags the root and marks the
 * binding dirty. No variables are bound, so the one dirty bit only drives a rebind that clears it.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.resource.ui.widget.RecycleViewPickNumber;
import rogo.iot.module.rogo_app_ui.R;

public class CmdTypePowerItemBindingImpl extends CmdTypePowerItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btn_power, 1);
        sViewsWithIds.put(R.id.img_power, 2);
        sViewsWithIds.put(R.id.txt_power_title, 3);
        sViewsWithIds.put(R.id.txt_power_description, 4);
        sViewsWithIds.put(R.id.ll_content, 5);
        sViewsWithIds.put(R.id.ll_on_off, 6);
        sViewsWithIds.put(R.id.btn_off, 7);
        sViewsWithIds.put(R.id.txt_off, 8);
        sViewsWithIds.put(R.id.btn_on, 9);
        sViewsWithIds.put(R.id.txt_on, 10);
        sViewsWithIds.put(R.id.cb_reverse, 11);
        sViewsWithIds.put(R.id.rl_minute_view, 12);
        sViewsWithIds.put(R.id.rl_second_view, 13);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public CmdTypePowerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 14 is the 13 id slots plus slot 0 for the root, so the indices below run from 0
        // to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CmdTypePowerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast uses the slot from the static table; for example, slot 7 is the btn_off view
        // as a LinearLayout. A view whose type no longer matches throws ClassCastException here.
        // The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[9]
            , (RelativeLayout) bindings[1]
            , (CheckBox) bindings[11]
            , (AppCompatImageView) bindings[2]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (RecycleViewPickNumber) bindings[12]
            , (RecycleViewPickNumber) bindings[13]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared first, then setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with the single bit 0x1, so the first rebind still
        // runs.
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
        // Nothing is stored, and every call returns true whatever the id or value.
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
            // Only clears the flag, which makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
