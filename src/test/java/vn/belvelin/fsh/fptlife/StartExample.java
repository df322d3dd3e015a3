package vn.belvelin.fsh.fptlife;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start, with Robolectric playing the Android host: the application named in the manifest is
 * built and created, the services the app binds are created from the manifest and bound, the
 * launcher activity starts, the splash runs, and the texts the next screen shows are printed.
 *
 * Run: mvn -B test -Dtest=StartExample
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
    @BeforeClass
    public static void bindRealServices() {
        // The host's part for bindService, set before the application is created: create the bound
        // service declared in the manifest and hand its binder to the caller.
        System.setProperty("robolectric.bindRealServices", "true");
    }

    @Test
    public void start() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + application.getClass().getName());

        Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("Launcher: " + launcher.getName());
        FragmentActivity activity = (FragmentActivity) Robolectric.buildActivity(launcher, launch).setup().get();

        NavController navController = findNavController(activity);
        String start = navController.getCurrentDestination().getRoute();
        // The splash waits for the SDK service and at least 3 s, then moves on.
        for (int step = 0; step < 40 && start.equals(navController.getCurrentDestination().getRoute()); step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();

        NavDestination screen = navController.getCurrentDestination();
        System.out.println("Screen: " + screen.getRoute() + " (" + screen.getLabel() + ")");
        printVisibleTexts(activity.getWindow().getDecorView());
    }

    private static NavController findNavController(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NavHostFragment) {
                return ((NavHostFragment) fragment).getNavController();
            }
        }
        throw new IllegalStateException("The launcher activity holds no navigation host");
    }

    /** Prints each shown text view's text, or its hint while it is empty. */
    private static void printVisibleTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            CharSequence text = textView.getText().length() > 0 ? textView.getText() : textView.getHint();
            if (text != null && text.length() > 0) {
                System.out.println("  " + text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printVisibleTexts(group.getChildAt(i));
            }
        }
    }
}
