/*
 * Resolves twenty-one views by id under a LinearLayout root and passes them to the
 * DialogSpotifyLinkingBinding constructor, then keeps a dirty-flag cycle with nothing to bind.
 * mapBindings fills twenty-two slots, and the private constructor casts them, sets the root tag
 * and calls invalidateAll. The executeBindings pass that requestRebind schedules only clears
 * mDirtyFlags, so hasPendingBindings goes from true to false.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app.R;

public class DialogSpotifyLinkingBindingImpl extends DialogSpotifyLinkingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Without included layouts, mapBindings only has to match the ids below and the root.
        sIncludes = null;
        // Slots follow the parent constructor's parameter order: for example, anim_view is slot 9
        // and edt_num1 to edt_num8 are slots 10 to 17. The last id, txt_waiting, is slot 21, and
        // the root at slot 0 makes the count 22 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_gen_otp, 1);
        sViewsWithIds.put(R.id.btn_nav_back, 2);
        sViewsWithIds.put(R.id.btn_retry, 3);
        sViewsWithIds.put(R.id.btn_unlink, 4);
        sViewsWithIds.put(R.id.ll_linking_success, 5);
        sViewsWithIds.put(R.id.ll_loading, 6);
        sViewsWithIds.put(R.id.ll_verify, 7);
        sViewsWithIds.put(R.id.txt_error, 8);
        sViewsWithIds.put(R.id.anim_view, 9);
        sViewsWithIds.put(R.id.edt_num1, 10);
        sViewsWithIds.put(R.id.edt_num2, 11);
        sViewsWithIds.put(R.id.edt_num3, 12);
        sViewsWithIds.put(R.id.edt_num4, 13);
        sViewsWithIds.put(R.id.edt_num5, 14);
        sViewsWithIds.put(R.id.edt_num6, 15);
        sViewsWithIds.put(R.id.edt_num7, 16);
        sViewsWithIds.put(R.id.edt_num8, 17);
        sViewsWithIds.put(R.id.ll_input_pass, 18);
        sViewsWithIds.put(R.id.ll_start_connection, 19);
        sViewsWithIds.put(R.id.txt_time, 20);
        sViewsWithIds.put(R.id.txt_waiting, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogSpotifyLinkingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private DialogSpotifyLinkingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 must be a NavBackView and slot 9 a LottieAnimationView; a layout view of any
        // other type makes its cast throw ClassCastException during construction.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (rogo.iot.module.resource.ui.widget.NavBackView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root after its plain tag is nulled, so looking up the binding
        // from the root view returns this object.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variables exist, so every id is accepted and nothing is kept.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is all the pass does; no view is written.
            mDirtyFlags = 0;
        }
    }
}
