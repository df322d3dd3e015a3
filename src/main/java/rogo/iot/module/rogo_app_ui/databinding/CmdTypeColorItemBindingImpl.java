/*
 * Fills the colour item's view fields and runs the rebind cycle for it. The static table gives
 * fifteen view ids slots 1 to 15. mapBindings walks the inflated tree into a sixteen-slot array
 * with the root at slot 0, and the private constructor passes those slots to the parent's fields.
 * No variables or observables exist, so rebinding only sets and clears a dirty flag.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app_ui.R;

public class CmdTypeColorItemBindingImpl extends CmdTypeColorItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot number is the array index read in the constructor. For example, R.id.btn_red
        // gets 11, so bindings[11] becomes btnRed, the sixth parent parameter.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_change_color, 1);
        sViewsWithIds.put(R.id.img_change_color, 2);
        sViewsWithIds.put(R.id.txt_change_color_title, 3);
        sViewsWithIds.put(R.id.txt_change_color_desc, 4);
        sViewsWithIds.put(R.id.ll_content, 5);
        sViewsWithIds.put(R.id.layout_rgb, 6);
        sViewsWithIds.put(R.id.rv_color, 7);
        sViewsWithIds.put(R.id.slider_hue, 8);
        sViewsWithIds.put(R.id.textView2, 9);
        sViewsWithIds.put(R.id.ll_suggest_color, 10);
        sViewsWithIds.put(R.id.btn_red, 11);
        sViewsWithIds.put(R.id.btn_blue, 12);
        sViewsWithIds.put(R.id.btn_purple, 13);
        sViewsWithIds.put(R.id.btn_pink, 14);
        sViewsWithIds.put(R.id.btn_green, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CmdTypeColorItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 16 must exceed the highest slot, 15, or that view would have nowhere
        // to go.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private CmdTypeColorItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[12] comes first because btnBlue sorts first among the parent's fields, even
        // though btn_blue took slot 12.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[12]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (rogo.iot.module.resource.ui.widget.SliderColorHue) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single pending bit and asks for a scheduled pass instead of binding
                // immediately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the writers use, so a concurrent invalidateAll
            // is not missed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the method keeps nothing and returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing observed, no field change can request a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
