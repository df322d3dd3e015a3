/*
 * Concrete binding for dialog_rule_list: mapBindings gathers the layout's views into a ten-slot
 * array, the constructor casts slots into the parent's fields and keeps the two LinearLayouts that
 * sViewsWithIds does not list. The dirty flag drives ViewDataBinding's rebind cycle, but with no
 * variables or expressions executeBindings only clears it.
 */
package rogo.iot.module.rogo_app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app.R;

public class DialogRuleListBindingImpl extends DialogRuleListBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; for example R.id.btn_create goes to
    // slot 8, which the constructor casts to btnCreate.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_nav_back, 2);
    sViewsWithIds.put(R.id.txt_title0, 3);
    sViewsWithIds.put(R.id.txt_title, 4);
    sViewsWithIds.put(R.id.ll_empty, 5);
    sViewsWithIds.put(R.id.txt_empty_title, 6);
    sViewsWithIds.put(R.id.txt_empty_subtitle, 7);
    sViewsWithIds.put(R.id.btn_create, 8);
    sViewsWithIds.put(R.id.rv_rule, 9);
  }

  private final LinearLayout mboundView0;

  private final LinearLayout mboundView1;

  private long mDirtyFlags = -1L;

  public DialogRuleListBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The count 10 covers slots 0 to 9: the two unlisted layouts in 0 and 1 and the eight ids
    // listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private DialogRuleListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (android.view.View) bindings[2]
        , (android.widget.LinearLayout) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Sets the dirty flag so the first pass of executeBindings is scheduled right after
    // construction.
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
            return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // Returns false because, with zero local fields, nothing is observed.
    return false;
  }

  @Override
  public boolean setVariable(final int variableId, final Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }
}
