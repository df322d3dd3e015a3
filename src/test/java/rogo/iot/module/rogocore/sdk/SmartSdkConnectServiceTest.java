package rogo.iot.module.rogocore.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import rogo.iot.module.core.utils.sdk.connect.ConnectServiceHelper;
import rogo.iot.module.rogocore.api.CloudUrl;
import rogo.iot.module.rogocore.app.service.RogoSmartService;
import standin.cloud.LocalHosts;

/**
 * The SDK started as the app starts it (RApplication.initSmartSdk) and its service connected as
 * the app's screens connect it (ConnectServiceHelper), against this machine's hosts: the cloud
 * stand-in and the MQTT broker (LocalHosts), the native settings from the stand-in sdkcore.
 */
@RunWith(RobolectricTestRunner.class)
// The SDK started here as RApplication.initSmartSdk starts it, on a plain Application.
@Config(application = Application.class)
public class SmartSdkConnectServiceTest {
    private static LocalHosts hosts;

    @BeforeClass
    public static void startHosts() throws Exception {
        // The build hands the native library the CA path (surefire ROGO_MQTT_CA); the broker makes
        // its CA there.
        Path tlsFolder = Paths.get(System.getenv("ROGO_MQTT_CA")).getParent();
        hosts = LocalHosts.start(Paths.get("").toAbsolutePath(), tlsFolder);
    }

    @AfterClass
    public static void stopHosts() throws Exception {
        if (hosts != null) hosts.close();
    }

    @Test
    public void initAndConnectService() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        // Robolectric binds a service only to a binder it is given: the service's own. The
        // service is created once the SDK is set up, as Android does after init asks for it.
        ServiceController<RogoSmartService> service = Robolectric.buildService(RogoSmartService.class);
        shadowOf(application).setComponentNameAndServiceForBindService(
                new ComponentName(application, RogoSmartService.class),
                service.get().onBind(new Intent(application, RogoSmartService.class)));

        SmartSdk.isForceStagingSvr = true;
        new SmartSdk().init(application, application, false);
        assertEquals("https://127.0.0.1:" + hosts.cloud.port(), CloudUrl.ROOTURL);
        service.create();

        AtomicReference<Boolean> connected = new AtomicReference<>();
        new ConnectServiceHelper().connect(application).onConnected(isAuthenticated -> {
            connected.set(isAuthenticated);
            return Unit.INSTANCE;
        });
        long deadline = System.currentTimeMillis() + 20_000;
        while (connected.get() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }

        assertEquals(Boolean.FALSE, connected.get());
        assertNotNull(SmartSdk.locationHandler());
    }
}
