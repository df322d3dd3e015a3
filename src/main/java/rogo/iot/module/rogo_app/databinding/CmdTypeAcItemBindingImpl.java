/*
 * Implements the cmd_type_ac_item binding by mapping the inflated tree into a sixteen-slot array,
 * then passing each slot to the base constructor as its declared view type. Static tables fixed at
 * class load give each view id its slot. Nothing is bound or observed, so the only state is a
 * dirty flag. Construction sets the flag and requests a rebind, hasPendingBindings reads it, and
 * executeBindings clears it without touching any view.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rogo.iot.module.rogo_app.R;

public class CmdTypeAcItemBindingImpl extends CmdTypeAcItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 15 follow the layout ids and slot 0 is the root. For example, R.id.pb_temp at
        // 5 means bindings[5] becomes pbTemp.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_ac, 1);
        sViewsWithIds.put(R.id.img_ac, 2);
        sViewsWithIds.put(R.id.txt_ac, 3);
        sViewsWithIds.put(R.id.ll_content, 4);
        sViewsWithIds.put(R.id.pb_temp, 5);
        sViewsWithIds.put(R.id.txt_min_temp, 6);
        sViewsWithIds.put(R.id.txt_max_temp, 7);
        sViewsWithIds.put(R.id.btn_decrease, 8);
        sViewsWithIds.put(R.id.btn_increase, 9);
        sViewsWithIds.put(R.id.txt_current_temp, 10);
        sViewsWithIds.put(R.id.sb_speed, 11);
        sViewsWithIds.put(R.id.btn_power, 12);
        sViewsWithIds.put(R.id.btn_fan_speed, 13);
        sViewsWithIds.put(R.id.btn_mode, 14);
        sViewsWithIds.put(R.id.textView3, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public CmdTypeAcItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: the root plus the fifteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private CmdTypeAcItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor, so indexes jump around. btnDecrease is
        // second but reads bindings[8], because btn_decrease was put at 8. If the view at a slot
        // has a different type than its cast, construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (rogo.iot.module.resource.ui.widget.CircleArcProgressBar) bindings[5]
            , (android.widget.SeekBar) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag on the root that was used to locate it during mapping. setRootTag
        // then links this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules executeBindings, so the binding reports pending work
        // from the moment it is built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit exists, because there are no variables to track separately.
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
        // Returns false because the local field count is 0, so no observable is ever registered
        // and no change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, this only clears the flag under the same lock that
            // hasPendingBindings reads it with.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
