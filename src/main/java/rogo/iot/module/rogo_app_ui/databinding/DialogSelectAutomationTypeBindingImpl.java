/*
 * Collects the type dialog's views into a 28-slot array in one pass over the tree and forwards
 * them to the parent constructor as typed fields. The layout has no variables or observable
 * fields. So setVariable keeps nothing, onFieldChange reports no change, and executeBindings just
 * resets the dirty flag. The constructor sets that flag and the first bind pass clears it, and
 * hasPendingBindings reads that transition.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app_ui.R;

public class DialogSelectAutomationTypeBindingImpl extends DialogSelectAutomationTypeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its array slot, from 2 up to 27. Slots 0 and 1 are filled by tag, and
     * any new id needs a free slot below the 28 passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nothing is bound as an include. The nav back view sits at slot 2 and is wrapped later in
        // the constructor.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_nav_back, 2);
        sViewsWithIds.put(R.id.txt_title0, 3);
        sViewsWithIds.put(R.id.btn_stair_switch, 4);
        sViewsWithIds.put(R.id.img_stair_switch, 5);
        sViewsWithIds.put(R.id.txt_stair_switch_title, 6);
        sViewsWithIds.put(R.id.txt_stair_switch_description, 7);
        sViewsWithIds.put(R.id.btn_notification, 8);
        sViewsWithIds.put(R.id.img_notification, 9);
        sViewsWithIds.put(R.id.txt_notification_title, 10);
        sViewsWithIds.put(R.id.txt_notification_desc, 11);
        sViewsWithIds.put(R.id.btn_motion, 12);
        sViewsWithIds.put(R.id.img_motion, 13);
        sViewsWithIds.put(R.id.txt_motion_title, 14);
        sViewsWithIds.put(R.id.txt_motion_desc, 15);
        sViewsWithIds.put(R.id.btn_self_reverse, 16);
        sViewsWithIds.put(R.id.img_self_reverse, 17);
        sViewsWithIds.put(R.id.txt_self_reverse_title, 18);
        sViewsWithIds.put(R.id.txt_self_reverse_description, 19);
        sViewsWithIds.put(R.id.btn_custom, 20);
        sViewsWithIds.put(R.id.img_custom, 21);
        sViewsWithIds.put(R.id.txt_custom_title, 22);
        sViewsWithIds.put(R.id.txt_custom_description, 23);
        sViewsWithIds.put(R.id.btn_click_to_run, 24);
        sViewsWithIds.put(R.id.img_click_to_run, 25);
        sViewsWithIds.put(R.id.txt_click_to_run_title, 26);
        sViewsWithIds.put(R.id.txt_click_to_run_description, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The slot-1 inner LinearLayout, found by tag and held only so that its tag can be reset. The
     * slot-0 root here is a ConstraintLayout.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public DialogSelectAutomationTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the array with bindings[0] as the root and each mapped id at its
        // slot, for example R.id.btn_click_to_run at 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private DialogSelectAutomationTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts the slots into the parent's alphabetical parameter order. For example,
        // btnClickToRun comes first and takes slot 24. Slot 2 becomes a NavBackButtonBinding only
        // when that view exists.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[12]
            , bindings[2] != null ? NavBackButtonBinding.bind((View) bindings[2]) : null
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the lookup tag so getTag on this view returns null afterwards.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Attaches this binding to the root so later lookups on that root find this instance.
        setRootTag(root);
        // Sets the pending flag and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough with no variables. The initializer's all-ones value is
                // narrowed to 0x1 here once the constructor runs.
                mDirtyFlags = 0x1L;
        }
        // Queues the pass for later instead of binding immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Takes the lock so it sees the flag cleared by executeBindings, which may run on another
        // thread.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and value without storing anything, because no view in this
        // layout depends on a variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields nothing is registered, so no field change can mark the binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag. Text, icons and click handling come from caller code using the
        // public fields.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
