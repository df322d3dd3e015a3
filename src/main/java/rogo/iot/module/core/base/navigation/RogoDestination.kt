/*
 * Describes one fragment screen for a graph built in code: its route, fragment class, optional
 * argument class and label. The Builder collects these values, and the constructor turns each
 * supported field of the argument class into a placeholder in the route. Navigation.buildNavGraph
 * registers the route together with the types from getArgs. Navigation.safeNav calls
 * getRouteWithArgs to fill the placeholders from an instance of the argument class.
 */
package rogo.iot.module.core.base.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument

import java.lang.reflect.Modifier

import kotlin.reflect.KClass

import rogo.iot.module.rogocore.basesdk.ILogR

open class RogoDestination {

    private var _route: String = ""
    val route: String
        get() = _route

    private var _clazz : KClass<out Fragment>
    val clazz : KClass<out Fragment>
        get() = _clazz

    /**
     * The class whose declared fields define the route's arguments; null means the route takes
     * none.
     */
    private var clazzArg : Class<*>? = null
    private var _label : String = ""
    /**
     * Stays -1 unless setLabelRes is called.
     */
    private var _labelRes : Int = -1
    val label : String
        get() = _label
    val labelRes : Int
        get() = _labelRes

    private constructor(fragmentClazz: KClass<out Fragment>) {
        this._clazz = fragmentClazz
    }
    /**
     * Collects the optional argument class and labels. Only build creates a RogoDestination, so
     * the route is worked out once, at construction.
     */
    class Builder(private val route: String,
                  private val clazz: KClass<out Fragment>){
        private var clazzArg : Class<*>? = null
        private var _label : String = ""
        private var _labelRes : Int = -1

        fun setArgType(clazzArg : Class<*>): Builder {
            this.clazzArg = clazzArg
            return this
        }

        fun setLabel(label : String) : Builder{
            _label = label
            return this
        }

        fun setLabelRes(labelRes: Int) : Builder{
            _labelRes = labelRes
            return this
        }

        fun build(): RogoDestination {
            return RogoDestination(route, clazz, clazzArg, _label, _labelRes)
        }
    }

    private constructor(route : String,
               fragmentClazz: KClass<out Fragment>,
                        clazzArg: Class<*>?,
                        label : String,
                        labelRes: Int
    ){
        this._clazz = fragmentClazz
        this.clazzArg = clazzArg
        this._label = label
        this._labelRes = labelRes

        // For example, route "home" with the fields name: String and count: Int becomes
        // "home/{name}/count={count}", and an added ids: IntArray field appends "?ids={ids}".
        var fullRoute : String = route
        var queryRoute = ""

        // String arguments become path segments, arrays become name={name} query parameters
        // (the only place navigation reads several values for one argument), other types become
        // name={name} segments
        getArgs().let { args ->
            if (args.isNotEmpty()){
                for (it in args){
                    if (it.argument.type == NavType.StringType) {
                        fullRoute+= "/{${it.name}}"
                    }else if (it.argument.type.name.endsWith("[]")) {
                        queryRoute+= "${if (queryRoute.isEmpty()) "?" else "&"}${it.name}={${it.name}}"
                    }else{
                        fullRoute+= "/${it.name}={${it.name}}"
                    }
                }
            }
        }
        // Query parameters go after every path segment, so the first array argument gets "?" and
        // any later one gets "&".
        fullRoute+= queryRoute
        ILogR.D("RogoDestination: init route ", fullRoute)
        this._route = fullRoute

    }

