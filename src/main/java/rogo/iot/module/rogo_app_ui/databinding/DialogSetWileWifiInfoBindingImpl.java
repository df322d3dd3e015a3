/*
 * Builds the Wi-Fi info dialog binding by mapping eleven id-tagged views and the root LinearLayout
 * into a twelve-slot array. The private constructor passes slots 1 to 11 to the parent in
 * declaration order and keeps slot 0 as the root. It finishes by calling invalidateAll, which
 * marks the binding dirty and schedules a rebind. With no variables or observed fields,
 * executeBindings only resets the dirty flag, so hasPendingBindings turns false after the first
 * pass.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app_ui.R;

public class DialogSetWileWifiInfoBindingImpl extends DialogSetWileWifiInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids are listed in the same order as the parent's constructor parameters, so slot n feeds
        // parameter n; for example, rv_ssids in slot 7 becomes rvSsids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_confirm, 1);
        sViewsWithIds.put(R.id.btn_nav_back, 2);
        sViewsWithIds.put(R.id.cb_confirm, 3);
        sViewsWithIds.put(R.id.edt_pwd, 4);
        sViewsWithIds.put(R.id.ll_input_ssid_info, 5);
        sViewsWithIds.put(R.id.ll_list_ssids, 6);
        sViewsWithIds.put(R.id.rv_ssids, 7);
        sViewsWithIds.put(R.id.txt_error, 8);
        sViewsWithIds.put(R.id.txt_set_wifi_error, 9);
        sViewsWithIds.put(R.id.txt_ssid, 10);
        sViewsWithIds.put(R.id.txt_wifi_scanning, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogSetWileWifiInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 is the root plus eleven ids; each id's slot number must stay below this
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogSetWileWifiInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type declared in the layout, or construction fails with a
        // ClassCastException; slot 2 must hold a NavBackView.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (rogo.iot.module.resource.ui.widget.NavBackView) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag read during mapping before setRootTag attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks the one rebind needed; the field starts at all ones, so the
                // binding already counts as pending before this point.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check reads the flag under the same lock that invalidateAll and executeBindings
            // use to write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and reported as set, with nothing stored, because the layout
        // declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked, given the count of 0 passed to
        // the parent.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The rebind sets no view properties; clearing the flag is all it does.
            mDirtyFlags = 0;
        }
    }
}
