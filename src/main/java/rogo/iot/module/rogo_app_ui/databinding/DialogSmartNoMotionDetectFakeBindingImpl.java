/*
 * Concrete binding for the no-motion dialog that collects its 17 id-mapped views plus the root in
 * one mapBindings pass and forwards them to the parent. sViewsWithIds gives each id a slot from 1
 * to 17, and slot 0 is the root LinearLayout found by its tag. No variables or observed fields
 * exist, so the binding lifecycle reduces to setting and clearing one dirty flag.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app_ui.R;

public class DialogSmartNoMotionDetectFakeBindingImpl extends DialogSmartNoMotionDetectFakeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Null because there are no included layouts; the nav-back control is an ordinary view at slot
    // 1.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each slot here must match the bindings index the constructor reads. For example,
    // btn_nav_back at 1 becomes btnNavBack.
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
    sViewsWithIds.put(R.id.rl_minute_view, 14);
    sViewsWithIds.put(R.id.rl_second_view, 15);
    sViewsWithIds.put(R.id.txt_error, 16);
    sViewsWithIds.put(R.id.btn_confirm, 17);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public DialogSmartNoMotionDetectFakeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 18 slots hold index 0 for the root and the 17 mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private DialogSmartNoMotionDetectFakeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's alphabetical order, so slots are read out of sequence:
    // btnConfirm comes first from slot 17, then btnDevice from slot 4.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[17]
        , (android.widget.RelativeLayout) bindings[4]
        , (rogo.iot.module.resource.ui.widget.NavBackView) bindings[1]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (rogo.iot.module.resource.ui.widget.RecycleViewPickNumber) bindings[14]
        , (rogo.iot.module.resource.ui.widget.RecycleViewPickNumber) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's lookup tag after mapBindings has used it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty flag from all ones to 1 and requests the first rebind, which only clears it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1l;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // hasPendingBindings is true from construction until executeBindings runs.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any variable id is accepted; the layout declares none.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // No observed field exists, so no change can mark the binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clears the flag without touching any view.
        mDirtyFlags = 0;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
