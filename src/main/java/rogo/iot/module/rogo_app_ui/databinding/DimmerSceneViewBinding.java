/*
 * View-binding holder for dimmer_scene_view, a RelativeLayout root with fifteen required child
 * views: two LinearLayout blocks, four LinearLayout buttons, a FrameLayout, four ButtonDimmerView
 * icons and four TextView labels. inflate builds the tree and hands it to bind. bind looks up each
 * child by id in a fixed order and either builds the holder or throws an exception naming the
 * first id it could not find. Unlike the data-binding classes beside it, this holder keeps no
 * dirty flags and never rebinds; it only stores references.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import rogo.iot.module.resource.ui.widget.ButtonDimmerView;
import rogo.iot.module.rogo_app_ui.R;

/**
 * Instances come only from bind, after every lookup has succeeded, so each public field holds a
 * non-null view.
 */
public final class DimmerSceneViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout block1;

  @NonNull
  public final LinearLayout block2;

  @NonNull
  public final LinearLayout button1;

  @NonNull
  public final LinearLayout button2;

  @NonNull
  public final LinearLayout button3;

  @NonNull
  public final LinearLayout button4;

  @NonNull
  public final FrameLayout buttonDimmer;

  @NonNull
  public final ButtonDimmerView iconButton1;

  @NonNull
  public final ButtonDimmerView iconButton2;

  @NonNull
  public final ButtonDimmerView iconButton3;

  @NonNull
  public final ButtonDimmerView iconButton4;

  @NonNull
  public final TextView txtLabel1;

  @NonNull
  public final TextView txtLabel2;

  @NonNull
  public final TextView txtLabel3;

  @NonNull
  public final TextView txtLabel4;

  /**
   * Private so the only way to build an instance is through bind's checked lookups.
   */
  private DimmerSceneViewBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout block1,
      @NonNull LinearLayout block2, @NonNull LinearLayout button1, @NonNull LinearLayout button2,
      @NonNull LinearLayout button3, @NonNull LinearLayout button4,
      @NonNull FrameLayout buttonDimmer, @NonNull ButtonDimmerView iconButton1,
      @NonNull ButtonDimmerView iconButton2, @NonNull ButtonDimmerView iconButton3,
      @NonNull ButtonDimmerView iconButton4, @NonNull TextView txtLabel1,
      @NonNull TextView txtLabel2, @NonNull TextView txtLabel3, @NonNull TextView txtLabel4) {
    this.rootView = rootView;
    this.block1 = block1;
    this.block2 = block2;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.buttonDimmer = buttonDimmer;
    this.iconButton1 = iconButton1;
    this.iconButton2 = iconButton2;
    this.iconButton3 = iconButton3;
    this.iconButton4 = iconButton4;
    this.txtLabel1 = txtLabel1;
    this.txtLabel2 = txtLabel2;
    this.txtLabel3 = txtLabel3;
    this.txtLabel4 = txtLabel4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root that bind cast to RelativeLayout, ready to be added to a container or set
    // as content.
    return rootView;
  }

  @NonNull
  public static DimmerSceneViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DimmerSceneViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies layout parameters here; the
    // view is attached below with addView.
    View root = inflater.inflate(R.layout.dimmer_scene_view, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise parent.addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view has been attached, so a missing id throws even though the view is
    // already in parent.
    return bind(root);
  }

  @NonNull
  public static DimmerSceneViewBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported.
    int id;
    // A failed lookup breaks out of this labeled block; id was set just before that lookup, so it
    // still holds the failing view's resource id when control reaches the throw below.
    missingId: {
      id = R.id.block1;
      // Searches the views below rootView, not rootView itself; if the view found has another
      // type, the typed assignment throws ClassCastException.
      LinearLayout block1 = ViewBindings.findChildViewById(rootView, id);
      if (block1 == null) {
        break missingId;
      }

      id = R.id.block2;
      LinearLayout block2 = ViewBindings.findChildViewById(rootView, id);
      if (block2 == null) {
        break missingId;
      }

      id = R.id.button_1;
      LinearLayout button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button_2;
      LinearLayout button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button_3;
      LinearLayout button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.button_4;
      LinearLayout button4 = ViewBindings.findChildViewById(rootView, id);
      if (button4 == null) {
        break missingId;
      }

      // The order of these checks decides which id is reported: if both button_dimmer and
      // txt_label_2 are missing, the message names button_dimmer.
      id = R.id.button_dimmer;
      FrameLayout buttonDimmer = ViewBindings.findChildViewById(rootView, id);
      if (buttonDimmer == null) {
        break missingId;
      }

      id = R.id.icon_button_1;
      ButtonDimmerView iconButton1 = ViewBindings.findChildViewById(rootView, id);
      if (iconButton1 == null) {
        break missingId;
      }

      id = R.id.icon_button_2;
      ButtonDimmerView iconButton2 = ViewBindings.findChildViewById(rootView, id);
      if (iconButton2 == null) {
        break missingId;
      }

      id = R.id.icon_button_3;
      ButtonDimmerView iconButton3 = ViewBindings.findChildViewById(rootView, id);
      if (iconButton3 == null) {
        break missingId;
      }

      id = R.id.icon_button_4;
      ButtonDimmerView iconButton4 = ViewBindings.findChildViewById(rootView, id);
      if (iconButton4 == null) {
        break missingId;
      }

      id = R.id.txt_label_1;
      TextView txtLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (txtLabel1 == null) {
        break missingId;
      }

      id = R.id.txt_label_2;
      TextView txtLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (txtLabel2 == null) {
        break missingId;
      }

      id = R.id.txt_label_3;
      TextView txtLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (txtLabel3 == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means all fifteen views were found.
      id = R.id.txt_label_4;
      TextView txtLabel4 = ViewBindings.findChildViewById(rootView, id);
      if (txtLabel4 == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout and throws ClassCastException for
      // any other type.
      return new DimmerSceneViewBinding((RelativeLayout) rootView, block1, block2, button1, button2,
          button3, button4, buttonDimmer, iconButton1, iconButton2, iconButton3, iconButton4,
          txtLabel1, txtLabel2, txtLabel3, txtLabel4);
    }
    // Turns the numeric id into its full package:id/name string for the message, e.g. naming
    // id/block2 when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception also reaches callers of inflate, because inflate returns the result of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
