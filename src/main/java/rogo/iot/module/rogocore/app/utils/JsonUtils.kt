/*
 * Wraps one Gson instance to turn objects into JSON text and back. The JSONObject and JSONArray
 * overloads convert the org.json value to a string and parse it through the same Type-based path.
 */
package rogo.iot.module.rogocore.app.utils

import com.google.gson.Gson

import java.lang.reflect.Type

import org.json.JSONArray
import org.json.JSONObject

class JsonUtils {
    private val gson = Gson()
    /**
     * Taking a Type rather than a Class lets callers pass generic types such as a list of items,
     * and the result is cast to T unchecked.
     */
    fun <T> fromJson(json: String, typeOfT: Type):T = gson.fromJson(json, typeOfT)
    fun toJson(obj:Any):String = gson.toJson(obj)
    fun <T> fromJson(jsonObject:JSONObject, typeOfT: Type):T {
        val jsonString = jsonObject.toString()
        return fromJson(jsonString, typeOfT)
    }
    fun <T> fromJson(jsonArray:JSONArray, typeOfT: Type): T {
        val jsonString = jsonArray.toString()
        return fromJson(jsonString,typeOfT)
    }
}
