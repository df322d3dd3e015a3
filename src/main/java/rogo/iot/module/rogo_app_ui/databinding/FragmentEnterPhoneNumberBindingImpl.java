/*
 * Fills the phone-number binding by collecting nine id-tagged views and the ConstraintLayout root
 * into a ten-slot array, then passing them, cast, to the parent constructor. The included
 * back-button view in slot 1 is wrapped in its own NavBackButtonBinding. With no variables or
 * observed fields, a rebind just resets the dirty flag.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app_ui.R;

@SuppressWarnings("unchecked")
public class FragmentEnterPhoneNumberBindingImpl extends FragmentEnterPhoneNumberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 belongs to the root, so the ids take slots 1 to 9 and the array holds 10.
        sViewsWithIds = new android.util.SparseIntArray();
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
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentEnterPhoneNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentEnterPhoneNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The nested binding is null when slot 1 is empty. Slot order and parameter order differ:
        // btn_verify from slot 9 is passed second, and the scroll view from slot 5 is passed
        // sixth.
        super(bindingComponent, root, 0
            , bindings[1] != null ? NavBackButtonBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping, then setRootTag ties this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            // Stays true from construction until executeBindings zeroes the flags.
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
            // There are no bound expressions, so resetting the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
