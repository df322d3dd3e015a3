/*
 * Binds activity_speaker_test. It maps the layout's views into an array by id, passes the three
 * buttons to the parent constructor and keeps the root LinearLayout. The layout has no variables
 * or observed fields, so the dirty flag records only whether a rebind is pending, and
 * executeBindings just clears it.
 */
package rogo.iot.module.fptapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.fptapp.R;

public class ActivitySpeakerTestBindingImpl extends ActivitySpeakerTestBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sIncludes = null;
        // Maps each button id to its slot in the bindings array. Slot 0 is the root, so
        // mapBindings is asked for 4 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_scan, 1);
        sViewsWithIds.put(R.id.btn_stop_scan, 2);
        sViewsWithIds.put(R.id.btn_test, 3);
    }

    public ActivitySpeakerTestBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private ActivitySpeakerTestBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (Button) bindings[1], (Button) bindings[2], (Button) bindings[3]);
        // All bits start set; invalidateAll narrows this to 1 a few lines below.
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag links the view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because there are no variables whose changes need separate
            // flags.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Stores nothing and reports every variable id as handled.
     */
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    /**
     * Nothing is bound, so this only resets the flag, and hasPendingBindings stays false until the
     * next invalidateAll.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
