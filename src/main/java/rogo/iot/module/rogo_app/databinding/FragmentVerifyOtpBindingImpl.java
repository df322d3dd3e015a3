/*
 * Concrete binding for the OTP verification layout. One mapBindings pass fills a 13-slot array
 * with the root LinearLayout, six EditText digit boxes, a Lottie animation view and the
 * surrounding text, button and container views. The private constructor casts these to their
 * widget types and passes them to the parent. A single dirty-flag word records whether a rebind is
 * pending, and executeBindings only clears it.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app.R;

public class FragmentVerifyOtpBindingImpl extends FragmentVerifyOtpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each id to its array slot, with slot 0 kept for the root. For example, edt_num_1 to
        // edt_num_6 occupy slots 3 to 8 in order, so they reach the parent as consecutive EditText
        // parameters.
        sViewsWithIds.put(R.id.btn_nav_back, 1);
        sViewsWithIds.put(R.id.btn_verify, 2);
        sViewsWithIds.put(R.id.edt_num_1, 3);
        sViewsWithIds.put(R.id.edt_num_2, 4);
        sViewsWithIds.put(R.id.edt_num_3, 5);
        sViewsWithIds.put(R.id.edt_num_4, 6);
        sViewsWithIds.put(R.id.edt_num_5, 7);
        sViewsWithIds.put(R.id.edt_num_6, 8);
        sViewsWithIds.put(R.id.img_otp_verification, 9);
        sViewsWithIds.put(R.id.ll_otp, 10);
        sViewsWithIds.put(R.id.txt_otp_mess, 11);
        sViewsWithIds.put(R.id.txt_otp_title, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentVerifyOtpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 is the root plus the twelve ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentVerifyOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the casts must match the parent constructor's parameters. A cast that does
        // not match the layout's widget type, such as slot 9 not being a LottieAnimationView,
        // throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // Clearing the root's tag and then calling setRootTag makes later lookups from the root
        // view find this binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty, so hasPendingBindings stays true until the first executeBindings clears
        // the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value means a rebind is pending; this replaces the all-ones start
                // with one bit.
                mDirtyFlags = 0x1L;
        }
        // Leaves it to ViewDataBinding to decide when executeBindings runs, instead of binding
        // inline.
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
        // Accepts any id and any value, including null, and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only work a rebind does: the flags drop to zero and no view is touched.
            mDirtyFlags = 0;
        }
    }
}
