/*
 * Implements the cmd_type_brightness_item binding. It collects the root and seven tagged views
 * into an eight-slot array, casts each slot, and passes them to the base constructor. No variable
 * or observable field is involved, so the dirty flag is the only mutable state. The constructor
 * sets the flag and requests a rebind, and executeBindings only resets it.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rogo.iot.module.rogo_app.R;

public class CmdTypeBrightnessItemBindingImpl extends CmdTypeBrightnessItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the layout order, with slot 0 kept for the root. So
        // R.id.slider_color_temp at 7 means bindings[7] becomes sliderColorTemp.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_brightness, 1);
        sViewsWithIds.put(R.id.img_brightness, 2);
        sViewsWithIds.put(R.id.txt_brightness_title, 3);
        sViewsWithIds.put(R.id.txt_brightness_description, 4);
        sViewsWithIds.put(R.id.ll_content, 5);
        sViewsWithIds.put(R.id.slider_brightness, 6);
        sViewsWithIds.put(R.id.slider_color_temp, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public CmdTypeBrightnessItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: one for the root plus the seven ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CmdTypeBrightnessItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is the base class's alphabetical order, so the slots read 1, 2, 5, 6,
        // 7, 4, 3. The description in slot 4 comes before the title in slot 3.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (rogo.iot.module.resource.ui.slide.SliderHorizontal) bindings[6]
            , (rogo.iot.module.resource.ui.slide.SliderHorizontal) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Removes the plain tag that mapping used to identify the root. setRootTag then stores
        // this binding on the root so later lookups return it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit that hasPendingBindings checks, then asks the base
                // class to schedule executeBindings.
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
            // No views get values here; clearing the flag is what makes hasPendingBindings return
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
