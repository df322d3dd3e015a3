/*
 * Builds the concrete binding for dialog_ac_controller. The public constructor walks the inflated
 * tree once with mapBindings, collecting the tagged views and the views whose ids appear in
 * sViewsWithIds into a 25-slot array. The private constructor then casts each slot and passes it
 * up to fill the parent's fields. After that, the only state is a dirty-flag word: construction
 * marks it dirty and requests a rebind, and executeBindings, run later by the library, just clears
 * it. hasPendingBindings therefore reports true from construction until that first pass.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app_ui.R;

public class DialogAcControllerBindingImpl extends DialogAcControllerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its array slot. Slots 0 and 1 are missing here because mapBindings fills
     * them from the two tagged LinearLayouts, not by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run from 2 to 24 without gaps, so any added id must take the next free slot, and
        // the array count passed to mapBindings must grow with it.
        sViewsWithIds.put(R.id.btn_nav_back, 2);
        sViewsWithIds.put(R.id.txt_current_ver, 3);
        sViewsWithIds.put(R.id.fl_upgrade, 4);
        sViewsWithIds.put(R.id.btn_upgrade, 5);
        sViewsWithIds.put(R.id.ll_ota_anim, 6);
        sViewsWithIds.put(R.id.anim_view_ota, 7);
        sViewsWithIds.put(R.id.pi_ota, 8);
        sViewsWithIds.put(R.id.btn_label, 9);
        sViewsWithIds.put(R.id.btn_menu, 10);
        sViewsWithIds.put(R.id.txt_error_upgrade, 11);
        sViewsWithIds.put(R.id.txt_title, 12);
        sViewsWithIds.put(R.id.txt_last_active, 13);
        sViewsWithIds.put(R.id.pb_temp, 14);
        sViewsWithIds.put(R.id.txt_min_temp, 15);
        sViewsWithIds.put(R.id.txt_max_temp, 16);
        sViewsWithIds.put(R.id.btn_decrease, 17);
        sViewsWithIds.put(R.id.btn_increase, 18);
        sViewsWithIds.put(R.id.txt_current_temp, 19);
        sViewsWithIds.put(R.id.sb_speed, 20);
        sViewsWithIds.put(R.id.btn_power, 21);
        sViewsWithIds.put(R.id.btn_fan_speed, 22);
        sViewsWithIds.put(R.id.btn_mode, 23);
        sViewsWithIds.put(R.id.textView3, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Kept only so its marker tag can be cleared in the constructor; nothing else reads it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogAcControllerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the 23 id-mapped slots (2 to 24) plus the tagged slots 0 and 1. The count must be
        // at least the highest slot plus one, or mapBindings writes past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent constructor's order, not slot order; for example animViewOta
     * comes first but is taken from slot 7.
     */
    private DialogAcControllerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            , (rogo.iot.module.resource.ui.widget.CircleArcProgressBar) bindings[14]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[8]
            , (android.widget.SeekBar) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings used to locate this view, which leaves the view's
        // tag free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding as the root's tag, so DataBindingUtil.getBinding on the root view
        // returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because the layout has no variables that would need separate
                // flags.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a binding pass is still due; the lock guards against a
            // concurrent invalidateAll or executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variableId as accepted without storing anything, since the layout declares
        // no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a pass only clears the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
