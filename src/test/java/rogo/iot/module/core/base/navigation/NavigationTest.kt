/*
 * Checks that a navigation graph built in code from RogoDestination builders carries typed
 * arguments into the next screen. Each test builds a NavHostFragment inside a set-up activity,
 * then calls init with its controller and the activity's lifecycle before any safeNav call. After
 * safeNav the main looper is idled so that work posted to the main thread runs before the checks,
 * which read the arguments both from the current back stack entry and from the fragment now shown.
 */
package rogo.iot.module.core.base.navigation

import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/**
 * §11.1: a graph built in code from RogoDestinations; safeNav with an argument object fills the
 * typed route arguments that the next screen reads.
 */
@RunWith(RobolectricTestRunner::class)
// This part alone, on a plain Application: the app's start binds the SDK service.
@org.robolectric.annotation.Config(application = android.app.Application::class)
class NavigationTest {

    class StartFragment : Fragment()
    class DeviceFragment : Fragment()

    data class DeviceArg(val deviceId: String, val deviceType: Int, val isNew: Boolean)
    /**
     * A plain class holding arrays, used to check that array properties come through as a string
     * array and an int array.
     */
    class SceneArg(val deviceIds: Array<String>, val sceneId: String, val delays: IntArray)

    private val startScreen = RogoDestination.Builder("start", StartFragment::class).build()
    /**
     * With an argument type set, build() puts a placeholder for each property of DeviceArg into
     * the route, giving the route asserted in the first test.
     */
    private val deviceScreen = RogoDestination.Builder("device", DeviceFragment::class)
        .setArgType(DeviceArg::class.java)
        .build()

    private val sceneScreen = RogoDestination.Builder("scene", DeviceFragment::class)
        .setArgType(SceneArg::class.java)
        .build()

    /**
     * Inner, so it can read the test's destination fields; the start screen's route doubles as the
     * start destination.
     */
    private inner class TestNavigation : Navigation() {
        override val destinations = listOf(startScreen, deviceScreen, sceneScreen)
        override val startDestination = startScreen.route
        override val navOptions = NavOptions.Builder().build()
    }

    @Test
    fun safeNavPassesTypedRouteArguments() {
        val navHost = shownNavHost()
        val navigation = TestNavigation()
        navigation.init(navHost.navController, navHost.requireActivity().lifecycle)
        assertEquals("device/{deviceId}/deviceType={deviceType}/isNew={isNew}", deviceScreen.route)

        navigation.safeNav(deviceScreen, DeviceArg("dev-1", 3, true))
        shadowOf(Looper.getMainLooper()).idle()

        val entry = navHost.navController.currentBackStackEntry!!
        assertEquals(deviceScreen.route, entry.destination.route)
        val arguments = entry.arguments!!
        assertEquals("dev-1", arguments.getString("deviceId"))
        assertEquals(3, arguments.getInt("deviceType"))
        assertEquals(true, arguments.getBoolean("isNew"))
        // The primary navigation fragment is the one the host now shows, so its arguments must
        // match the back stack entry's.
        val shown = navHost.childFragmentManager.primaryNavigationFragment
        assertEquals(DeviceFragment::class.java, shown!!.javaClass)
        assertEquals("dev-1", shown.requireArguments().getString("deviceId"))
    }

    @Test
    fun safeNavPassesArrayRouteArguments() {
        val navHost = shownNavHost()
        TestNavigation().apply { init(navHost.navController, navHost.requireActivity().lifecycle) }
            .safeNav(sceneScreen, SceneArg(arrayOf("dev-1", "dev-2"), "scene-1", intArrayOf(5, 10)))
        shadowOf(Looper.getMainLooper()).idle()

        val entry = navHost.navController.currentBackStackEntry!!
        assertEquals(sceneScreen.route, entry.destination.route)
        val arguments = entry.arguments!!
        assertEquals("scene-1", arguments.getString("sceneId"))
        assertArrayEquals(arrayOf("dev-1", "dev-2"), arguments.getStringArray("deviceIds"))
        assertArrayEquals(intArrayOf(5, 10), arguments.getIntArray("delays"))
    }

    /** A nav host fragment shown in a started activity. */
    private fun shownNavHost(): NavHostFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The container needs a view id because the fragment transaction adds the host by that id.
        val container = FrameLayout(activity).apply { id = 0x7000001 }
        activity.setContentView(container)
        val navHost = NavHostFragment()
        // commitNow runs the transaction at once, so the host is attached and its navController is
        // usable when returned.
        activity.supportFragmentManager.beginTransaction().add(container.id, navHost).commitNow()
        return navHost
    }
}
