package rogo.iot.module.rogo_app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rogo.iot.module.rogo_app.databinding.DialogWileOtaProgress2BindingImpl;
import rogo.iot.module.rogo_app.databinding.DialogWileOtaProgressBindingImpl;

/**
 * Binds this module's two OTA progress dialog layouts; other modules' layouts go through
 * collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_DIALOGWILEOTAPROGRESS = 1;

  private static final int LAYOUT_DIALOGWILEOTAPROGRESS2 = 2;

  /**
   * Maps R.layout ids to local ids 1 and 2; an unknown id reads as 0, meaning not this module's
   * layout.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wile_ota_progress, LAYOUT_DIALOGWILEOTAPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wile_ota_progress2, LAYOUT_DIALOGWILEOTAPROGRESS2);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id from another module falls through to null so another mapper can handle it.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGWILEOTAPROGRESS: {
          // The root tag must match exactly; a known layout with any other tag throws instead of
          // returning null.
          if ("layout/dialog_wile_ota_progress_0".equals(tag)) {
            return new DialogWileOtaProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_wile_ota_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWILEOTAPROGRESS2: {
          if ("layout/dialog_wile_ota_progress2_0".equals(tag)) {
            return new DialogWileOtaProgress2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_wile_ota_progress2 is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Neither layout here binds from several root views, so this returns null unless the first
    // view has no tag.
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
    // A null or unknown tag gives 0, the same as an unknown layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Any id other than 0 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new rogo.iot.module.core.DataBinderMapperImpl());
    result.add(new rogo.iot.module.resource.DataBinderMapperImpl());
    result.add(new rogo.iot.module.rogo_app_ui.DataBinderMapperImpl());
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
      sKeys.put("layout/dialog_wile_ota_progress_0", R.layout.dialog_wile_ota_progress);
      sKeys.put("layout/dialog_wile_ota_progress2_0", R.layout.dialog_wile_ota_progress2);
    }
  }
}
