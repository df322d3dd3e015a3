/*
 * Concrete binding for fragment_establish_command: it finds the layout's nineteen id-bearing views
 * plus the root once, passes the nineteen to the abstract class's constructor and keeps the root
 * ConstraintLayout privately. No variables or expressions are bound, so the rebind cycle only
 * moves one dirty flag: invalidateAll sets it and requests a rebind, hasPendingBindings reports it
 * and executeBindings clears it.
 */
package rogo.iot.module.rogo_app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app.R;

public class FragmentEstablishCommandBindingImpl extends FragmentEstablishCommandBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots follow the order of this block, from 1 to 19, with slot 0 for the root; for example,
     * the command-type group takes slots 4 to 7 and the time-working group takes 16 to 19.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btn_nav_back, 1);
        sViewsWithIds.put(R.id.txt_title0, 2);
        sViewsWithIds.put(R.id.txt_title1, 3);
        sViewsWithIds.put(R.id.btn_cmd_type, 4);
        sViewsWithIds.put(R.id.img_cmd_type, 5);
        sViewsWithIds.put(R.id.txt_cmd_type_title, 6);
        sViewsWithIds.put(R.id.txt_cmd_type, 7);
        sViewsWithIds.put(R.id.btn_cmd_target, 8);
        sViewsWithIds.put(R.id.img_cmd_target, 9);
        sViewsWithIds.put(R.id.txt_cmd_target_title, 10);
        sViewsWithIds.put(R.id.txt_cmd_target, 11);
        sViewsWithIds.put(R.id.btn_time_delay, 12);
        sViewsWithIds.put(R.id.img_delay, 13);
        sViewsWithIds.put(R.id.txt_delay_title, 14);
        sViewsWithIds.put(R.id.txt_delay, 15);
        sViewsWithIds.put(R.id.btn_time_working, 16);
        sViewsWithIds.put(R.id.img_time_working, 17);
        sViewsWithIds.put(R.id.txt_time_working_title, 18);
        sViewsWithIds.put(R.id.txt_time_working, 19);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentEstablishCommandBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array length: nineteen id slots plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentEstablishCommandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's real class in the layout; a mismatch throws
        // ClassCastException during construction.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[4]
            , (View) bindings[1]
            , (RelativeLayout) bindings[12]
            , (RelativeLayout) bindings[16]
            , (AppCompatImageView) bindings[9]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[13]
            , (AppCompatImageView) bindings[17]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            , (TextView) bindings[19]
            , (TextView) bindings[18]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's plain tag is cleared before setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x1, so hasPendingBindings is true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Reads and writes of the flag hold this binding's monitor, so a set here and the
                // clear in executeBindings do not interleave across threads.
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
        // Returning false signals that no change needs a rebind; with a local field count of 0
        // nothing is observed.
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
