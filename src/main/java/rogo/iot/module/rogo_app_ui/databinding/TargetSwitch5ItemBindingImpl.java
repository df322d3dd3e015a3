/*
 * Concrete binding for target_switch_5_item. A static table assigns each view ID a slot, and
 * mapBindings walks the root view to fill a 29-element array: slot 0 holds the root LinearLayout
 * and slots 1 to 28 follow the table. The private constructor casts each slot to the matching
 * parent field. Since the layout has no variables or expressions, the rebind cycle only tracks
 * mDirtyFlags. invalidateAll sets the flag and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still nonzero.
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

public class TargetSwitch5ItemBindingImpl extends TargetSwitch5ItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.img_switch, 1);
    sViewsWithIds.put(R.id.txt_switch_title, 2);
    sViewsWithIds.put(R.id.txt_switch_desc, 3);
    sViewsWithIds.put(R.id.btn_1, 4);
    sViewsWithIds.put(R.id.img_btn_1, 5);
    sViewsWithIds.put(R.id.txt_ele_1, 6);
    sViewsWithIds.put(R.id.txt_cmd_type_name_1, 7);
    sViewsWithIds.put(R.id.cb_btn_1, 8);
    sViewsWithIds.put(R.id.btn_2, 9);
    sViewsWithIds.put(R.id.img_btn_2, 10);
    sViewsWithIds.put(R.id.txt_ele_2, 11);
    sViewsWithIds.put(R.id.txt_cmd_type_name_2, 12);
    sViewsWithIds.put(R.id.cb_btn_2, 13);
    sViewsWithIds.put(R.id.btn_3, 14);
    sViewsWithIds.put(R.id.img_btn_3, 15);
    sViewsWithIds.put(R.id.txt_ele_3, 16);
    sViewsWithIds.put(R.id.txt_cmd_type_name_3, 17);
    sViewsWithIds.put(R.id.cb_btn_3, 18);
    sViewsWithIds.put(R.id.btn_4, 19);
    sViewsWithIds.put(R.id.img_btn_4, 20);
    sViewsWithIds.put(R.id.txt_ele_4, 21);
    sViewsWithIds.put(R.id.txt_cmd_type_name_4, 22);
    sViewsWithIds.put(R.id.cb_btn_4, 23);
    sViewsWithIds.put(R.id.btn_5, 24);
    sViewsWithIds.put(R.id.img_btn_5, 25);
    sViewsWithIds.put(R.id.txt_ele_5, 26);
    sViewsWithIds.put(R.id.txt_cmd_type_name_5, 27);
    sViewsWithIds.put(R.id.cb_btn_5, 28);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public TargetSwitch5ItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 29 is one slot for the root plus the 28 table entries, so it must stay above the highest
    // slot number in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
  }
  private TargetSwitch5ItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast takes the slot chosen by the table, for example btn5 from slot 24 and cbBtn5 from
    // slot 28. The argument order follows the parent constructor, which groups views by kind
    // rather than by row.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.RelativeLayout) bindings[14]
        , (android.widget.RelativeLayout) bindings[19]
        , (android.widget.RelativeLayout) bindings[24]
        , (android.widget.CheckBox) bindings[8]
        , (android.widget.CheckBox) bindings[13]
        , (android.widget.CheckBox) bindings[18]
        , (android.widget.CheckBox) bindings[23]
        , (android.widget.CheckBox) bindings[28]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // Slot 0 is the layout root, which the ID table does not list.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    // Runs after the field initializer has set mDirtyFlags to all ones. It narrows the flag to 0x1
    // and schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // mDirtyFlags is read and written only while holding this object's lock, so this reset cannot
    // interleave with the clear in executeBindings.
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
    // The layout declares no variables, so nothing is kept and every id gets true.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched, because the local field count is 0, so no field change
    // ever marks the binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flag is all the binding pass does. From then on hasPendingBindings returns
    // false until invalidateAll is called again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // batch finished
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
