/*
 * Gives a dimmer command item layout typed view references: a static table gives six views slot
 * numbers, mapBindings fills a seven-slot array from the inflated root, and the constructor hands
 * those slots to the superclass. Nothing is bound to the views, so the dirty flag is the only
 * state, set by invalidateAll and cleared by executeBindings.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app_ui.R;

public class SmartCmdDimItemBindingImpl extends SmartCmdDimItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so these six ids take slots 1 to 6 and mapBindings is asked
        // for seven slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_light, 1);
        sViewsWithIds.put(R.id.txt_label_light, 2);
        sViewsWithIds.put(R.id.txt_label_brightness_desc, 3);
        sViewsWithIds.put(R.id.ll_control_light, 4);
        sViewsWithIds.put(R.id.slider_brightness, 5);
        sViewsWithIds.put(R.id.slider_color_temp, 6);
    }
    // views
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SmartCmdDimItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SmartCmdDimItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the constructor's parameter order, not the table's: slot 1 first, slot
        // 4 second, the root in slot 0 third as a RelativeLayout, then slots 5, 6, 3 and 2.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (rogo.iot.module.resource.ui.slide.SliderHorizontal) bindings[5]
            , (rogo.iot.module.resource.ui.slide.SliderHorizontal) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        setRootTag(root);
        // The flag starts with every bit set; this call narrows it to 0x1 and queues the first
        // rebind.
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
            // No view is written; clearing the flag is the whole bind, so hasPendingBindings turns
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
