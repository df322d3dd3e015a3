/*
 * Concrete binding for dialog_smart_notification: it locates its views once and afterwards keeps
 * only a dirty flag. The public constructor calls mapBindings, which walks the root and fills a
 * 17-slot array. The private constructor hands those slots to the base class and then calls
 * invalidateAll. There are no variables or observable fields, so executeBindings only clears the
 * flag that invalidateAll set, and hasPendingBindings reports whether that clear has happened yet.
 */
package rogo.iot.module.rogo_app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.resource.ui.widget.NavBackView;
import rogo.iot.module.resource.ui.widget.RecycleViewPickNumber;
import rogo.iot.module.rogo_app.R;

public class DialogSmartNotificationBindingImpl extends DialogSmartNotificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has nothing to resolve through sIncludes.
        sIncludes = null;
        // Gives each id-bearing view a fixed slot in the bindings array. Slots 1 to 16 are used
        // and slot 0 is left for the root, which is why mapBindings asks for 17 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_nav_back, 1);
        sViewsWithIds.put(R.id.txt_title, 2);
        sViewsWithIds.put(R.id.txt_smart_name, 3);
        sViewsWithIds.put(R.id.btn_device, 4);
        sViewsWithIds.put(R.id.img_trigger_1, 5);
        sViewsWithIds.put(R.id.txt_trigger_1, 6);
        sViewsWithIds.put(R.id.txt_trigger_1_desc, 7);
        sViewsWithIds.put(R.id.txt_time_working, 8);
        sViewsWithIds.put(R.id.btn_time_start, 9);
        sViewsWithIds.put(R.id.txt_time_start, 10);
        sViewsWithIds.put(R.id.btn_time_end, 11);
        sViewsWithIds.put(R.id.txt_time_end, 12);
        sViewsWithIds.put(R.id.txt_min_time, 13);
        sViewsWithIds.put(R.id.rl_view, 14);
        sViewsWithIds.put(R.id.txt_error, 15);
        sViewsWithIds.put(R.id.btn_confirm, 16);
    }
    /**
     * A nonzero value means a rebind is pending. It starts at -1, so the binding already reads as
     * dirty before the constructor reaches invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public DialogSmartNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DialogSmartNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index comes from sViewsWithIds: for example, btnConfirm is bindings[16] because
        // R.id.btn_confirm maps to 16. The leading 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (TextView) bindings[16]
            , (RelativeLayout) bindings[4]
            , (NavBackView) bindings[1]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[9]
            , (AppCompatImageView) bindings[5]
            , (RecycleViewPickNumber) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[13]
            , (TextView) bindings[3]
            , (TextView) bindings[12]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the root carried while mapBindings was locating views.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so later lookups from that view return this
        // instance.
        setRootTag(root);
        // Sets the flag to 1 and schedules executeBindings, which only resets it to 0 here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written only under this object's lock, shared with
        // hasPendingBindings and executeBindings.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because with a local field count of 0 no observable field is ever
        // registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
