/*
 * Builds the fragment_rogo_main binding from an inflated tree. A single mapBindings pass fills a
 * seven-slot array: slot 0 is the root ConstraintLayout and slots 1 to 6 are the views with ids.
 * The constructor casts these slots for the parent. With no variables or observables, the only
 * state is mDirtyFlags: invalidateAll sets it, and executeBindings clears it on the next rebind.
 */
package rogo.iot.module.rogo_app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.devcomentry.library.MoonyNavBar;
import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

import rogo.iot.module.rogo_app.R;

public class FragmentRogoMainBindingImpl extends FragmentRogoMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // vp_main takes slot 1 and btn_nav_drawer takes slot 6. Slot 0 stays reserved for the
        // root.
        sViewsWithIds.put(R.id.vp_main, 1);
        sViewsWithIds.put(R.id.card_bottom, 2);
        sViewsWithIds.put(R.id.bottom_bar, 3);
        sViewsWithIds.put(R.id.layout_nav_drawer, 4);
        sViewsWithIds.put(R.id.btn_add, 5);
        sViewsWithIds.put(R.id.btn_nav_drawer, 6);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentRogoMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: the root plus six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentRogoMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects fields in alphabetical order, so slot 3 (bottom_bar) is passed first
        // and slot 1 (vp_main) last.
        super(bindingComponent, root, 0
            , (MoonyNavBar) bindings[3]
            , (AppCompatImageView) bindings[5]
            , (CircleImageView) bindings[6]
            , (MaterialCardView) bindings[2]
            , (LinearLayout) bindings[4]
            , (ViewPager2) bindings[1]
            );
        // The root is tagged during mapping. That tag is cleared here, and setRootTag then stores
        // this binding on root.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the single flag and calling requestRebind queues executeBindings for the
                // next frame.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings runs, since the constructor leaves the flag at 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is accepted and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply to the views, so resetting the flag completes the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
