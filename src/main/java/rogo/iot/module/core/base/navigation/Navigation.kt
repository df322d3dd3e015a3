/*
 * Holds one NavController and installs a graph on it, either inflated from XML or built in code
 * from the RogoDestination list a subclass supplies. One of the init overloads must run before any
 * safeNav, because each safeNav throws while the controller is unset. The safeNav overloads that
 * take a screen id move only when that screen is showing. The overloads that take a route or
 * directions move from any screen. Every overload logs navigation failures instead of letting them
 * escape.
 */
package rogo.iot.module.core.base.navigation

import android.util.Log

import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.FragmentNavigatorDestinationBuilder

import rogo.iot.module.rogocore.basesdk.ILogR

abstract class Navigation {
    /**
     * Set only by init. Every safeNav throws while this is null, but popBackStack and
     * setStartDestination just do nothing.
     */
    protected var navController: NavController? = null
    protected var lifecycle : Lifecycle? = null

    fun popBackStack(){
        navController?.popBackStack()
    }

    /**
     * Inflates the XML graph with resource id graph and installs it. The destinations list and
     * startDestination are not used on this path.
     */
    fun init(navController: NavController, graph : Int, lifecycle: Lifecycle) {
        this.navController = navController
        val navGraph = navController.navInflater.inflate(graph)
        navController.graph = navGraph
        this.lifecycle = lifecycle
    }

    /**
     * Builds the graph in code from destinations and startDestination instead of from XML.
     */
    fun init(navController: NavController, lifecycle: Lifecycle) {
        this.navController = navController
        this.lifecycle = lifecycle
        navController.graph = buildNavGraph(navController)
    }

    /**
     * Empty by default, so a subclass that uses the route-based init must override this with every
     * screen, including the one that startDestination names.
     */
    open val destinations : List<RogoDestination> = emptyList()

    abstract val startDestination : String
    abstract val navOptions : NavOptions
    /**
     * Registers each RogoDestination as a fragment destination under its full route. It copies
     * over the label and, for every argument, the type, default and nullability, so the
     * placeholders in the route can be parsed into the fragment's arguments.
     */
    private fun buildNavGraph(
        controller: NavController
    ) : NavGraph {
        val navGraphBuilder = NavGraphBuilder(
            controller.navigatorProvider, startDestination, null
        )

        destinations.forEach { destination ->
            val fragmentBuilder = FragmentNavigatorDestinationBuilder(
                navGraphBuilder.provider.getNavigator(FragmentNavigator::class.java),
                destination.route,
                destination.clazz
            ).apply {
                this.label = destination.label
                destination.getArgs().forEach { arg ->
                    ILogR.D("RogoDestination: buildNavGraph ", arg.name, arg.argument.type.name, destination.route)
                    this.argument(arg.name) {
                        type = arg.argument.type
                        defaultValue = arg.argument.defaultValue
                        nullable = arg.argument.isNullable
                    }
                }

            }
            navGraphBuilder.destination(fragmentBuilder)

        }
        return navGraphBuilder.build()
    }

    /**
     * Navigates by action id only when the controller is showing currentDestination, so a repeated
     * call after the screen has already changed does nothing. A null current destination also
     * blocks navigation. An action that is unknown from the current screen raises
     * IllegalArgumentException, which is logged and dropped.
     */
    fun safeNav(
        currentDestination : Int,
        action: Int
    ) {
        if (this.navController == null) throw Exception("Navigation was not init!!!")

        val destinationId = this.navController?.currentDestination?.id

        val canNav = if (destinationId != null) {
            (destinationId == currentDestination)
        } else {
            false
        }

        if (canNav) {
            try {
                navController?.navigate(action)
            } catch (e: IllegalArgumentException) {
                Log.e("MainNavigation", "safeNav: ${e.message}")
            }
        }
    }

    /**
     * Uses the same screen check as the action-id overload, but logs any exception from navigate,
     * not only IllegalArgumentException.
     */
    fun safeNav(
        currentDestination : Int,
        navDirections: NavDirections
    ) {
        if (this.navController == null) throw Exception("Navigation was not init!!!")

        val destinationId = this.navController?.currentDestination?.id

        val canNav = if (destinationId != null) {
            (destinationId == currentDestination)
        } else {
            false
        }

        if (canNav) {
            try {
                navController?.navigate(navDirections)
            } catch (e: Exception) {
                Log.e("MainNavigation", "safeNav: ${e.message}")
            }
        }
    }

    /**
     * Re-inflates the XML graph with a different start destination and installs it; before init it
     * does nothing. Installing a graph makes the controller show that graph's start destination.
     */
    fun setStartDestination(id : Int, graph : Int){
        navController?.apply {
            val navGraph = this.navInflater.inflate(graph).apply {
                this.setStartDestination(id)
            }
            this.graph = navGraph
        }
    }

    /**
     * Navigates by route with no check on the current screen. The route is filled from argument by
     * getRouteWithArgs, so an argument of the wrong class throws IllegalArgumentException, which
     * is caught and logged here along with unknown routes. options defaults to the subclass's
     * navOptions.
     */
    fun safeNav(
        destination: RogoDestination,
        argument : Any? = null,
        options: NavOptions = navOptions
    ) {
        if (this.navController == null) throw Exception("Navigation was not init!!!")

        navController?.let {
            try {
                it.navigate(destination.getRouteWithArgs(argument), options)
            } catch (e: IllegalArgumentException) {
                ILogR.D("RogoDestination:safeNav","safeNav: ${e.message}")
            }
        }
    }

    /**
     * Navigates with the given directions from whatever screen is showing and logs any failure.
     */
    fun safeNav(
        navDirections: NavDirections
    ) {
        if (this.navController == null) throw Exception("Navigation was not init!!!")

        navController?.let {
            try {
                it.navigate(navDirections)
            } catch (e: Exception) {
                Log.e("MainNavigation", "safeNav: ${e.message}")
            }
        }
    }

    companion object {
        private const val TAG = "MainNavigation"
    }
}
