/*
 * Links 25 id-marked views of layout fragment_config_wile to the fields of
 * FragmentConfigWileBinding. The static table gives each id a slot, and mapBindings fills a
 * 26-slot array in one pass over the tree. The private constructor casts the slots into the base
 * constructor in field order and keeps slot 0 as the root. With no bound expressions, the dirty
 * flag only shows that a rebind was requested: invalidateAll sets it, hasPendingBindings reports
 * it, and executeBindings clears it.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app_ui.R;

public class FragmentConfigWileBindingImpl extends FragmentConfigWileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No include table; btn_nav_back is located by id and wrapped in the constructor.
        sIncludes = null;
        // Uses slots 1 to 25; slot 0 belongs to the root. Example: R.id.txt_percent maps to 18,
        // and bindings[18] is what the constructor passes for txtPercent.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_nav_back, 1);
        sViewsWithIds.put(R.id.layout_scanning, 2);
        sViewsWithIds.put(R.id.anim_view_scanning, 3);
        sViewsWithIds.put(R.id.txt_title_1, 4);
        sViewsWithIds.put(R.id.txt_desc_1, 5);
        sViewsWithIds.put(R.id.layout_prepare, 6);
        sViewsWithIds.put(R.id.anim_view_prepare, 7);
        sViewsWithIds.put(R.id.txt_title_prepare, 8);
        sViewsWithIds.put(R.id.txt_desc_prepare, 9);
        sViewsWithIds.put(R.id.txt_title_preare_2, 10);
        sViewsWithIds.put(R.id.txt_desc_preare_2, 11);
        sViewsWithIds.put(R.id.btn_start, 12);
        sViewsWithIds.put(R.id.layout_setup_info, 13);
        sViewsWithIds.put(R.id.layout_setup, 14);
        sViewsWithIds.put(R.id.anim_view_setup, 15);
        sViewsWithIds.put(R.id.linearLayout, 16);
        sViewsWithIds.put(R.id.txt_device_name_setup, 17);
        sViewsWithIds.put(R.id.txt_percent, 18);
        sViewsWithIds.put(R.id.txt_setup_desc, 19);
        sViewsWithIds.put(R.id.ll_btn_success, 20);
        sViewsWithIds.put(R.id.anim_view_success, 21);
        sViewsWithIds.put(R.id.txt_success_title, 22);
        sViewsWithIds.put(R.id.txt_scan_des, 23);
        sViewsWithIds.put(R.id.btn_continue, 24);
        sViewsWithIds.put(R.id.btn_finish, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentConfigWileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the 25 mapped ids plus the root, so the array covers the highest slot, 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentConfigWileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order here follows the base constructor, not the table. animViewPrepare, for
        // instance, takes bindings[7] even though it is the first argument. A slot whose view has
        // another type throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[15]
            , (com.airbnb.lottie.LottieAnimationView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , bindings[1] != null ? rogo.iot.module.rogo_app_ui.databinding.NavBackButtonBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        // Slot 0 is the root itself, so the layout's outer element must be a ConstraintLayout for
        // this cast.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding find this object from the root view.
        setRootTag(root);
        // Must follow all field setup, because it queues the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the flag to one bit; requestRebind then queues an executeBindings that
                // only clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Stays true until executeBindings has run at least once after the last invalidateAll.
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
     * Reports success for every id while storing nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Returns false because the binding observes no fields, so nothing ever calls for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the only effect; no view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
