/*
 * Resolves data-binding classes for this module's two layouts, item_button_view and
 * item_element_target. getDataBinder turns a layout resource id into a small internal id, checks
 * the root view's tag and constructs the matching Impl. getLayoutId does the reverse, from a tag
 * to a layout id. collectDependencies registers the base-adapters mapper, so the data binding
 * runtime also asks that mapper for the layouts it knows.
 */
package rogo.iot.module.resource;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rogo.iot.module.resource.databinding.ItemButtonViewBindingImpl;
import rogo.iot.module.resource.databinding.ItemElementTargetBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ITEMBUTTONVIEW = 1;

  private static final int LAYOUT_ITEMELEMENTTARGET = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_button_view, LAYOUT_ITEMBUTTONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_element_target, LAYOUT_ITEMELEMENTTARGET);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for unknown ids, so layouts from other modules fall through to
    // return null rather than throw.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMBUTTONVIEW: {
          // The root must carry the tag of this layout's first variant; a view from any other
          // layout, with a different tag, throws.
          if ("layout/item_button_view_0".equals(tag)) {
            return new ItemButtonViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_button_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMELEMENTTARGET: {
          if ("layout/item_element_target_0".equals(tag)) {
            return new ItemElementTargetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_element_target is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // For these layouts the array overload only checks the first view's tag and returns null after
    // it; no case builds a binding.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unknown tags give 0, the same value as a null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0, "_all", is registered; any other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Lets the runtime resolve bindings of the base adapters library through this mapper as well.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/item_button_view_0", R.layout.item_button_view);
      sKeys.put("layout/item_element_target_0", R.layout.item_element_target);
    }
  }
}
