/*
 * Fills FragmentSignUpBinding from an inflated fragment_sign_up tree: the root LinearLayout plus
 * sixteen views found by id. The public constructor runs mapBindings once with a 17-slot array,
 * using sViewsWithIds as the id-to-slot map. The private constructor casts each slot to its field
 * type before passing it on. With no variables, the only state is mDirtyFlags, which invalidateAll
 * sets, hasPendingBindings reads and executeBindings clears under the lock on this.
 */
package rogo.iot.module.fptapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.fptapp.R;

public class FragmentSignUpBindingImpl extends FragmentSignUpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the superclass constructor's argument order. For example, edt_num_4 is slot
        // 9, cast to EditText and passed ninth as edtNum4.
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.btn_finish, 2);
        sViewsWithIds.put(R.id.btn_sign_up, 3);
        sViewsWithIds.put(R.id.btn_verify_otp, 4);
        sViewsWithIds.put(R.id.edt_confirm_password, 5);
        sViewsWithIds.put(R.id.edt_num_1, 6);
        sViewsWithIds.put(R.id.edt_num_2, 7);
        sViewsWithIds.put(R.id.edt_num_3, 8);
        sViewsWithIds.put(R.id.edt_num_4, 9);
        sViewsWithIds.put(R.id.edt_password, 10);
        sViewsWithIds.put(R.id.edt_phone_number, 11);
        sViewsWithIds.put(R.id.ll_sign_up, 12);
        sViewsWithIds.put(R.id.ll_sign_up_otp, 13);
        sViewsWithIds.put(R.id.ll_sign_up_password, 14);
        sViewsWithIds.put(R.id.txt_otp_phone_number, 15);
        sViewsWithIds.put(R.id.txt_otp_time_out, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSignUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is root slot 0 plus the sixteen ids above, so each id added to sViewsWithIds needs
        // this count raised too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentSignUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (rogo.iot.module.resource.ui.widget.NavBackView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        // Throws ClassCastException if the layout root is not a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once the views are mapped, leaving it free for other code.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind runs outside the lock, so asking for a rebind never happens while the lock
        // is held.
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
            // Only resets the flag. Since there are no variables, no view is written here, and a
            // rebind leaves text typed into the fields untouched.
            mDirtyFlags = 0;
        }
    }
}
