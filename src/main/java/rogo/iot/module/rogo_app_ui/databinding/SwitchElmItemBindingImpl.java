/*
 * Concrete binding for switch_elm_item that finds the layout's views and stores them in the
 * inherited fields, with no variables or expressions to evaluate. The public constructor calls
 * mapBindings with a table from view id to array slot. The private constructor then casts each
 * slot to its view type and passes it upward in field order. After that it clears the root's tag,
 * records the binding on the root and marks one dirty bit, which the later executeBindings pass
 * only clears, so the rebind cycle completes without changing any view.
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

public class SwitchElmItemBindingImpl extends SwitchElmItemBinding {
  /**
   * No included layouts, so mapBindings has no nested bindings to create.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its index in the bindings array; mapBindings stores the view with that id
   * at that index.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Indices run 1 to 33 with 0 reserved for the root, which is why the array is sized 34; for
    // example btn_1 goes to index 4 and is passed as btn1, while img_switch at index 1 becomes
    // imgSwitch. Adding an id here needs a larger size and a matching cast below.
    sViewsWithIds.put(R.id.img_switch, 1);
    sViewsWithIds.put(R.id.txt_switch_title, 2);
    sViewsWithIds.put(R.id.txt_switch_desc, 3);
    sViewsWithIds.put(R.id.btn_1, 4);
    sViewsWithIds.put(R.id.img_btn_1, 5);
    sViewsWithIds.put(R.id.txt_ele_1, 6);
    sViewsWithIds.put(R.id.txt_cmd_1, 7);
    sViewsWithIds.put(R.id.cb_btn_1, 8);
    sViewsWithIds.put(R.id.btn_2, 9);
    sViewsWithIds.put(R.id.img_btn_2, 10);
    sViewsWithIds.put(R.id.txt_ele_2, 11);
    sViewsWithIds.put(R.id.txt_cmd_2, 12);
    sViewsWithIds.put(R.id.cb_btn_2, 13);
    sViewsWithIds.put(R.id.btn_3, 14);
    sViewsWithIds.put(R.id.img_btn_3, 15);
    sViewsWithIds.put(R.id.txt_ele_3, 16);
    sViewsWithIds.put(R.id.txt_cmd_3, 17);
    sViewsWithIds.put(R.id.cb_btn_3, 18);
    sViewsWithIds.put(R.id.btn_4, 19);
    sViewsWithIds.put(R.id.img_btn_4, 20);
    sViewsWithIds.put(R.id.txt_ele_4, 21);
    sViewsWithIds.put(R.id.txt_cmd_4, 22);
    sViewsWithIds.put(R.id.cb_btn_4, 23);
    sViewsWithIds.put(R.id.btn_5, 24);
    sViewsWithIds.put(R.id.img_btn_5, 25);
    sViewsWithIds.put(R.id.txt_ele_5, 26);
    sViewsWithIds.put(R.id.txt_cmd_5, 27);
    sViewsWithIds.put(R.id.cb_btn_5, 28);
    sViewsWithIds.put(R.id.btn_6, 29);
    sViewsWithIds.put(R.id.img_btn_6, 30);
    sViewsWithIds.put(R.id.txt_ele_6, 31);
    sViewsWithIds.put(R.id.txt_cmd_6, 32);
    sViewsWithIds.put(R.id.cb_btn_6, 33);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Builds the binding for a root view; mapBindings walks the tree under root and returns an array
   * of 34 views ordered by the table above.
   */
  public SwitchElmItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
  }
  /**
   * Each cast must match the real view class in the layout, or construction fails with
   * ClassCastException; the argument order follows the superclass parameters, not the indices, so
   * the seventh argument, bindings[8], is cbBtn1.
   */
  private SwitchElmItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.RelativeLayout) bindings[14]
        , (android.widget.RelativeLayout) bindings[19]
        , (android.widget.RelativeLayout) bindings[24]
        , (android.widget.RelativeLayout) bindings[29]
        , (android.widget.CheckBox) bindings[8]
        , (android.widget.CheckBox) bindings[13]
        , (android.widget.CheckBox) bindings[18]
        , (android.widget.CheckBox) bindings[23]
        , (android.widget.CheckBox) bindings[28]
        , (android.widget.CheckBox) bindings[33]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // Index 0 is the layout's root, kept here typed as LinearLayout.
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the tag the root came with once mapping is done.
    this.rootLayout.setTag(null);
    // Stores this binding on the root view so that looking up the binding of root returns this
    // instance.
    setRootTag(root);
    // Runs after the field initializer has set mDirtyFlags to all ones, replacing it with the
    // single bit 0x1 and scheduling a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Only bit 0 is set because it is the sole flag this binding defines; the lock guards against
    // executeBindings clearing it at the same moment.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Reports true while any dirty bit remains, that is, from invalidateAll until executeBindings
   * runs.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Ignores the value and returns true for every variableId.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  /**
   * No observable fields are tracked (local field count 0), so no change ever marks this binding
   * dirty.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Has no expressions to apply, so it only resets the dirty flags under the lock, after which
   * hasPendingBindings returns false.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
      flag mapping end*/
}
