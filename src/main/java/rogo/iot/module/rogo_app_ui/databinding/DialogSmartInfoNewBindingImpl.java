/*
 * Concrete binding for the smart-info dialog that locates the inflated layout's views in one pass
 * and hands them to the parent constructor. mapBindings walks the view tree and places each view
 * in an array slot, using sViewsWithIds to turn view ids into slots 2 to 25. Slots 0 and 1 are two
 * LinearLayout containers kept privately. The layout declares no variables, so the dirty-flag
 * methods only record whether a rebind was requested, and executeBindings has nothing to write
 * into the views.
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

public class DialogSmartInfoNewBindingImpl extends DialogSmartInfoNewBinding {

  /**
   * Null, so mapBindings gets no table of included layouts. The nested nav-back layout therefore
   * comes back as a plain view at slot 2 and is wrapped by NavBackButtonBinding.bind in the
   * constructor.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the bindings array. Every id appears once and the slots run
   * without gaps from 2 to 25, matching the array size of 26 passed to mapBindings.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // For example, btn_nav_back maps to 2, so the constructor reads bindings[2] for the nav-back
    // include; changing a number here requires changing the matching bindings index below.
    sViewsWithIds.put(R.id.btn_nav_back, 2);
    sViewsWithIds.put(R.id.btn_delete, 3);
    sViewsWithIds.put(R.id.btn_label, 4);
    sViewsWithIds.put(R.id.btn_menu, 5);
    sViewsWithIds.put(R.id.txt_title0, 6);
    sViewsWithIds.put(R.id.txt_title, 7);
    sViewsWithIds.put(R.id.txt_title_trigger, 8);
    sViewsWithIds.put(R.id.ll_trigger, 9);
    sViewsWithIds.put(R.id.btn_trigger_1, 10);
    sViewsWithIds.put(R.id.img_trigger_1, 11);
    sViewsWithIds.put(R.id.txt_trigger_1, 12);
    sViewsWithIds.put(R.id.txt_trigger_1_desc, 13);
    sViewsWithIds.put(R.id.btn_trigger_2, 14);
    sViewsWithIds.put(R.id.img_trigger_2, 15);
    sViewsWithIds.put(R.id.txt_trigger_2, 16);
    sViewsWithIds.put(R.id.txt_trigger_2_desc, 17);
    sViewsWithIds.put(R.id.layout_schedule, 18);
    sViewsWithIds.put(R.id.txt_schedule, 19);
    sViewsWithIds.put(R.id.txt_time, 20);
    sViewsWithIds.put(R.id.week_view, 21);
    sViewsWithIds.put(R.id.txt_cmd_title, 22);
    sViewsWithIds.put(R.id.rv_cmd, 23);
    sViewsWithIds.put(R.id.btn_upgrade, 24);
    sViewsWithIds.put(R.id.btn_delete_empty_smart, 25);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * Slots 0 and 1 have no id entry: mapBindings fills them from the views' binding tags, and
   * neither container gets a public field.
   */
  @NonNull
  private final LinearLayout mboundView1;

  /**
   * 26 is one more than the highest slot, 25; a smaller size would leave slot 25 out of range.
   */
  public DialogSmartInfoNewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }
  private DialogSmartInfoNewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 0 local fields because nothing is observed, then each slot cast to its view type in
    // the parent's parameter order. Slot 2 is wrapped only when present; otherwise btnNavBack is
    // null.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (android.widget.TextView) bindings[25]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , bindings[2] != null ? NavBackButtonBinding.bind((android.view.View) bindings[2]) : null
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.RelativeLayout) bindings[14]
        , (android.widget.TextView) bindings[24]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.LinearLayout) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[23]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (rogo.iot.module.resource.ui.widget.WeekView) bindings[21]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clearing the tag after lookup keeps it from being read again as a binding tag; the same is
    // done for the second container.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Marks the root so this binding can later be found from the view, for example through
    // DataBindingUtil.getBinding.
    setRootTag(root);
    // Runs after every field is set. It replaces the all-ones initial dirty value with 1 and
    // schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1l;
    }
    // Schedules executeBindings rather than running it now; until it runs, hasPendingBindings
    // returns true.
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
    // This layout has no variables, so any id is accepted and nothing is stored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // Nothing is observed, so no field change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Only clears the flag, since there are no view values to apply. After this,
        // hasPendingBindings returns false until invalidateAll is called again.
        mDirtyFlags = 0;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
