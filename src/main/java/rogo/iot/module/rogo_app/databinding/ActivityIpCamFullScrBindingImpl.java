/*
 * Concrete binding for activity_ip_cam_full_scr: it locates the views by id, passes them to the
 * base constructor, and keeps a dirty flag that drives the rebind cycle even though the layout
 * binds no expressions.
 */
package rogo.iot.module.rogo_app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app.R;

public class ActivityIpCamFullScrBindingImpl extends ActivityIpCamFullScrBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array, so exo_player lands in slot 1 and
   * btn_nav_back in slot 3; slot 0 is not listed and so is not found by id.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.exo_player, 1);
    sViewsWithIds.put(R.id.layout_controller, 2);
    sViewsWithIds.put(R.id.btn_nav_back, 3);
  }

  public ActivityIpCamFullScrBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array is sized 4 to hold slots 0 to 3; a larger index in the table would not fit.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityIpCamFullScrBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (rogo.iot.module.rogo_app.utils.common_ui.VideoPlayerExoView) bindings[1]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.FrameLayout) bindings[0]
        );
    // The tag is cleared once the view has been mapped into its field.
    this.videoContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting a nonzero flag makes hasPendingBindings report true until executeBindings clears
        // it.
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
    return false;
  }

  @Override
  protected void executeBindings() {
    // No expressions are bound, so clearing the flag is the whole rebind.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
