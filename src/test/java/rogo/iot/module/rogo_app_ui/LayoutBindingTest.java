package rogo.iot.module.rogo_app_ui;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ScrollingView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import rogo.iot.module.rogocore.sdk.SdkBase;
import rogo.iot.module.rogocore.sdk.SmartSdk;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Inflates every layout of src/main/res/layout and layout-land the way the app does: a layout the
 * data-binding mappers know through DataBindingUtil.inflate (its binding must be of the layout's
 * binding class and hold every bound view), any other layout through LayoutInflater. Laid out at a
 * phone's size, each view that shows by default and that a user taps or reads has a size.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, qualifiers = "w360dp-h760dp")
public class LayoutBindingTest {

  @After
  public void leaveSdkUnset() throws Exception {
    // the sandbox and its statics are shared with the SDK tests, whose init sets up only an unset SDK
    Field instance = SdkBase.class.getDeclaredField("instance");
    instance.setAccessible(true);
    instance.set(null, null);
  }

  @Test
  public void everyLayoutInflatesWithEveryBoundView() throws Exception {
    // as in the app, the SDK is set up before a screen shows: the device pickers read its devices
    new SmartSdk().init(RuntimeEnvironment.getApplication(), RuntimeEnvironment.getApplication(), false);
    List<String> failures = new ArrayList<>();
    failures.addAll(inflateFolder("layout"));
    RuntimeEnvironment.setQualifiers("w760dp-h360dp-land");
    failures.addAll(inflateFolder("layout-land"));
    assertTrue(failures.size() + " layouts failed:\n" + String.join("\n", failures), failures.isEmpty());
  }

  private List<String> inflateFolder(String folder) throws Exception {
    ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
    AppCompatActivity activity = controller.get();
    activity.setTheme(R.style.Theme_RogoSolution);
    controller.setup();
    LayoutInflater inflater = LayoutInflater.from(activity);
    List<String> failures = new ArrayList<>();
    // the merged mapper that DataBindingUtil uses; a layout it knows no tag of has no binding
    Constructor<?> mapperConstructor =
        Class.forName("androidx.databinding.DataBinderMapperImpl").getDeclaredConstructor();
    mapperConstructor.setAccessible(true);
    DataBinderMapper mapper = (DataBinderMapper) mapperConstructor.newInstance();
    String[] files = new File("src/main/res/" + folder).list();
    Arrays.sort(files);
    for (String file : files) {
      if (!file.endsWith(".xml")) {
        continue;
      }
      String name = file.substring(0, file.length() - ".xml".length());
      String where = folder + "/" + name;
      int layoutId = activity.getResources().getIdentifier(name, "layout", activity.getPackageName());
      if (layoutId == 0) {
        failures.add(where + ": no layout id");
        continue;
      }
      FrameLayout parent = new FrameLayout(activity);
      activity.setContentView(parent);
      try {
        if (mapper.getLayoutId(where + "_0") == 0) {
          inflater.inflate(layoutId, parent, true);
          failures.addAll(viewsWithoutSize(where, parent));
          continue;
        }
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, parent, false);
        if (binding == null) {
          failures.add(where + ": null binding");
          continue;
        }
        parent.addView(binding.getRoot());
        failures.addAll(viewsWithoutSize(where, parent));
        String bindingName = bindingClassName(name);
        boolean ofLayoutClass = false;
        for (Class<?> type = binding.getClass(); type != ViewDataBinding.class; type = type.getSuperclass()) {
          ofLayoutClass |= type.getSimpleName().equals(bindingName);
          for (Field field : type.getDeclaredFields()) {
            int modifiers = field.getModifiers();
            boolean bound = View.class.isAssignableFrom(field.getType())
                || ViewDataBinding.class.isAssignableFrom(field.getType());
            if (bound && Modifier.isPublic(modifiers) && Modifier.isFinal(modifiers)
                && !Modifier.isStatic(modifiers) && field.get(binding) == null) {
              failures.add(where + ": " + type.getSimpleName() + "." + field.getName() + " is null");
            }
          }
        }
        if (!ofLayoutClass) {
          failures.add(where + ": binding " + binding.getClass().getName() + " is no " + bindingName);
        }
      } catch (Throwable thrown) {
        Throwable cause = thrown;
        while (cause.getCause() != null && cause.getCause() != cause) {
          cause = cause.getCause();
        }
        failures.add(where + ": " + cause);
      }
    }
    controller.pause().stop().destroy();
    return failures;
  }

  /**
   * Lays the layout out on the whole screen and names each view that shows by default and that a
   * user taps or reads (clickable, an image, a text with text) but has no height or no width, or
   * lies below the screen outside a view that scrolls; a text is judged by its height, as
   * Robolectric's default graphics measure no glyphs.
   */
  private static List<String> viewsWithoutSize(String where, FrameLayout parent) {
    android.util.DisplayMetrics screen = parent.getResources().getDisplayMetrics();
    parent.measure(View.MeasureSpec.makeMeasureSpec(screen.widthPixels, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(screen.heightPixels, View.MeasureSpec.EXACTLY));
    parent.layout(0, 0, screen.widthPixels, screen.heightPixels);
    List<String> failures = new ArrayList<>();
    List<View> shown = new ArrayList<>(Arrays.asList(parent));
    for (int i = 0; i < shown.size(); i++) {
      View view = shown.get(i);
      if (view instanceof ViewGroup) {
        ViewGroup group = (ViewGroup) view;
        for (int child = 0; child < group.getChildCount(); child++) {
          if (group.getChildAt(child).getVisibility() == View.VISIBLE) {
            shown.add(group.getChildAt(child));
          }
        }
      }
      boolean text = view instanceof TextView && ((TextView) view).getText().length() > 0;
      boolean used = view.isClickable() || view instanceof ImageView || text;
      // a view below the screen's bottom can be reached only in an ancestor that scrolls
      int bottom = view.getHeight();
      boolean scrolls = false;
      for (View inner = view; inner != parent; inner = (View) inner.getParent()) {
        bottom += inner.getTop();
        Object up = inner.getParent();
        scrolls |= up instanceof ScrollingView || up instanceof ScrollView
            || up instanceof HorizontalScrollView || up instanceof AbsListView;
      }
      boolean sizeless = view.getHeight() == 0 || (!text && view.getWidth() == 0);
      if (used && (sizeless || (!scrolls && bottom > screen.heightPixels))) {
        String id = view.getId() == View.NO_ID ? view.getClass().getSimpleName()
            : view.getResources().getResourceEntryName(view.getId());
        failures.add(where + ": " + id + (sizeless ? " is " + view.getWidth() + "x" + view.getHeight()
            : " ends at " + bottom + " of " + screen.heightPixels));
      }
    }
    return failures;
  }

  private static String bindingClassName(String layoutName) {
    StringBuilder name = new StringBuilder();
    for (String part : layoutName.split("_")) {
      if (!part.isEmpty()) {
        name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
      }
    }
    return name.append("Binding").toString();
  }
}
