package vn.belvelin.fsh.fptlife;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import rogo.iot.module.rogo_app.main.MainPagerFragment;
import rogo.iot.module.rogo_app.smart.command.content.SmartUIFragment;
import rogo.iot.module.rogo_app.smart.entity.SmartUIItem;

/** The steps the scene, schedule and automation job tests share: their devices, tabs, lists and the store. */
public abstract class SmartTabJobTest extends AppJobTest {

    /** A device as the cloud keeps it: its type in productInfos, one element 1, its product's features. */
    protected static String addDevice(String uid, String homeId, String label, int eid, int devType, int... features) {
        JsonObject device = new JsonObject();
        device.addProperty("label", label);
        device.addProperty("productId", "P" + devType);
        device.addProperty("mac", String.format("aabbccdd%04x", eid));
        device.addProperty("locationId", homeId);
        device.addProperty("eid", eid);
        device.add("elementIds", ints(1));
        device.add("productInfos", ints(1, devType, 0));
        device.add("features", ints(features));
        JsonObject element = new JsonObject();
        element.add("attrs", ints(features));
        JsonObject elementInfos = new JsonObject();
        elementInfos.add("1", element);
        device.add("elementInfos", elementInfos);
        return hosts.cloud.store.addEntity("device", uid, device).get("uuid").getAsString();
    }

    protected static JsonArray ints(int... values) {
        JsonArray array = new JsonArray();
        for (int value : values) array.add(value);
        return array;
    }

    /** Taps the bottom bar's tab; returns its smart list page once the pager shows it. */
    protected static SmartUIFragment tab(FragmentActivity main, String tab, int page) throws InterruptedException {
        click(main.findViewById(id(tab)));
        ViewPager2 pages = main.findViewById(id("vp_main"));
        Fragment shown = ((MainPagerFragment) pages.getAdapter()).getFragments().get(page);
        return (SmartUIFragment) await(() -> shown.isResumed() ? shown : null);
    }

    /** Clicks the view of that name in the last shown dialog holding it; returns the dialog. */
    protected static Dialog tap(String viewName) throws InterruptedException {
        Dialog dialog = await(() -> shownDialogWith(viewName));
        click(dialog.findViewById(id(viewName)));
        return dialog;
    }

    /** The row of the list that shows this text, scrolled to as a user does, or null. */
    protected static View rowWithText(RecyclerView list, String text) {
        int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
        for (int position = 0; position < count; position++) {
            list.scrollToPosition(position);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            for (int i = 0; i < list.getChildCount(); i++) {
                if (holdsText(list.getChildAt(i), text)) return list.getChildAt(i);
            }
        }
        return null;
    }

    protected static boolean holdsText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (holdsText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /**
     * The page's list item of that label, when the list is the one shown (the list view visible,
     * the empty view hidden), or null.
     */
    protected static SmartUIItem listed(SmartUIFragment page, String label) {
        RecyclerView list = page.requireView().findViewById(id("rv_smarts"));
        if (list.getVisibility() != View.VISIBLE || page.requireView().findViewById(id("ll_empty")).getVisibility() == View.VISIBLE) {
            return null;
        }
        for (Object item : ((ListAdapter<?, ?>) list.getAdapter()).getCurrentList()) {
            if (item instanceof SmartUIItem && label.equals(((SmartUIItem) item).getSmart().getLabel())) return (SmartUIItem) item;
        }
        return null;
    }

    protected static List<JsonObject> kept(String collection, String uid) {
        return hosts.cloud.store.entities(collection, uid);
    }
}
