/*
 * Concrete binding for dialog_schedule_time: mapBindings collects the layout's views into a
 * nine-slot array, and the constructor casts slots 1 to 8 into the parent's fields and keeps slot
 * 0, the ConstraintLayout that sViewsWithIds does not list, privately. The dirty flag follows
 * ViewDataBinding's rebind cycle, but with no variables or expressions executeBindings only resets
 * it.
 */
package rogo.iot.module.rogo_app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app.R;

public class DialogScheduleTimeBindingImpl extends DialogScheduleTimeBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots follow these entries; for example R.id.rl_hour_view maps to 3, so bindings[3] becomes
    // rlHourView.
    sViewsWithIds.put(R.id.txt_time, 1);
    sViewsWithIds.put(R.id.week_view, 2);
    sViewsWithIds.put(R.id.rl_hour_view, 3);
    sViewsWithIds.put(R.id.rl_min_view, 4);
    sViewsWithIds.put(R.id.txt_error, 5);
    sViewsWithIds.put(R.id.ll_button, 6);
    sViewsWithIds.put(R.id.btn_cancel, 7);
    sViewsWithIds.put(R.id.btn_confirm, 8);
  }

  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public DialogScheduleTimeBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Nine slots: 0 for the unlisted ConstraintLayout and 1 to 8 for the eight listed ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private DialogScheduleTimeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.LinearLayout) bindings[6]
        , (rogo.iot.module.resource.ui.widget.RecycleViewPickNumber) bindings[3]
        , (rogo.iot.module.resource.ui.widget.RecycleViewPickNumber) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (rogo.iot.module.resource.ui.widget.WeekView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flag to 1 and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any non-zero flag, including the initial -1 before invalidateAll runs, reports pending
        // work.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Nothing is bound from the layout, so a pass only clears the flag, making
        // hasPendingBindings false until the next invalidateAll.
        mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(final int variableId, final Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }
}
