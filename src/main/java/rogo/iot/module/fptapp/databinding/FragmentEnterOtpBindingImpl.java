/*
 * Binds fragment_enter_otp. It maps the layout's views into an array, wraps the included
 * back-button view in its own child binding and passes all nine entries to the parent with the
 * root LinearLayout kept. There are no variables, so the dirty flag marks only a pending rebind,
 * and executeBindings clears it.
 */
package rogo.iot.module.fptapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.fptapp.R;
import rogo.iot.module.rogo_app_ui.databinding.NavBackButtonBinding;

public class FragmentEnterOtpBindingImpl extends FragmentEnterOtpBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the root view of the included back button, slots 2 to 9 are plain views and
        // slot 0 is the root, which gives 10 slots.
        sViewsWithIds.put(R.id.btn_nav_back, 1);
        sViewsWithIds.put(R.id.txt_otp_title, 2);
        sViewsWithIds.put(R.id.txt_otp_mess, 3);
        sViewsWithIds.put(R.id.ll_otp, 4);
        sViewsWithIds.put(R.id.edt_num_1, 5);
        sViewsWithIds.put(R.id.edt_num_2, 6);
        sViewsWithIds.put(R.id.edt_num_3, 7);
        sViewsWithIds.put(R.id.edt_num_4, 8);
        sViewsWithIds.put(R.id.btn_verify, 9);
    }

    public FragmentEnterOtpBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private FragmentEnterOtpBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 1 is wrapped with NavBackButtonBinding.bind only when the view was found; otherwise
        // null is passed. The remaining slots are passed in the parent's parameter order, which
        // runs from slot 9 for the verify action down to slot 2 for the title.
        super(dataBindingComponent, view, 0, bindings[1] != null ? NavBackButtonBinding.bind((View) bindings[1]) : null, (TextView) bindings[9], (EditText) bindings[5], (EditText) bindings[6], (EditText) bindings[7], (EditText) bindings[8], (LinearLayout) bindings[4], (TextView) bindings[3], (TextView) bindings[2]);
        // All bits start set; invalidateAll narrows this to 1 below.
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Schedules executeBindings, which only clears the flag because nothing is bound.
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
     * Stores nothing and reports any variable id as handled.
     */
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    /**
     * Resets the flag so that hasPendingBindings returns false until the next invalidateAll.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
