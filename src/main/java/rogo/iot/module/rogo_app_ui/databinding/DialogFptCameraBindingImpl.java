/*
 * Builds the concrete binding for dialog_fpt_camera. It collects the root and twelve id-carrying
 * views into a thirteen-slot array in one tree walk, then passes slots 1 to 12 to the parent in
 * its parameter order. A dirty-flag word, guarded by a lock on the binding, records a pending
 * rebind. invalidateAll sets the flag and executeBindings clears it without writing any view.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app_ui.R;

public class DialogFptCameraBindingImpl extends DialogFptCameraBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers match the parent's parameter order, and fvv is last at 12. Slot 0 is the
        // root.
        sViewsWithIds.put(R.id.btn_label, 1);
        sViewsWithIds.put(R.id.btn_menu, 2);
        sViewsWithIds.put(R.id.btn_nav_back, 3);
        sViewsWithIds.put(R.id.btn_retry, 4);
        sViewsWithIds.put(R.id.btn_show_full_screen, 5);
        sViewsWithIds.put(R.id.btn_speaker, 6);
        sViewsWithIds.put(R.id.btn_two_way, 7);
        sViewsWithIds.put(R.id.ll_stream_err, 8);
        sViewsWithIds.put(R.id.pb_loading, 9);
        sViewsWithIds.put(R.id.txt_stream_error, 10);
        sViewsWithIds.put(R.id.txt_title, 11);
        sViewsWithIds.put(R.id.fvv, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogFptCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: twelve views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogFptCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, R.id.fvv is at slot 12, so bindings[12] is cast to FssVideoView and becomes
        // fvv. Any other class under that id throws ClassCastException. The View-typed slots
        // cannot fail their cast. The 0 means no observed fields.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (rogo.iot.module.resource.ui.widget.NavBackView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (rogo.iot.module.rogo_app_ui.FssVideoView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the lookup used to recognise the root.
        this.mboundView0.setTag(null);
        // Links the binding to the root so a later bind on that view returns this object.
        setRootTag(root);
        // Queues the first pass, which only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is tracked.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending; the read uses the writers' lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The reset is the whole rebind; hasPendingBindings is false afterwards.
            mDirtyFlags = 0;
        }
    }
}
