/*
 * Connects the views of the light-controller dialog layout to the fields of
 * DialogLightControllerBinding. A static table gives 22 view ids the slots 2 to 23. The
 * one-argument constructor has mapBindings fill a 24-slot array from that table, then the private
 * constructor hands the slots to the parent in a fixed order. No variables or observable fields
 * are bound, so invalidateAll, hasPendingBindings and executeBindings only set, test and clear one
 * dirty value.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app.R;

public class DialogLightControllerBindingImpl extends DialogLightControllerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each value is an index into the array built by mapBindings. It must stay below the size 24
     * given in the constructor, and no two ids may share a slot, or one of the constructor's casts
     * would receive the wrong view.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_nav_back, 2);
        sViewsWithIds.put(R.id.fl_upgrade, 3);
        sViewsWithIds.put(R.id.btn_upgrade, 4);
        sViewsWithIds.put(R.id.ll_ota_anim, 5);
        sViewsWithIds.put(R.id.anim_view_ota, 6);
        sViewsWithIds.put(R.id.pi_ota, 7);
        sViewsWithIds.put(R.id.txt_current_ver, 8);
        sViewsWithIds.put(R.id.btn_menu, 9);
        sViewsWithIds.put(R.id.btn_label, 10);
        sViewsWithIds.put(R.id.txt_title0, 11);
        sViewsWithIds.put(R.id.txt_title, 12);
        sViewsWithIds.put(R.id.txt_last_active, 13);
        sViewsWithIds.put(R.id.txt_sw, 14);
        sViewsWithIds.put(R.id.sw_device, 15);
        sViewsWithIds.put(R.id.img_brightness, 16);
        sViewsWithIds.put(R.id.img_rgb, 17);
        sViewsWithIds.put(R.id.layout_brightness, 18);
        sViewsWithIds.put(R.id.sb_brightness, 19);
        sViewsWithIds.put(R.id.slider_color_temp, 20);
        sViewsWithIds.put(R.id.layout_rgb, 21);
        sViewsWithIds.put(R.id.rv_color, 22);
        sViewsWithIds.put(R.id.slider_hue, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slots 0 and 1 have no entry in the id table and hold two ConstraintLayouts. They are kept in
     * private fields so the constructor can clear their tags.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * The size 24 is one more than the highest slot in sViewsWithIds (23, slider_hue), so every
     * mapped view has a place. sIncludes is null because no layouts are included.
     */
    public DialogLightControllerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast reads the slot the id table assigned: anim_view_ota was put at 6, so bindings[6]
     * becomes the LottieAnimationView argument. The 0 passed before the views is the count of
     * observed local fields, which is why onFieldChange never has anything to handle.
     */
    private DialogLightControllerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[5]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (rogo.iot.module.resource.ui.widget.SeekBarView) bindings[19]
            , (rogo.iot.module.resource.ui.slide.SliderHorizontal) bindings[20]
            , (rogo.iot.module.resource.ui.widget.SliderColorHue) bindings[23]
            , (rogo.iot.module.resource.ui.widget.SwitchView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view, so the tag is free once
        // binding is done.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Runs after the field initializer has set every bit. It replaces that value with 1 and
        // schedules the first pass, so hasPendingBindings stays true until executeBindings clears
        // it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is assigned, not OR-ed, because with no variables one bit is enough to
                // mean a rebind is needed. Every read and write of mDirtyFlags happens under this
                // same monitor.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids are handled, so any id is reported as set and nothing is stored.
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
            // Only resets the flag; no values are pushed into the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
