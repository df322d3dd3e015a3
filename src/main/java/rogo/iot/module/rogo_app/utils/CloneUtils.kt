/*
 * Deep-copies any object into type T by writing it to JSON with Gson and parsing it back.
 */
package rogo.iot.module.rogo_app.utils

import com.google.gson.Gson

inline fun <reified T> Any.clone(): T {
    val g = Gson()
    return g.fromJson(g.toJson(this), T::class.java)
}
