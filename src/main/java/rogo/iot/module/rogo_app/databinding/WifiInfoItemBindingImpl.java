/*
 * Concrete binding for wifi_info_item that maps the layout's views into an array once and passes
 * them to the parent's final fields. The static table assigns each view id a slot, slot 0 being
 * the root, and the private constructor casts slots by index. With no variables or expressions
 * bound, the dirty flag only records whether a bind pass is pending.
 */
package rogo.iot.module.rogo_app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import rogo.iot.module.rogo_app.R;

public class WifiInfoItemBindingImpl extends WifiInfoItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 1 to 4 must match the indexes read in the constructor; for example edt_password maps to
   * slot 4, the first view argument.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txt_ssid, 1);
    sViewsWithIds.put(R.id.img_lv_rssi, 2);
    sViewsWithIds.put(R.id.text_input_pass, 3);
    sViewsWithIds.put(R.id.edt_password, 4);
  }

  public WifiInfoItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 slots: the root at index 0 plus the four views listed in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private WifiInfoItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0, the root, doubles as itemContainer, so no separate root field is needed.
    super(bindingComponent, root, 0
        , (TextInputEditText) bindings[4]
        , (AppCompatImageView) bindings[2]
        , (LinearLayout) bindings[0]
        , (TextInputLayout) bindings[3]
        , (TextView) bindings[1]
        );
    // Clears the root's tag once mapping is done; setRootTag then stores this binding on the root
    // for later bind calls.
    this.itemContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the all-ones starting value with 1, so hasPendingBindings reports true until
        // the next bind pass.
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
    // Accepts any id and value without storing them and reports true.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing is written to the views; the pass only resets the flag to 0, marking the binding
    // clean.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
