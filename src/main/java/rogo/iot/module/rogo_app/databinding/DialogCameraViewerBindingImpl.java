/*
 * Fills the camera viewer dialog's view fields from an inflated tree. mapBindings fills an 8-slot
 * array in which the outer and inner LinearLayouts, which have no ids, take slots 0 and 1, and the
 * static table places the six id views in slots 2 to 7. The private constructor passes those slots
 * to the parent and marks the binding dirty, and a rebind only clears that flag.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rogo.iot.module.rogo_app.R;

public class DialogCameraViewerBindingImpl extends DialogCameraViewerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids start at slot 2 because slots 0 and 1 go to the two layouts found by tag.
        sViewsWithIds.put(R.id.btn_nav_back, 2);
        sViewsWithIds.put(R.id.btn_cam_pass, 3);
        sViewsWithIds.put(R.id.btn_label, 4);
        sViewsWithIds.put(R.id.btn_menu, 5);
        sViewsWithIds.put(R.id.txt_title0, 6);
        sViewsWithIds.put(R.id.video_exo, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout childLayout;

    public DialogCameraViewerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 counts the two tagged layouts plus six id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogCameraViewerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The back control at slot 2 is cast to View, matching the parent's field type.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (rogo.iot.module.rogo_app.utils.common_ui.VideoPlayerExoView) bindings[7]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The inner layout is found by tag like the root, and its tag is cleared for the same
        // reason.
        this.childLayout = (android.widget.LinearLayout) bindings[1];
        this.childLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks a pending rebind; executeBindings resets it to zero.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so a field change never triggers a rebind.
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
