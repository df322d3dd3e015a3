/*
 * Binds dialog_learn_ac_ir_code to DialogLearnAcIrCodeBinding. A static table maps each view id to
 * a slot in a 22-element array, mapBindings fills that array from the view tree, and the private
 * constructor casts each slot into its field. The layout has no variables or observed fields.
 * invalidateAll sets a flag, requestRebind schedules executeBindings, and executeBindings clears
 * the flag, so this cycle updates no views and only keeps hasPendingBindings accurate.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rogo.iot.module.rogo_app.R;

public class DialogLearnAcIrCodeBindingImpl extends DialogLearnAcIrCodeBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings resolves every view by id
     * alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root LinearLayout, which is why ids start at 1. Twenty-one ids
        // plus the root give the array length of 22 used below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_nav_back, 1);
        sViewsWithIds.put(R.id.cv_temperature, 2);
        sViewsWithIds.put(R.id.pb_temp, 3);
        sViewsWithIds.put(R.id.txt_min_temp, 4);
        sViewsWithIds.put(R.id.txt_max_temp, 5);
        sViewsWithIds.put(R.id.btn_decrease, 6);
        sViewsWithIds.put(R.id.btn_increase, 7);
        sViewsWithIds.put(R.id.txt_current_temp, 8);
        sViewsWithIds.put(R.id.ln_power, 9);
        sViewsWithIds.put(R.id.btn_power, 10);
        sViewsWithIds.put(R.id.txt_power, 11);
        sViewsWithIds.put(R.id.ln_fan_speed, 12);
        sViewsWithIds.put(R.id.btn_fan_speed, 13);
        sViewsWithIds.put(R.id.btn_mode, 14);
        sViewsWithIds.put(R.id.linearLayout7, 15);
        sViewsWithIds.put(R.id.ln_info_learning, 16);
        sViewsWithIds.put(R.id.txt_code_learning, 17);
        sViewsWithIds.put(R.id.txt_learning, 18);
        sViewsWithIds.put(R.id.ln_action, 19);
        sViewsWithIds.put(R.id.btn_next, 20);
        sViewsWithIds.put(R.id.btn_learning, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The length 22 must be the highest slot plus one: btn_learning sits at slot 21, so it needs
     * index 21 in a 22-element array.
     */
    public DialogLearnAcIrCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast index must equal the slot put in sViewsWithIds; for example, btnDecrease reads
     * bindings[6] because btn_decrease was put at 6. The local field count is 0 because nothing is
     * observed.
     */
    private DialogLearnAcIrCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (rogo.iot.module.resource.ui.widget.NavBackView) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[9]
            , (rogo.iot.module.resource.ui.widget.CircleArcProgressBar) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag, then setRootTag stores this binding on the root so
        // DataBindingUtil.getBinding(root) can find it. invalidateAll runs last, after all fields
        // are set.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only bit 0x1 is used. The lock matches the ones in hasPendingBindings and executeBindings,
     * so the flag is read and written under the same monitor.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until the first executeBindings runs, and false after that
     * unless invalidateAll is called again.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any variableId and stores nothing, because the layout declares no
     * variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are registered, so no field change ever requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate, so resetting the flags is the whole pass.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
