/*
 * Concrete binding for fragment_sign_in_v1. A single mapBindings pass collects the root
 * LinearLayout and seven id-bearing views into an array, which the private constructor unpacks
 * into the parent's fields. One dirty-flag word records whether a rebind is pending, and because
 * executeBindings touches no view, a rebind only clears it.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app.R;

public class FragmentSignInV1BindingImpl extends FragmentSignInV1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers do not follow the constructor's parameter order. For example,
        // btn_google_sign_in in slot 7 becomes btnGoogleSignIn, the first view parameter, while
        // edt_email in slot 1 becomes edtEmail, the third.
        sViewsWithIds.put(R.id.edt_email, 1);
        sViewsWithIds.put(R.id.edt_password, 2);
        sViewsWithIds.put(R.id.txt_sign_up, 3);
        sViewsWithIds.put(R.id.btn_sign_in, 4);
        sViewsWithIds.put(R.id.txt_forgot_password, 5);
        sViewsWithIds.put(R.id.txt_otp_auth, 6);
        sViewsWithIds.put(R.id.btn_google_sign_in, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSignInV1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the root slot plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSignInV1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the widget type in the layout; otherwise a ClassCastException is
        // thrown here while the binding is built.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the root tag and then calling setRootTag makes the root view point back at this
        // binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the binding dirty, so hasPendingBindings is true until the first executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Lowers the all-ones starting value to one bit; any non-zero value still means a
                // rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // Hands the rebind to ViewDataBinding's scheduling rather than binding inline.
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
        // Accepts every id and value, including null, without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flags under the lock is the whole rebind, after which hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
}
