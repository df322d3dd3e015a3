/*
 * Binds the ten digit TextViews of the number_view layout to typed fields, so callers reach them
 * without looking them up each time. inflate adds the layout's views straight into a given parent
 * and then bind searches that parent, so the binding's root is the parent itself. bind looks up
 * each required id in turn and either returns a binding with every field set or throws, naming the
 * first id it could not find; it never returns a partial binding.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import rogo.iot.module.rogo_app_ui.R;

public final class NumberViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView btnNum0;

  @NonNull
  public final TextView btnNum1;

  @NonNull
  public final TextView btnNum2;

  @NonNull
  public final TextView btnNum3;

  @NonNull
  public final TextView btnNum4;

  @NonNull
  public final TextView btnNum5;

  @NonNull
  public final TextView btnNum6;

  @NonNull
  public final TextView btnNum7;

  @NonNull
  public final TextView btnNum8;

  @NonNull
  public final TextView btnNum9;

  private NumberViewBinding(@NonNull View rootView, @NonNull TextView btnNum0,
      @NonNull TextView btnNum1, @NonNull TextView btnNum2, @NonNull TextView btnNum3,
      @NonNull TextView btnNum4, @NonNull TextView btnNum5, @NonNull TextView btnNum6,
      @NonNull TextView btnNum7, @NonNull TextView btnNum8, @NonNull TextView btnNum9) {
    this.rootView = rootView;
    this.btnNum0 = btnNum0;
    this.btnNum1 = btnNum1;
    this.btnNum2 = btnNum2;
    this.btnNum3 = btnNum3;
    this.btnNum4 = btnNum4;
    this.btnNum5 = btnNum5;
    this.btnNum6 = btnNum6;
    this.btnNum7 = btnNum7;
    this.btnNum8 = btnNum8;
    this.btnNum9 = btnNum9;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the view given to bind, so for a binding made by inflate this is the parent the
    // layout was added to.
    return rootView;
  }

  @NonNull
  public static NumberViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so this check makes a null parent fail at once with an
    // exception naming "parent", before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, which is why the lookup that
    // follows searches parent rather than the value inflate returns.
    inflater.inflate(R.layout.number_view, parent);
    return bind(parent);
  }

  @NonNull
  public static NumberViewBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up, so that after a break out of the block below the error can
    // name the view that was missing.
    int id;
    // Each lookup breaks out of this labelled block on a null result, so reaching the return
    // inside means all ten views were found. Lookups run from 0 to 9: with btn_num_0 to btn_num_2
    // present and btn_num_3 absent, the exception names btn_num_3.
    missingId: {
      id = R.id.btn_num_0;
      TextView btnNum0 = ViewBindings.findChildViewById(rootView, id);
      if (btnNum0 == null) {
        break missingId;
      }

      id = R.id.btn_num_1;
      TextView btnNum1 = ViewBindings.findChildViewById(rootView, id);
      if (btnNum1 == null) {
        break missingId;
      }

      id = R.id.btn_num_2;
      TextView btnNum2 = ViewBindings.findChildViewById(rootView, id);
      if (btnNum2 == null) {
        break missingId;
      }

      id = R.id.btn_num_3;
      TextView btnNum3 = ViewBindings.findChildViewById(rootView, id);
      if (btnNum3 == null) {
        break missingId;
      }

      id = R.id.btn_num_4;
      TextView btnNum4 = ViewBindings.findChildViewById(rootView, id);
      if (btnNum4 == null) {
        break missingId;
      }

      id = R.id.btn_num_5;
      TextView btnNum5 = ViewBindings.findChildViewById(rootView, id);
      if (btnNum5 == null) {
        break missingId;
      }

      id = R.id.btn_num_6;
      TextView btnNum6 = ViewBindings.findChildViewById(rootView, id);
      if (btnNum6 == null) {
        break missingId;
      }

      id = R.id.btn_num_7;
      TextView btnNum7 = ViewBindings.findChildViewById(rootView, id);
      if (btnNum7 == null) {
        break missingId;
      }

      id = R.id.btn_num_8;
      TextView btnNum8 = ViewBindings.findChildViewById(rootView, id);
      if (btnNum8 == null) {
        break missingId;
      }

      id = R.id.btn_num_9;
      TextView btnNum9 = ViewBindings.findChildViewById(rootView, id);
      if (btnNum9 == null) {
        break missingId;
      }

      return new NumberViewBinding(rootView, btnNum0, btnNum1, btnNum2, btnNum3, btnNum4, btnNum5,
          btnNum6, btnNum7, btnNum8, btnNum9);
    }
    // Only reached after a break, when id holds the first id not found; getResourceName turns that
    // number into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
