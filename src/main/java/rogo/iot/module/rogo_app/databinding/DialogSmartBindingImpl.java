/*
 * Fills the dialog_smart handles by walking the inflated tree once into a 20-slot array. Slots 0
 * and 1 hold two LinearLayouts kept privately, and slots 2 to 19 come from the id table. Nothing
 * is observed and no variable is stored, so the rebind cycle only sets, reports and clears a dirty
 * flag; executeBindings never writes to a view.
 */
package rogo.iot.module.rogo_app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app.R;

public class DialogSmartBindingImpl extends DialogSmartBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each id to its slot. For example, R.id.week_view goes to slot 14, which the constructor
   * casts to WeekView and passes on as weekView.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_nav_back, 2);
    sViewsWithIds.put(R.id.txt_title0, 3);
    sViewsWithIds.put(R.id.txt_title, 4);
    sViewsWithIds.put(R.id.layout_main, 5);
    sViewsWithIds.put(R.id.btn_rule, 6);
    sViewsWithIds.put(R.id.img_rule, 7);
    sViewsWithIds.put(R.id.txt_rule_title, 8);
    sViewsWithIds.put(R.id.txt_rule_desc, 9);
    sViewsWithIds.put(R.id.btn_schedule, 10);
    sViewsWithIds.put(R.id.img_schedule, 11);
    sViewsWithIds.put(R.id.txt_schedule_title, 12);
    sViewsWithIds.put(R.id.txt_schedule_desc, 13);
    sViewsWithIds.put(R.id.week_view, 14);
    sViewsWithIds.put(R.id.rv_cmd, 15);
    sViewsWithIds.put(R.id.ll_empty, 16);
    sViewsWithIds.put(R.id.txt_empty_title, 17);
    sViewsWithIds.put(R.id.txt_empty_subtitle, 18);
    sViewsWithIds.put(R.id.btn_create, 19);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final LinearLayout mboundView1;

  public DialogSmartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 20 slots: the root in slot 0, the LinearLayout in slot 1, and the 18 ids in slots 2 to 19.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private DialogSmartBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
        , (android.view.View) bindings[2]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[16]
        , (androidx.recyclerview.widget.RecyclerView) bindings[15]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (rogo.iot.module.resource.ui.widget.WeekView) bindings[14]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Slot 1 has no entry in the id table, so this view is held only here and not exposed as a
    // public field.
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Called after both private views have had their tags cleared, so the binding is recorded on
    // the root view last.
    setRootTag(root);
    // Replaces the all-ones start value of mDirtyFlags with 0x1 and requests the first rebind.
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
        if (mDirtyFlags != 0) {
            // Any non-zero value counts as pending, whether the all-ones start value or the 0x1
            // set by invalidateAll.
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id and stores nothing, so the return value is true for every call.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Zero local fields were registered, so this always reports no change.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clears the flag without writing to any view.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
