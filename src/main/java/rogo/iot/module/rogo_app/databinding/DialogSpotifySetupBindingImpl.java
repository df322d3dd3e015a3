/*
 * Builds the concrete binding for the Spotify setup dialog. It walks the inflated tree once,
 * collects the root and eighteen id-marked views into an array, and hands them to the parent
 * constructor as typed fields. The layout binds no variables or expressions, so the
 * ViewDataBinding rebind cycle runs but has nothing to write: invalidateAll marks the binding
 * dirty and schedules a pass, and executeBindings only clears the flag. Every read and write of
 * mDirtyFlags happens under the binding's own lock, so a flag set by invalidateAll is seen by
 * hasPendingBindings and executeBindings on whatever thread they run.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app.R;

public class DialogSpotifySetupBindingImpl extends DialogSpotifySetupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btn_nav_back, 1);
        sViewsWithIds.put(R.id.ll_before_linking, 2);
        sViewsWithIds.put(R.id.appCompatImageView2, 3);
        sViewsWithIds.put(R.id.ll_action, 4);
        sViewsWithIds.put(R.id.txt_error, 5);
        sViewsWithIds.put(R.id.btn_link_spotify, 6);
        sViewsWithIds.put(R.id.btn_skip, 7);
        sViewsWithIds.put(R.id.wv_spotify, 8);
        sViewsWithIds.put(R.id.ll_verify, 9);
        sViewsWithIds.put(R.id.txt_device_name, 10);
        sViewsWithIds.put(R.id.ll_input_pass, 11);
        sViewsWithIds.put(R.id.txt_layout_password, 12);
        sViewsWithIds.put(R.id.edt_password, 13);
        sViewsWithIds.put(R.id.txt_input_pass_error, 14);
        sViewsWithIds.put(R.id.btn_verify, 15);
        sViewsWithIds.put(R.id.btn_skip_verify, 16);
        sViewsWithIds.put(R.id.anim_view, 17);
        sViewsWithIds.put(R.id.layout_loading, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogSpotifySetupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size: the root in slot 0 plus the eighteen slots listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private DialogSpotifySetupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are picked by slot from the id table, not by position; for example, slot 17
        // (anim_view) is the first argument, animView. Passing 0 local fields means no observable
        // is ever registered, which is why onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (rogo.iot.module.resource.ui.widget.NavBackView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (android.webkit.WebView) bindings[8]
            );
        // The root LinearLayout is not in the id table, so it is kept privately here. Its plain
        // tag, read only while mapping, is then cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so DataBindingUtil.getBinding on that view returns it.
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones; it replaces that with
        // 0x1 and schedules the first pass.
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
        // With no variables and no included layouts, pending work is just a non-zero dirty flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; the method returns true for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass, and it keeps hasPendingBindings false until the
        // next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
