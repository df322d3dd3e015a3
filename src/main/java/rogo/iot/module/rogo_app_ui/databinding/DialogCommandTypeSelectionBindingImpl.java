/*
 * Finds the views of the command type selection dialog and feeds them to the abstract binding's
 * constructor. The public constructor calls mapBindings, which walks the root view tree into a
 * 29-slot array: slot 0 is the root ConstraintLayout, slot 1 a LinearLayout, and slots 2 to 28 are
 * the views listed in sViewsWithIds. The private constructor casts each slot to its field type. No
 * variables are bound, so a rebind (invalidateAll, then executeBindings) only sets and clears the
 * dirty flag.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app_ui.R;

public class DialogCommandTypeSelectionBindingImpl extends DialogCommandTypeSelectionBinding {

    /**
     * Null, so no included layout is resolved through this table; the back button's nested binding
     * is built from its plain view in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; the private constructor indexes the
     * same numbers, so changing a slot here without changing the matching cast puts the wrong view
     * in a field.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 2 holds the back button's view, which is wrapped by NavBackButtonBinding.bind
        // rather than cast.
        sViewsWithIds.put(R.id.btn_nav_back, 2);
        sViewsWithIds.put(R.id.txt_title0, 3);
        sViewsWithIds.put(R.id.btn_power, 4);
        sViewsWithIds.put(R.id.img_power, 5);
        sViewsWithIds.put(R.id.txt_power_title, 6);
        sViewsWithIds.put(R.id.txt_power_description, 7);
        sViewsWithIds.put(R.id.btn_sync_onoff, 8);
        sViewsWithIds.put(R.id.img_sync_onoff, 9);
        sViewsWithIds.put(R.id.txt_sync_onoff_title, 10);
        sViewsWithIds.put(R.id.txt_sync_onoff_desc, 11);
        sViewsWithIds.put(R.id.btn_open_close, 12);
        sViewsWithIds.put(R.id.img_open_close, 13);
        sViewsWithIds.put(R.id.txt_open_close_title, 14);
        sViewsWithIds.put(R.id.txt_open_close_description, 15);
        // For example, btn_brightness lands in slot 16, and bindings[16] is the first view
        // argument given to super, so it becomes btnBrightness.
        sViewsWithIds.put(R.id.btn_brightness, 16);
        sViewsWithIds.put(R.id.img_brightness, 17);
        sViewsWithIds.put(R.id.txt_brightness_title, 18);
        sViewsWithIds.put(R.id.txt_brightness_description, 19);
        sViewsWithIds.put(R.id.btn_change_color, 20);
        sViewsWithIds.put(R.id.img_change_color, 21);
        sViewsWithIds.put(R.id.txt_change_color_title, 22);
        sViewsWithIds.put(R.id.txt_change_color_desc, 23);
        sViewsWithIds.put(R.id.btn_control_ac, 24);
        sViewsWithIds.put(R.id.img_control_ac, 25);
        sViewsWithIds.put(R.id.txt_control_ac_title, 26);
        sViewsWithIds.put(R.id.txt_control_ac_desc, 27);
        sViewsWithIds.put(R.id.cb_for_all, 28);
    }
    /**
     * The root and the LinearLayout below have no public field in the abstract class, so they are
     * kept privately here.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public DialogCommandTypeSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is one more than the highest slot used (28, cb_for_all), so every index in the id
        // table fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private DialogCommandTypeSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the abstract constructor's parameter order, not slot order; the
        // back-button slot is wrapped only when mapBindings found it, otherwise null is passed.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[24]
            , (bindings[2] != null) ? rogo.iot.module.rogo_app_ui.databinding.NavBackButtonBinding.bind((View) bindings[2]) : null
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.CheckBox) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings read to place this view in slot 0; slot 1 gets the same
        // treatment below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on the root view so that a later bind on that view can find it.
        setRootTag(root);
        // Marks the binding dirty so the first scheduled rebind runs executeBindings.
        invalidateAll();
    }

    /**
     * Sets only bit 0, since no variables add further bits; requestRebind schedules
     * executeBindings instead of running it at once.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings has run, because mDirtyFlags starts as all ones
     * and only executeBindings zeroes it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Returns true for any id and stores nothing; no field here depends on a variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * With a local field count of 0 nothing is observed, so field changes never trigger a rebind
     * from here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate, so it only clears the dirty bits, after which
     * hasPendingBindings returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Done under the instance lock that invalidateAll and hasPendingBindings also take.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
