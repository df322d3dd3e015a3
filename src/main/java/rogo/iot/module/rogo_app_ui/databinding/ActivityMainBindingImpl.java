/*
 * Concrete activity_main binding: mapBindings fills seventeen slots, the DrawerLayout root in slot
 * 0 and sixteen ids in slots 1 to 16. The private constructor passes each slot to the base
 * constructor in field order. Because the root is itself a bound field, no separate root field is
 * kept and the root tag is not cleared here. After construction, mDirtyFlags under the object's
 * lock only records whether a rebind is pending. executeBindings clears it without touching any
 * view.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app_ui.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot order follows this table, not the field order. For example, btn_assistant sits in
        // slot 10 yet is the first view argument below, while txt_version sits in slot 16 and is
        // the last.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_fragment, 1);
        sViewsWithIds.put(R.id.nav_view, 2);
        sViewsWithIds.put(R.id.btn_logout, 3);
        sViewsWithIds.put(R.id.img_avatar, 4);
        sViewsWithIds.put(R.id.txt_user_name, 5);
        sViewsWithIds.put(R.id.txt_phone_num, 6);
        sViewsWithIds.put(R.id.txt_email, 7);
        sViewsWithIds.put(R.id.btn_location, 8);
        sViewsWithIds.put(R.id.btn_group, 9);
        sViewsWithIds.put(R.id.btn_assistant, 10);
        sViewsWithIds.put(R.id.btn_spotify, 11);
        sViewsWithIds.put(R.id.btn_update_password, 12);
        sViewsWithIds.put(R.id.btn_delete_user, 13);
        sViewsWithIds.put(R.id.btn_create_auth_code, 14);
        sViewsWithIds.put(R.id.txt_, 15);
        sViewsWithIds.put(R.id.txt_version, 16);
    }
    // views
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 equals the root slot plus the sixteen table entries. Index 16, txt_version, is the
        // highest slot read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must stay aligned with the base constructor's alphabetical parameters.
        // Swapping two casts of the same type, such as two TextViews, would compile but would bind
        // the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (androidx.fragment.app.FragmentContainerView) bindings[1]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.google.android.material.navigation.NavigationView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            );
        // With no plain root field, the root goes straight to setRootTag, and its earlier tag is
        // not cleared here.
        setRootTag(root);
        // Schedules the first rebind. Without it the all-ones starting flag would report pending,
        // but no pass would ever be requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock so that scheduling does not hold this object.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Claims success for every id, but no value is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag only, because no expressions are bound to these views.
            mDirtyFlags = 0;
        }
    }
}
