/*
 * Binds the `dialog_ac_raw_controller` view tree to the fields declared in
 * DialogAcRawControllerBinding. The static id table gives each of 28 id-bearing views a slot from
 * 2 to 29, and `mapBindings` fills a 30-slot array from the inflated tree. The private constructor
 * passes those slots to the superclass in its alphabetical parameter order. No variables or
 * observed fields exist, so the rebind cycle only sets and clears one dirty bit under
 * `synchronized(this)`.
 */
package rogo.iot.module.rogo_app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rogo.iot.module.rogo_app.R;

public class DialogAcRawControllerBindingImpl extends DialogAcRawControllerBinding  {

    /**
     * Null because the layout contains no included binding layouts.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keyed by view id and valued by slot index. The two root LinearLayouts take slots 0 and 1
        // through their tags, so id entries start at 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_nav_back, 2);
        sViewsWithIds.put(R.id.txt_current_ver, 3);
        sViewsWithIds.put(R.id.fl_upgrade, 4);
        sViewsWithIds.put(R.id.btn_upgrade, 5);
        sViewsWithIds.put(R.id.ll_ota_anim, 6);
        sViewsWithIds.put(R.id.anim_view_ota, 7);
        sViewsWithIds.put(R.id.pi_ota, 8);
        sViewsWithIds.put(R.id.btn_label, 9);
        sViewsWithIds.put(R.id.btn_menu, 10);
        sViewsWithIds.put(R.id.txt_title, 11);
        sViewsWithIds.put(R.id.btn_cmd, 12);
        sViewsWithIds.put(R.id.fl_controller, 13);
        sViewsWithIds.put(R.id.pb_temp, 14);
        sViewsWithIds.put(R.id.txt_min_temp, 15);
        sViewsWithIds.put(R.id.txt_max_temp, 16);
        sViewsWithIds.put(R.id.txt_notice, 17);
        sViewsWithIds.put(R.id.btn_decrease, 18);
        sViewsWithIds.put(R.id.btn_increase, 19);
        sViewsWithIds.put(R.id.txt_current_temp, 20);
        sViewsWithIds.put(R.id.sb_speed, 21);
        sViewsWithIds.put(R.id.btn_power, 22);
        sViewsWithIds.put(R.id.btn_fan_speed, 23);
        sViewsWithIds.put(R.id.btn_mode, 24);
        sViewsWithIds.put(R.id.textView3, 25);
        sViewsWithIds.put(R.id.fl_command, 26);
        sViewsWithIds.put(R.id.txt_on_off, 27);
        sViewsWithIds.put(R.id.rv_command, 28);
        sViewsWithIds.put(R.id.txt_error_upgrade, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public DialogAcRawControllerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 covers slots 0 through 29. The count must exceed the highest slot, which is 29 for
        // `txt_error_upgrade`.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private DialogAcRawControllerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot recorded for that field's id. For example, `btnCmd`, the second
        // view parameter, gets slot 12 because `R.id.btn_cmd` maps to 12. A wrong slot would
        // either fail its cast or silently bind another view of the same type.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            , (rogo.iot.module.resource.ui.widget.CircleArcProgressBar) bindings[14]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.SeekBar) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the mapping tag on the root once the view has been located and stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on the root view so later lookups for that view return it.
        setRootTag(root);
        // Schedules the first rebind; until it runs, `hasPendingBindings` returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Collapses the all-ones initial value to the single defined bit before requesting
                // a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is reported as set without storing the
        // value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag, as no expressions are bound to any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