    // Fills the route placeholders with the field values of the argument object
    @Throws(IllegalAccessException::class)
    fun getRouteWithArgs(arg : Any?) : String{
        var routeWithArgs = route
        // With no argument class or no argument object, the bare route is returned with its
        // placeholders left in.
        if (clazzArg == null || arg == null) return routeWithArgs

        // The argument must be exactly of the argument class; an instance of a subclass fails this
        // check and throws.
        if (clazzArg == arg::class.java){
            // A field of an unsupported type has no placeholder in the route, so its replace finds
            // nothing and changes nothing.
            clazzArg?.declaredFields?.forEach { field ->
                if (Modifier.isPrivate(field.modifiers)) field.isAccessible = true
                // A null field is written as "@null", since an empty path segment would not match
                // the route.
                // An array is written one element per repeated query parameter, as its array
                // NavType reads it back.
                val value = field.get(arg)?.let { v ->
                    if (v.javaClass.isArray) (0 until java.lang.reflect.Array.getLength(v))
                        .joinToString("&${field.name}=") { java.lang.reflect.Array.get(v, it).toString() }
                    else v.toString()
                } ?: "@null"

                // For example, id = "abc", type = 3 and ids = [1, 2] turn
                // "device/{id}/type={type}?ids={ids}" into "device/abc/type=3?ids=1&ids=2".
                routeWithArgs = routeWithArgs.replace("{${field.name}}", value)
            }
        }else{
            throw IllegalArgumentException("Argument type not valid")
        }
        ILogR.D("RogoDestination: ", routeWithArgs, route)
        return routeWithArgs
    }

    /**
     * Builds one navigation argument for each declared field whose type getNavArgumentType
     * supports. Fields of other types, such as a List, are skipped and never appear in the route.
     * Both the constructor and buildNavGraph call this, so they see the same arguments.
     */
    fun getArgs() : List<NamedNavArgument>{
        val args : MutableList<NamedNavArgument> = mutableListOf()

        clazzArg?.declaredFields?.forEach { field ->

            val type = getNavArgumentType(field.type)
            type?.let {
                ILogR.D("RogoDestination: getArgs ", it.name, field.name)
                val builder = navArgument(field.name){
                    this.type = it
                    // Nullability follows the type: string and array types allow null, while
                    // primitives such as Int do not.
                    this.nullable = it.isNullableAllowed
                    this.defaultValue = getDefaultValue(field.type)
                }
                args.add(builder)
            }
        }

        return args
    }


}




/**
 * Maps a field's Java class to a navigation argument type. A boxed class such as Integer, which a
 * nullable Int? field has, does not match the primitive checks, so it returns null and the field
 * is skipped.
 */
private fun getNavArgumentType(type : Class<*>) : NavType<*>?{
    return when{
        type == Int::class.javaPrimitiveType                -> NavType.IntType
        type == IntArray::class.java           -> NavType.IntArrayType
        type == String::class.java             -> NavType.StringType
        type == Array<String>::class.java      -> NavType.StringArrayType
        type == Double::class.javaPrimitiveType                   -> NavType.FloatType
        type == DoubleArray::class.java        -> NavType.FloatArrayType
        type == Float::class.javaPrimitiveType                   -> NavType.FloatType
        type == FloatArray::class.java         -> NavType.FloatArrayType
        type == Boolean::class.javaPrimitiveType                -> NavType.BoolType
        type == BooleanArray::class.java       -> NavType.BoolArrayType
        type == Long::class.javaPrimitiveType                   -> NavType.LongType
        type == LongArray::class.java          -> NavType.LongArrayType
        else -> null
    }
}

/**
 * Gives -1 for numbers, false for booleans, an empty string, and empty arrays, except for the
 * string array, which holds one empty string. Any unsupported type gets null.
 */
private fun getDefaultValue(type: Class<*>) : Any?{
    return when{
        type == Int::class.javaPrimitiveType                         -> -1
        type == IntArray::class.java                    -> intArrayOf()
        type == String::class.java                      -> ""
        type == Array<String>::class.java               -> arrayOf("")
        type == Double::class.javaPrimitiveType                        -> -1f
        type == DoubleArray::class.java                 -> floatArrayOf()
        type == Float::class.javaPrimitiveType                        -> -1f
        type == FloatArray::class.java                  -> floatArrayOf()
        type == Boolean::class.javaPrimitiveType                     -> false
        type == BooleanArray::class.java                -> booleanArrayOf()
        type == Long::class.javaPrimitiveType                         -> -1L
        type == LongArray::class.java                   -> longArrayOf()
        else -> null
    }
}
