/*
 * Fills the OTP-entry binding by mapping twelve id-tagged views plus the ConstraintLayout root
 * into a thirteen-slot array and handing them to the parent constructor. The back button is an
 * included layout, so its slot is wrapped with NavBackButtonBinding.bind. The binding has no
 * variables or observed fields, so a rebind only resets the dirty flag.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app_ui.R;

@SuppressWarnings("unchecked")
public class FragmentEnterOTPCodeBindingImpl extends FragmentEnterOTPCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 12 follow layout order, and slot 0 is the root, hence the array size of 13
        // below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_nav_back, 1);
        sViewsWithIds.put(R.id.img_otp_verification, 2);
        sViewsWithIds.put(R.id.txt_otp_title, 3);
        sViewsWithIds.put(R.id.txt_otp_mess, 4);
        sViewsWithIds.put(R.id.ll_otp, 5);
        sViewsWithIds.put(R.id.edt_num_1, 6);
        sViewsWithIds.put(R.id.edt_num_2, 7);
        sViewsWithIds.put(R.id.edt_num_3, 8);
        sViewsWithIds.put(R.id.edt_num_4, 9);
        sViewsWithIds.put(R.id.edt_num_5, 10);
        sViewsWithIds.put(R.id.edt_num_6, 11);
        sViewsWithIds.put(R.id.btn_verify, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentEnterOTPCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentEnterOTPCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // When slot 1 holds no view, the nested back-button binding is null; otherwise the
        // included view gets its own binding. Parent parameter order also differs from slot order:
        // slot 12, btn_verify, is passed before the digit fields in slots 6 to 11.
        super(bindingComponent, root, 0
            , bindings[1] != null ? NavBackButtonBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping, then setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so hasPendingBindings stays true until
        // executeBindings clears the flag.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Keeps no variables: it returns true for any id and stores nothing.
     */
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
