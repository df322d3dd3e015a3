/*
 * Links the temperature-sensor row views to its binding. A static id table assigns slots 1 to 6.
 * mapBindings fills a 7-slot array with the root RelativeLayout in slot 0, and the constructor
 * passes the slots to the base class in its parameter order. No expressions or observables are
 * bound, so invalidateAll, hasPendingBindings and executeBindings only set, test and clear one
 * dirty-flag word under the instance lock.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app.R;

public class TempSensorDeviceItemBindingImpl extends TempSensorDeviceItemBinding  {

    /**
     * There are no included layouts, so null is passed on to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_device, 1);
        sViewsWithIds.put(R.id.txt_device_title, 2);
        sViewsWithIds.put(R.id.ll_sensor_temp, 3);
        sViewsWithIds.put(R.id.ll_temp, 4);
        sViewsWithIds.put(R.id.txt_temperature, 5);
        sViewsWithIds.put(R.id.txt_humidity, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public TempSensorDeviceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the highest slot, 6, plus one for the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TempSensorDeviceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Humidity is slot 6 and temperature slot 5. They are passed in that order because the
        // base constructor takes humidity first.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Here the root in slot 0 is a RelativeLayout. Its tag is cleared, and setRootTag stores
        // this binding on root.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This comes after all fields are set, so the scheduled pass sees every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only bit 0 is used. It replaces the all-ones start value, and the lock matches the one
        // in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, the initial all-ones one included, means a pass is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set, and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // Clearing ends the pending state until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
