/*
 * Finds the views of dialog_light_controller once and stores them in the fields of
 * DialogLightControllerBinding. A static id-to-slot table drives mapBindings, which fills a
 * 17-slot array while walking the root, and the private constructor casts each slot into its
 * field. No variables are declared, so the dirty flag is set by invalidateAll and simply cleared
 * by executeBindings, always under the lock on this object.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import rogo.iot.module.rogo_app_ui.R;

public class DialogLightControllerBindingImpl extends DialogLightControllerBinding {

    /**
     * Null because no included layout is registered here; slot 2 is wrapped in
     * NavBackButtonBinding by hand in the constructor.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps 15 view ids to slots 2 through 16; slots 0 and 1 have no id entry and are read as
        // mboundView0 and mboundView1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_nav_back, 2);
        sViewsWithIds.put(R.id.btn_menu, 3);
        sViewsWithIds.put(R.id.btn_label, 4);
        sViewsWithIds.put(R.id.txt_title0, 5);
        sViewsWithIds.put(R.id.txt_title, 6);
        sViewsWithIds.put(R.id.txt_sw, 7);
        sViewsWithIds.put(R.id.sw_device, 8);
        sViewsWithIds.put(R.id.img_brightness, 9);
        sViewsWithIds.put(R.id.img_rgb, 10);
        sViewsWithIds.put(R.id.layout_brightness, 11);
        sViewsWithIds.put(R.id.sb_brightness, 12);
        sViewsWithIds.put(R.id.slider_color_temp, 13);
        sViewsWithIds.put(R.id.layout_rgb, 14);
        sViewsWithIds.put(R.id.rv_color, 15);
        sViewsWithIds.put(R.id.slider_hue, 16);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;

    public DialogLightControllerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 17 slots, one more than the highest slot 16; a view given a slot above 16 needs
        // this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DialogLightControllerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, then each field takes the slot its id maps to: btnLabel reads
        // bindings[4], the slot for R.id.btn_label, and btnMenu reads bindings[3]. A missing slot
        // 2 yields a null btnNavBack.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , bindings[2] != null ? rogo.iot.module.rogo_app_ui.databinding.NavBackButtonBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[14]
            , (RecyclerView) bindings[15]
            , (rogo.iot.module.resource.ui.widget.SeekBarView) bindings[12]
            , (rogo.iot.module.resource.ui.slide.SliderHorizontal) bindings[13]
            , (rogo.iot.module.resource.ui.widget.SliderColorHue) bindings[16]
            , (rogo.iot.module.resource.ui.widget.SwitchView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the view's tag once the view is held in its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root, so DataBindingUtil.getBinding on that root finds it.
        setRootTag(root);
        // Called last, so the rebind it schedules runs on a fully built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the single flag listed in the mapping at the end of the class.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work from an invalidateAll until executeBindings resets the flags to
            // 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variable id, so any value passed is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; the layout has no expressions to write to the views.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
