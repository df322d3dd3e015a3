/*
 * Concrete binding for fragment_device_list: it locates the layout's views once, hands them to the
 * abstract class's constructor and then tracks whether a rebind is pending. The layout binds no
 * variables or expressions, so the rebind cycle only moves one dirty flag: invalidateAll sets it
 * and asks for a rebind, hasPendingBindings reports it and executeBindings clears it.
 */
package rogo.iot.module.rogo_app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.imageview.ShapeableImageView;

import rogo.iot.module.rogo_app.R;

public class FragmentDeviceListBindingImpl extends FragmentDeviceListBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the array mapBindings fills; slot 0 is kept for the root,
     * so these slots run from 1 to 7.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rv_devices, 1);
        sViewsWithIds.put(R.id.ll_empty, 2);
        sViewsWithIds.put(R.id.img_empty, 3);
        sViewsWithIds.put(R.id.txt_empty_title, 4);
        sViewsWithIds.put(R.id.txt_empty_subtitle, 5);
        sViewsWithIds.put(R.id.btn_add, 6);
        sViewsWithIds.put(R.id.progress_bar, 7);
    }

    public FragmentDeviceListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array length: the seven id slots plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[6]
            , (ShapeableImageView) bindings[3]
            , (LinearLayout) bindings[2]
            , (ProgressBar) bindings[7]
            , (SwipeRefreshLayout) bindings[0]
            , (RecyclerView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        // Slot 0, the root SwipeRefreshLayout, is refreshLayout; its plain tag is cleared before
        // setRootTag attaches this binding to the root.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; the all-ones start value is replaced by 0x1 here when the
                // constructor calls invalidateAll.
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

    // The layout declares no variables; every id is reported as handled.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind, since no view takes a bound value;
            // hasPendingBindings then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
