/*
 * Runs the sign-in, registration, password-reset and first-home flows from a cold start, through
 * the real screens, against the cloud store. Each test seeds accounts or homes in
 * hosts.cloud.store, opens the sign-in screen with startToSignIn and works its views. It then
 * checks the navigation route reached and what the store now holds. Where a home is picked, the
 * started intent is taken from the activity's shadow and FptMainActivity is built from it, because
 * Robolectric only records started intents and does not launch them.
 */
package vn.belvelin.fsh.fptlife;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import rogo.iot.module.fptapp.FptMainActivity;
import standin.cloud.CloudStore;

/**
 * The onboarding jobs, each from the start (the manifest's application, the launcher activity, the
 * splash, the phone sign-in screen) against this machine's hosts, through the screens' own views.
 */
public class OnboardingTest extends AppJobTest {
    @Test
    public void signInWithPhoneAndPassword() throws Exception {
        // account takes the number without its leading 0, while the sign-in field is given the
        // number with the 0.
        account("912000011", "secret123");
        FragmentActivity activity = startToSignIn();

        signIn(activity, "0912000011", "secret123");

        // awaitRoute returns the route it reached, which must be the home picker.
        assertEquals("fpt_location", awaitRoute(activity, "fpt_location"));
    }

    @Test
    public void pickTheFirstHome() throws Exception {
        CloudStore.User user = account("912000012", "secret123");
        JsonObject home = new JsonObject();
        home.addProperty("label", "House");
        home.addProperty("desc", "Home");
        hosts.cloud.store.addEntity("location", user.uid, home);
        FragmentActivity activity = startToSignIn();
        signIn(activity, "0912000012", "secret123");
        awaitRoute(activity, "fpt_location");

        // Tapping the first home row starts the next activity by intent rather than navigating
        // inside this one.
        RecyclerView homes = activity.findViewById(id("rv_location"));
        click(await(() -> homes.getChildCount() > 0 ? homes.getChildAt(0) : null));

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FptMainActivity.class.getName(), next.getComponent().getClassName());
        FragmentActivity main = Robolectric.buildActivity(FptMainActivity.class, next).setup().get();
        // Runs the tasks the new activity posted to the main looper before its pager is looked
        // for.
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager2 tabs = await(() -> main.findViewById(id("vp_main")));
        // The main pager's adapter must hold five pages.
        assertEquals(5, tabs.getAdapter().getItemCount());
    }

    /** A new account's first home: created from the empty home list, back on the list, picked. */
    @Test
    public void createTheFirstHomeToMain() throws Exception {
        CloudStore.User user = account("912000015", "secret123");
        FragmentActivity activity = startToSignIn();
        signIn(activity, "0912000015", "secret123");
        awaitRoute(activity, "fpt_location");

        click(activity.findViewById(id("btn_add_loc")));
        awaitRoute(activity, "create_location");
        type(activity, "edt_location", "Lake house");
        ((Spinner) activity.findViewById(id("sp_location_type"))).setSelection(1);
        click(activity.findViewById(id("btn_create_loc")));
        click(await(() -> shownDialogWith("btn_confirm")).findViewById(id("btn_confirm")));

        awaitRoute(activity, "fpt_location");
        // A new account holds only this home, so it is entry 0 of the user's locations.
        assertEquals("Lake house", hosts.cloud.store.entities("location", user.uid).get(0).get("label").getAsString());
        RecyclerView homes = activity.findViewById(id("rv_location"));
        click(await(() -> homes.getChildCount() > 0 ? homes.getChildAt(0) : null));
        FragmentActivity main = Robolectric.buildActivity(FptMainActivity.class, shadowOf(activity).getNextStartedActivity())
                .setup().get();
        await(() -> main.findViewById(id("vp_main")));
    }

    @Test
    public void registerWithOtpAndSetPassword() throws Exception {
        FragmentActivity activity = startToSignIn();
        type(activity, "edt_phone_number", "0912000013");
        click(activity.findViewById(id("btn_register")));

        // The store keys users by the +84 form: "0912000013" typed on screen is found as
        // "+84912000013".
        enterOtpAndSetPassword(activity, "+84912000013", "secret123");

        assertEquals("fpt_location", awaitRoute(activity, "fpt_location"));
        // The password chosen after the OTP is the one the store now keeps for that number.
        assertEquals("secret123", hosts.cloud.store.userByPhone("+84912000013").password);
    }

    @Test
    public void resetForgottenPassword() throws Exception {
        account("912000014", "secret123");
        FragmentActivity activity = startToSignIn();
        type(activity, "edt_phone_number", "0912000014");
        click(activity.findViewById(id("btn_forgot_pass")));

        enterOtpAndSetPassword(activity, "+84912000014", "another456");

        assertEquals("fpt_location", awaitRoute(activity, "fpt_location"));
        // The reset replaces the seeded "secret123" with "another456" for the same user.
        assertEquals("another456", hosts.cloud.store.userByPhone("+84912000014").password);
    }

    @Test
    public void malformedPhoneNumberIsRejected() throws Exception {
        FragmentActivity activity = startToSignIn();
        NavController navController = findNavController(activity);

        // Five digits, "09120", must be rejected. The expected text is read from the app's
        // phone_number_is_not_valid resource by name, and the nav controller must still be on
        // sign_in.
        type(activity, "edt_phone_number", "09120");
        type(activity, "edt_password", "secret123");
        click(activity.findViewById(id("btn_sign_in")));

        Dialog failure = await(() -> shownDialogWith("txt_message"));
        assertEquals(activity.getString(activity.getResources().getIdentifier(
                        "phone_number_is_not_valid", "string", activity.getPackageName())),
                ((TextView) failure.findViewById(id("txt_message"))).getText().toString());
        assertEquals("sign_in", navController.getCurrentDestination().getRoute());
    }
}
