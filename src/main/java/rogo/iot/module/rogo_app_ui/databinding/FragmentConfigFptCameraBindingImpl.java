/*
 * Binds a layout whose root is a LinearLayout and passes fifteen id-tagged views to the parent
 * binding class through its constructor. A static table gives each view id a slot in the array
 * that mapBindings fills from the inflated tree. The private constructor then casts each slot to
 * the type its parent parameter expects. Nothing is bound to data here, so the dirty-flag cycle
 * only records a pending pass: invalidateAll sets the flag, requestRebind schedules
 * executeBindings, and executeBindings clears it.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rogo.iot.module.rogo_app_ui.R;

public class FragmentConfigFptCameraBindingImpl extends FragmentConfigFptCameraBinding {

    /**
     * Null because no included layouts are registered with mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        
        // Slot 0 is reserved for the root, so the ids take slots 1 to 15. For example, the view
        // with R.id.progress_bar lands in bindings[10], and the constructor casts it to
        // ProgressBar.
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
    private final android.widget.LinearLayout rootLayout;

    public FragmentConfigFptCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count is 16: the root in slot 0 plus the fifteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentConfigFptCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so each cast
        // must match its slot; slot 15 goes second, as an AppCompatButton. The 0 means no observed
        // local fields.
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
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag links the root view to this binding so a later
        // bind call can find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the all-ones initializer of mDirtyFlags, lowering the flag to 1 and
        // scheduling one binding pass.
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
        // Stores nothing and returns true for every id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a pass only clears the flag;
            // hasPendingBindings then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
