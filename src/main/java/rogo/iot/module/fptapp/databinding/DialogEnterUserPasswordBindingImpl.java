/*
 * Binds dialog_enter_user_password. It maps the dialog's views into an array, reorders five of
 * them into the parent's constructor and keeps the root ConstraintLayout. With no variables or
 * observed fields, the dirty flag marks only a pending rebind, which executeBindings clears
 * without touching any view.
 */
package rogo.iot.module.fptapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.fptapp.R;

public class DialogEnterUserPasswordBindingImpl extends DialogEnterUserPasswordBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 hold title, label, password, error and create. Slot 0 is the root, so
        // mapBindings is asked for 6.
        sViewsWithIds.put(R.id.txt_title, 1);
        sViewsWithIds.put(R.id.txt_label, 2);
        sViewsWithIds.put(R.id.edt_password, 3);
        sViewsWithIds.put(R.id.txt_error, 4);
        sViewsWithIds.put(R.id.btn_create, 5);
    }

    public DialogEnterUserPasswordBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private DialogEnterUserPasswordBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Reorders the slots to fit the parent's parameters: create 5, password 3, error 4, label
        // 2, title 1.
        super(dataBindingComponent, view, 0, (TextView) bindings[5], (EditText) bindings[3], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[1]);
        // All bits start set; invalidateAll narrows this to 1 just below.
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Schedules executeBindings, which only clears the flag again because nothing is bound.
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
