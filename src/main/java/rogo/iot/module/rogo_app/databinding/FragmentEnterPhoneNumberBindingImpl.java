/*
 * Concrete binding for fragment_enter_phone_number: it finds the layout's views once, passes them
 * to the abstract class's constructor and keeps the root ConstraintLayout privately. The layout
 * binds no variables or expressions, so the rebind cycle only moves one dirty flag: invalidateAll
 * sets it and requests a rebind, hasPendingBindings reports it and executeBindings clears it.
 */
package rogo.iot.module.rogo_app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app.R;

public class FragmentEnterPhoneNumberBindingImpl extends FragmentEnterPhoneNumberBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to a slot in the mapBindings array, from 1 to 9; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btn_nav_back, 1);
        sViewsWithIds.put(R.id.img_otp_verification, 2);
        sViewsWithIds.put(R.id.txt_otp_title, 3);
        sViewsWithIds.put(R.id.txt_otp_mess, 4);
        sViewsWithIds.put(R.id.scrollView2, 5);
        sViewsWithIds.put(R.id.ll_phone_number, 6);
        sViewsWithIds.put(R.id.txt_country_code, 7);
        sViewsWithIds.put(R.id.edt_phone_number, 8);
        sViewsWithIds.put(R.id.btn_verify, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentEnterPhoneNumberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array length: nine id slots plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentEnterPhoneNumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (TextView) bindings[9]
            , (EditText) bindings[8]
            , (AppCompatImageView) bindings[2]
            , (LinearLayout) bindings[6]
            , (ScrollView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // The root has no public field in the abstract class, so it is held here as mboundView0.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Its plain tag is cleared before setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used: 0x1 marks a pending rebind and replaces the all-ones start
                // value when the constructor calls this method.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings runs, because the constructor's
            // invalidateAll leaves the flag at 0x1.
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
            // Clearing the flag is the whole bind, since no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
