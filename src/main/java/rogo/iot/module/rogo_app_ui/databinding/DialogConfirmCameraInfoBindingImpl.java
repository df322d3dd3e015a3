/*
 * Concrete binding for a camera-info confirmation layout. mapBindings fills a twelve-slot array
 * from the root using the id table. The constructor casts slots into the base fields and wraps the
 * back-button slot in its own NavBackButtonBinding. The ConstraintLayout root, a LinearLayout, a
 * media3 PlayerView and a ProgressBar stay in private fields rather than going to the base. After
 * that, the binding records itself on the root and marks itself dirty. executeBindings writes
 * nothing, so the rebind cycle only resets a flag.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app_ui.R;

public class DialogConfirmCameraInfoBindingImpl extends DialogConfirmCameraInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // camera_view (slot 5) and pb_loading (slot 6) are in the table but end up only in private
        // fields. texture_camera (slot 11) is the view the base receives.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_nav_back, 2);
        sViewsWithIds.put(R.id.txt_confirm_title, 3);
        sViewsWithIds.put(R.id.txt_confirm_title_0, 4);
        sViewsWithIds.put(R.id.camera_view, 5);
        sViewsWithIds.put(R.id.pb_loading, 6);
        sViewsWithIds.put(R.id.txt_model, 7);
        sViewsWithIds.put(R.id.txt_mac_addr, 8);
        sViewsWithIds.put(R.id.txt_serial_number, 9);
        sViewsWithIds.put(R.id.btn_confirm_info, 10);
        sViewsWithIds.put(R.id.texture_camera, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final androidx.media3.ui.PlayerView mboundView5;
    @NonNull
    private final android.widget.ProgressBar mboundView6;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogConfirmCameraInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 means slots 0 to 11. Slots 0 and 1 have no table entry and belong to the root and an
        // inner LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogConfirmCameraInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // When slot 2 holds a view, NavBackButtonBinding.bind wraps it, giving nested typed access
        // to the back button's views. When mapBindings finds nothing there, null is passed, so the
        // base field may be null.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , bindings[2] != null ? rogo.iot.module.rogo_app_ui.databinding.NavBackButtonBinding.bind((View) bindings[2]) : null
            , (android.view.TextureView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The cast fails at construction if the view under camera_view is not a PlayerView.
        this.mboundView5 = (androidx.media3.ui.PlayerView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ProgressBar) bindings[6];
        // All four privately held views drop their lookup tags before setRootTag marks the root
        // with this binding.
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Sets the pending flag and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag used, replacing the all-ones initial value.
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
        // Nothing is stored; any id and value yields true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields (count 0), so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only resets the flag, so hasPendingBindings returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
