/*
 * Turns an inflated dialog_motion_sensor_info tree into a DialogMotionSensorInfoBinding and keeps
 * a one-word dirty state for it. mapBindings fills a 21-slot array, placing views by id through
 * sViewsWithIds and the two tagged containers at slots 0 and 1. The private constructor forwards
 * the id slots to the superclass and retains the containers. invalidateAll marks the binding dirty
 * and requests a rebind, and executeBindings clears the mark; neither touches any view, since no
 * variables or observables exist here.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app_ui.R;

public class DialogMotionSensorInfoBindingImpl extends DialogMotionSensorInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No nested included bindings are declared for this layout.
        sIncludes = null;
        // Slot numbers run from 2 to 20 in layout order. For example, rv_state lands in slot 20,
        // the final index of the 21-entry array, and is passed as the rvState argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_nav_back, 2);
        sViewsWithIds.put(R.id.txt_battery, 3);
        sViewsWithIds.put(R.id.img_device_des, 4);
        sViewsWithIds.put(R.id.btn_label, 5);
        sViewsWithIds.put(R.id.btn_menu, 6);
        sViewsWithIds.put(R.id.txt_title0, 7);
        sViewsWithIds.put(R.id.txt_title, 8);
        sViewsWithIds.put(R.id.txt_last_active, 9);
        sViewsWithIds.put(R.id.ll_lux, 10);
        sViewsWithIds.put(R.id.img_lux, 11);
        sViewsWithIds.put(R.id.txt_lux, 12);
        sViewsWithIds.put(R.id.ln_date, 13);
        sViewsWithIds.put(R.id.txt_date, 14);
        sViewsWithIds.put(R.id.btn_drop_down, 15);
        sViewsWithIds.put(R.id.history_log_parent, 16);
        sViewsWithIds.put(R.id.rv_log, 17);
        sViewsWithIds.put(R.id.ll_empty_log, 18);
        sViewsWithIds.put(R.id.btn_reload, 19);
        sViewsWithIds.put(R.id.rv_state, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Second container, slot 1, found by its tag rather than an id and held only here.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogMotionSensorInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 21 must exceed the highest slot used (20); a new id slot means raising this count as
        // well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private DialogMotionSensorInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order matches the superclass fields, not the slot numbers: btnDropDown
        // comes first but reads slot 15. A wrong index either fails the cast or binds a same-typed
        // wrong view.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.view.View) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[19]
            , (android.widget.FrameLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the marker tag mapBindings used to locate this view, so the view's tag reads
        // null from now on.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Attaching this binding to the root lets a later bind on the same view return it instead
        // of building another.
        setRootTag(root);
        // Leaves the binding dirty until the scheduled executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under this monitor.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind request happens outside the synchronized block.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a pass is still owed, whether from invalidateAll (0x1) or the initial
            // all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id reports as set even though nothing is stored; no variable fields exist to
        // receive a value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, there is never an observable to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only effect of a rebind is returning the flag to zero, which makes
            // hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
}
