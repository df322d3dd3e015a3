/*
 * Turns JSON text or UTF-8 bytes into model objects with Gson, and returns null instead of
 * throwing when the input is null, blank, empty or cannot be parsed. The byte overload decodes its
 * input to a string and hands it to the string overload, so both follow the same null rules.
 */
package com.fpt.libconnectspeaker.util

import com.google.gson.Gson
import kotlin.text.Charsets

class GsonUtils {
    companion object {
        fun <T : Any> getModel(jsonString : String?, clazz: Class<T>): T?{
            if (jsonString.isNullOrBlank())
                return null

            val gson = Gson()
            return try {
                gson.fromJson(jsonString, clazz)
            }catch (e: Exception){
                null
            }
        }

        fun <T: Any?> toJsonString(string: String, clazz: Class<T>): String{
            return try {
                Gson().toJson(string, clazz)
            } catch (e: Exception){
                ""
            }
        }

        fun <T : Any> getModel(json: ByteArray?, clazz: Class<T>): T? {
            if (json == null || json.isEmpty()) return null
            return try {
                getModel(json.toString(Charsets.UTF_8), clazz)
            } catch (e: Exception){
                null
            }
        }
    }
}
