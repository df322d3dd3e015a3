/*
 * Builds the dialog_door_lock_controller binding. The constructor maps the inflated tree into a
 * 25-slot array, passes 24 slots to the parent by index and marks the root with this binding. With
 * no declared variables, the rebind cycle only raises and clears a dirty flag, so every view
 * change is left to code that holds the binding.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import rogo.iot.module.resource.ui.widget.NavBackView;
import rogo.iot.module.rogo_app_ui.FssVideoView;
import rogo.iot.module.rogo_app_ui.R;

public class DialogDoorLockControllerBindingImpl extends DialogDoorLockControllerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Ids map to slots 1 through 24, and slot 0 is kept for the root LinearLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_nav_back, 1);
    sViewsWithIds.put(R.id.btn_label, 2);
    sViewsWithIds.put(R.id.btn_menu, 3);
    sViewsWithIds.put(R.id.txt_title0, 4);
    sViewsWithIds.put(R.id.txt_title, 5);
    sViewsWithIds.put(R.id.img_camera, 6);
    sViewsWithIds.put(R.id.img_log_history, 7);
    sViewsWithIds.put(R.id.stream_view_parent, 8);
    sViewsWithIds.put(R.id.rl_stream, 9);
    sViewsWithIds.put(R.id.fvv, 10);
    sViewsWithIds.put(R.id.btn_play_cam, 11);
    sViewsWithIds.put(R.id.btn_show_full_screen, 12);
    sViewsWithIds.put(R.id.img_yale_lock, 13);
    sViewsWithIds.put(R.id.ll_stream_err, 14);
    sViewsWithIds.put(R.id.txt_stream_error, 15);
    sViewsWithIds.put(R.id.btn_retry, 16);
    sViewsWithIds.put(R.id.pb_loading, 17);
    sViewsWithIds.put(R.id.btn_lock, 18);
    sViewsWithIds.put(R.id.img_lock_status, 19);
    sViewsWithIds.put(R.id.txt_lock_status, 20);
    sViewsWithIds.put(R.id.history_log_parent, 21);
    sViewsWithIds.put(R.id.rv_log, 22);
    sViewsWithIds.put(R.id.ll_empty_log, 23);
    sViewsWithIds.put(R.id.img_log_empty, 24);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public DialogDoorLockControllerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 25 is the root slot plus the 24 id entries. A slot that mapBindings does not fill keeps the
    // array's default null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }
  private DialogDoorLockControllerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's alphabetical parameter order, so the slot numbers jump around.
    // For example, btnLabel takes slot 2, btnLock slot 18 and btnNavBack slot 1, matching
    // R.id.btn_label, R.id.btn_lock and R.id.btn_nav_back in the id map. Changing the order on one
    // side only either casts the wrong view, which throws ClassCastException when the types
    // differ, or silently wires the wrong widget.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[2]
        , (LinearLayout) bindings[18]
        , (AppCompatImageView) bindings[3]
        , (NavBackView) bindings[1]
        , (AppCompatImageView) bindings[11]
        , (AppCompatImageView) bindings[16]
        , (AppCompatImageView) bindings[12]
        , (FssVideoView) bindings[10]
        , (FrameLayout) bindings[21]
        , (AppCompatImageView) bindings[6]
        , (AppCompatImageView) bindings[19]
        , (AppCompatImageView) bindings[24]
        , (AppCompatImageView) bindings[7]
        , (AppCompatImageView) bindings[13]
        , (LinearLayout) bindings[23]
        , (LinearLayout) bindings[14]
        , (ProgressBar) bindings[17]
        , (FrameLayout) bindings[9]
        , (RecyclerView) bindings[22]
        , (LinearLayout) bindings[8]
        , (TextView) bindings[20]
        , (TextView) bindings[15]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's mapping tag; setRootTag then attaches this binding to the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marks one pending rebind; requestRebind then schedules executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Returns true from construction until the first executeBindings clears the flag.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist, yet every id is reported as set.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0, no observable is registered, so no field change can trigger a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Only clears the flag; no view is updated.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
