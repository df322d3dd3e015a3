/*
 * Concrete binding for the fragment_config_fpt_camera layout. The public constructor walks the
 * inflated tree once, collects the views listed in sViewsWithIds into an array, and hands them to
 * the parent constructor in its parameter order. The layout binds no variables or expressions, so
 * the cycle of invalidateAll, requestRebind and executeBindings only sets and clears mDirtyFlags
 * and never writes to a view.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rogo.iot.module.rogo_app.R;

public class FragmentConfigFptCameraBindingImpl extends FragmentConfigFptCameraBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so these
     * ids use slots 1 to 15.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_nav_back, 1);
        sViewsWithIds.put(R.id.layout_content, 2);
        sViewsWithIds.put(R.id.layout_linked, 3);
        sViewsWithIds.put(R.id.logo_fpt, 4);
        sViewsWithIds.put(R.id.txt_info_desc, 5);
        sViewsWithIds.put(R.id.txt_info_desc_2, 6);
        sViewsWithIds.put(R.id.btn_sync_device, 7);
        sViewsWithIds.put(R.id.btn_unlink, 8);
        sViewsWithIds.put(R.id.wv_login, 9);
        sViewsWithIds.put(R.id.progress_bar, 10);
        sViewsWithIds.put(R.id.layout_device_linking, 11);
        sViewsWithIds.put(R.id.txt_device_info, 12);
        sViewsWithIds.put(R.id.info_device_desc, 13);
        sViewsWithIds.put(R.id.rv_device_sync, 14);
        sViewsWithIds.put(R.id.btn_start_sync, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with all bits set, so hasPendingBindings reports true from construction until the
     * first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public FragmentConfigFptCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size: 15 id-mapped views plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentConfigFptCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable objects are tracked, which is why onFieldChange
        // returns false. Each argument is picked by slot; for example, btnStartSync comes from
        // slot 15 because R.id.btn_start_sync maps to 15.
        super(bindingComponent, root, 0
            , (rogo.iot.module.resource.ui.widget.NavBackView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.webkit.WebView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's plain tag; setRootTag then records this binding on that view so
        // later lookups from it return this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps flag writes and reads consistent when invalidateAll and executeBindings
        // are reached from different threads.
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
        // Nothing is stored, and true is returned for every variableId.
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
}
