/*
 * Connects the sixteen id'd views of its layout to the fields of FragmentLearnIrDeviceBinding. A
 * single mapBindings pass fills a seventeen-slot array by the numbers in sViewsWithIds. The
 * private constructor then reorders those slots into the parent's field-name parameter order and
 * keeps slot 0 as the ConstraintLayout root. executeBindings writes nothing to the views, so
 * rebinding reduces to setting and clearing mDirtyFlags.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app_ui.R;

public class FragmentLearnIrDeviceBindingImpl extends FragmentLearnIrDeviceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the order listed here, not the parent's parameter order: anim_view_success
        // is slot 12 yet is the first view argument below.
        sViewsWithIds.put(R.id.btn_nav_back, 1);
        sViewsWithIds.put(R.id.layout_category, 2);
        sViewsWithIds.put(R.id.txt_info_title, 3);
        sViewsWithIds.put(R.id.txt_info_title_0, 4);
        sViewsWithIds.put(R.id.rv_category, 5);
        sViewsWithIds.put(R.id.layout_brand, 6);
        sViewsWithIds.put(R.id.txt_brand_title, 7);
        sViewsWithIds.put(R.id.txt_brand_title_0, 8);
        sViewsWithIds.put(R.id.rv_brands, 9);
        sViewsWithIds.put(R.id.layout_setup_info, 10);
        sViewsWithIds.put(R.id.ll_btn_success, 11);
        sViewsWithIds.put(R.id.anim_view_success, 12);
        sViewsWithIds.put(R.id.txt_success_title, 13);
        sViewsWithIds.put(R.id.btn_add_another, 14);
        sViewsWithIds.put(R.id.btn_finish, 15);
        sViewsWithIds.put(R.id.progress_bar, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentLearnIrDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots cover the sixteen mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentLearnIrDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot number from sViewsWithIds; progressBar, for instance,
        // comes from bindings[16] because progress_bar was mapped to 16. Swapping two slot numbers
        // would hand a view to the wrong field or throw ClassCastException when the types differ.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ProgressBar) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag once mapping is done; setRootTag then records this binding
        // on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever written as a nonzero value, and any nonzero value means a
                // pass is pending.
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
        // Accepts any id and value without storing them, returning true.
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
            mDirtyFlags = 0;
        }
    }
}
