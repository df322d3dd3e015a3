package jalvelix;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The local automation cache: the Room database DatabaseHolder.init builds, written and read
 * through the SDK's AutomationStore as the automation sync does (clear, then saveAll).
 */
@RunWith(RobolectricTestRunner.class)
// This part alone, on a plain Application: the app's start binds the SDK service.
@org.robolectric.annotation.Config(application = android.app.Application.class)
public class AutomationRoomCacheTest {
    @Test
    public void savedAutomationsReadBack() {
        DatabaseHolder.init(RuntimeEnvironment.getApplication());
        AutomationStore store = DatabaseHolder.getAutomationDao();
        ArrayList<AutomationEntity> automations = new ArrayList<>();
        automations.add(automation("auto-1", "loc-1", "dev-1", 2, 5, 40));
        automations.add(automation("auto-2", "loc-1", "dev-2", 1, 6, 0));
        automations.add(automation("auto-3", "loc-2", "dev-3", 1, 7, 0));

        store.clear();
        store.saveAll(automations);

        AutomationEntity read = store.get("auto-1");
        assertEquals("dev-1", read.getDeviceId());
        assertEquals("loc-1", read.getLocationId());
        assertEquals(2, read.getElement());
        assertEquals(5, read.getEvent());
        assertEquals(40, read.getVal1());
        assertEquals(2, store.findAllByKey("loc-1").size());
        assertEquals(3, store.getAll().size());
    }

    private static AutomationEntity automation(String uuid, String locationId, String deviceId, int element, int event, int val1) {
        AutomationEntity automation = new AutomationEntity();
        automation.setUuid(uuid);
        automation.setLocationId(locationId);
        automation.setDeviceId(deviceId);
        automation.setElement(element);
        automation.setEvent(event);
        automation.setVal1(val1);
        return automation;
    }
}
