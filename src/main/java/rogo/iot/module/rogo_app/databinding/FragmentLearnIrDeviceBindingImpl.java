/*
 * Connects the views of the fragment_learn_ir_device layout to the abstract parent's fields. One
 * mapBindings pass over the inflated tree fills a 17-slot array: slot 0 is the root
 * ConstraintLayout and slots 1 to 16 are the views with ids. The private constructor casts each
 * slot and passes it on. No layout variables or observables exist, so the only binding state is
 * mDirtyFlags. invalidateAll sets it and schedules executeBindings, which clears it.
 */
package rogo.iot.module.rogo_app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import rogo.iot.module.rogo_app.R;

public class FragmentLearnIrDeviceBindingImpl extends FragmentLearnIrDeviceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 belongs to the root, so
        // these ids fill slots 1 to 16 with no gaps.
        sViewsWithIds = new SparseIntArray();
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
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentLearnIrDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size, the root plus sixteen mapped ids. sIncludes is null, so no
        // included layouts are resolved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentLearnIrDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, which is alphabetical, not slot order. For
        // example, slot 12 (anim_view_success) is passed first and slot 13 (txt_success_title)
        // last. The 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (LottieAnimationView) bindings[12]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (View) bindings[1]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[10]
            , (ConstraintLayout) bindings[11]
            , (ProgressBar) bindings[16]
            , (RecyclerView) bindings[9]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[13]
            );
        // Slot 0 holds the root. Its tag is cleared after mapping, and setRootTag then stores this
        // binding on root so it can be looked up from the view.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the first rebind so hasPendingBindings reports true until a frame runs
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the value 1 is set here. Any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, because the field starts as
            // all ones and invalidateAll then sets it to 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the value is ignored and true comes back for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the lock is the whole pass. There are no expressions to
            // evaluate, so views keep whatever state the fragment sets on them directly.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
