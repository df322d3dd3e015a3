/*
 * Copies the fields of classes marked with BundlerEntity into an Android Bundle and rebuilds such
 * objects from one by reflection. Both directions walk declaredFields, key each value by its
 * BundlerName or else the field name, and switch on the field's type. Primitives, String and a few
 * array types map to the matching Bundle calls. Any other type is written as a nested Bundle when
 * it is itself an entity that yields entries, and otherwise as a Gson JSON string. fromBundle
 * reads back whichever form toBundle wrote by trying the nested Bundle first and falling back to
 * JSON.
 */
package rogo.iot.module.core.utils.bundler

import android.os.Bundle
import com.google.gson.Gson
import kotlin.reflect.KClass

object Bundler {

    /**
     * Returns null when the class lacks BundlerEntity or when any step throws, because the catch
     * swallows every exception. Values are collected in declaredFields order and passed
     * positionally to a constructor, so the target class needs a constructor whose parameters take
     * the fields in exactly that order and with those types.
     */
    fun <T : Any> fromBundle(bundle: Bundle, classOfT: KClass<T>): T? {
        try {
            classOfT.java.apply {
                getAnnotation(BundlerEntity::class.java)?.let { _ ->
                    val values = mutableListOf<Any>()
                    val gson = Gson()
                    // This serves only as a check. When no constructor is free of type parameters,
                    // first throws NoSuchElementException and the call ends in null. The
                    // constructor it finds is not used afterwards.
                    constructors.first { constructor ->
                        constructor.typeParameters.isEmpty()
                    }.let { _ ->
                        fields
                        declaredFields
                            .forEach { field ->
                                val key = (field.getAnnotation(BundlerName::class.java)?.name
                                    ?: field.name)
                                // Missing keys give fixed defaults instead of failing. Int, Short,
                                // Byte, Double and Float get -1, Boolean gets false, String gets
                                // an empty string and the array types get empty arrays. For
                                // example, an absent "temp" Int field becomes -1.
                                when (field.type) {
                                    Int::class.javaPrimitiveType -> values.add(
                                        bundle.getInt(
                                            key,
                                            -1
                                        )
                                    )
                                    Boolean::class.javaPrimitiveType -> values.add(
                                        bundle.getBoolean(
                                            key,
                                            false
                                        )
                                    )
                                    BooleanArray::class.java -> values.add(
                                        bundle.getBooleanArray(
                                            key
                                        ) ?: booleanArrayOf()
                                    )
                                    Double::class.javaPrimitiveType -> values.add(
                                        bundle.getDouble(
                                            key,
                                            -1.0
                                        )
                                    )
                                    Float::class.javaPrimitiveType -> values.add(
                                        bundle.getFloat(
                                            key,
                                            -1.0f
                                        )
                                    )
                                    // getString with a default returns the empty string both when
                                    // the key is absent and when a null was stored under it.
                                    String::class.java -> values.add(bundle.getString(key, ""))
                                    Short::class.javaPrimitiveType -> values.add(
                                        bundle.getShort(
                                            key,
                                            -1
                                        )
                                    )
                                    Byte::class.javaPrimitiveType -> values.add(
                                        bundle.getByte(
                                            key,
                                            -1
                                        )
                                    )
                                    IntArray::class.java -> values.add(
                                        bundle.getIntArray(
                                            key
                                        ) ?: intArrayOf()
                                    )
                                    ByteArray::class.java -> values.add(
                                        bundle.getByteArray(
                                            key
                                        ) ?: byteArrayOf()
                                    )
                                    Array<String>::class.java -> values.add(
                                        bundle.getStringArray(
                                            key
                                        ) ?: arrayOf<String>()
                                    )
                                    else -> {
                                        // Nested entities come as a bundle, anything else as JSON
                                        var addedValue = false
                                        // Only a non-empty nested bundle is decoded recursively.
                                        // This matches toBundle, which stores a value as JSON
                                        // whenever that value's own bundle comes out empty.
                                        bundle.getBundle(key)?.let {
                                            if (!it.isEmpty) {
                                                fromBundle(it, field.type.kotlin)?.let { mValue ->
                                                    values.add(mValue)
                                                    addedValue = true
                                                }
                                            }
                                        }
                                        // Falls back to JSON when there was no nested bundle, when
                                        // it was empty or when the recursive call returned null.
                                        // Gson parses the string stored under the key into the
                                        // field's declared type.
                                        if (!addedValue) {
                                            values.add(gson.fromJson<Any>(bundle.getString(key), field.type))
                                        }
                                    }
                                }
                            }
                        // The constructor is chosen only by matching the parameter count. For
                        // example, three stored fields select the first three-argument
                        // constructor. The cast to T is unchecked but holds, because the
                        // constructor comes from classOfT.
                        return constructors.first { it.parameterTypes.size == values.size }.newInstance(*values.toTypedArray()) as T
                    }
                }
            }
        } catch (e: Exception) {
        }
        return null
    }

    /**
     * Fills and returns a new Bundle. For a class without BundlerEntity the result stays empty,
     * and the nested-value branch below relies on that.
     */
    fun toBundle(obj: Any): Bundle {
        return Bundle().apply {
            toBundle(obj, this)
        }
    }

    /**
     * Writes into the given bundle in place, so entries can be added to an existing Bundle. A key
     * that is already present is overwritten.
     */
    fun <T : Any> toBundle(obj: T, bundle: Bundle) {
        try {
            obj.javaClass.apply {
                getAnnotation(BundlerEntity::class.java)?.let { _ ->
                    val gson = Gson()
                    // isAccessible is set on each field before reading so that private fields can
                    // be read. The key rule matches fromBundle, so both sides agree on names.
                    declaredFields
                        .forEach { field ->
                            field.isAccessible = true
                            val key = (field.getAnnotation(BundlerName::class.java)?.name ?: field.name)
                            when (field.type) {
                                Int::class.javaPrimitiveType -> bundle.putInt(key, field.getInt(obj))
                                Double::class.javaPrimitiveType -> bundle.putDouble(key, field.getDouble(obj))
                                Boolean::class.javaPrimitiveType -> bundle.putBoolean(key, field.getBoolean(obj))
                                Float::class.javaPrimitiveType -> bundle.putFloat(key, field.getFloat(obj))
                                // String and array fields may be null, and the null is stored
                                // under the key. fromBundle then reads it back as the empty
                                // default.
                                String::class.java -> bundle.putString(key, field.get(obj)?.toString())
                                Short::class.javaPrimitiveType -> bundle.putShort(key, field.getShort(obj))
                                Byte::class.javaPrimitiveType -> bundle.putByte(key, field.getByte(obj))
                                IntArray::class.java -> bundle.putIntArray(key, field.get(obj) as IntArray?)
                                ByteArray::class.java -> bundle.putByteArray(key, field.get(obj) as ByteArray?)
                                BooleanArray::class.java -> bundle.putBooleanArray(key, field.get(obj) as BooleanArray?)
                                Array<String>::class.java -> bundle.putStringArray(key, field.get(obj) as Array<String>?)
                                else -> {
                                    // Non-entity values yield an empty bundle and are stored as JSON
                                    val innerBundle = field.get(obj)?.let { toBundle(it) } ?: Bundle()
                                    // A null field also arrives here as an empty Bundle and is
                                    // therefore written through Gson, just like a non-entity
                                    // value.
                                    if (innerBundle.isEmpty) {
                                        bundle.putString(key, gson.toJson(field.get(obj)))
                                    } else {
                                        bundle.putBundle(key, innerBundle)
                                    }
                                }
                            }
                        }
                }
            }
        } catch (e: java.lang.Exception) {
            // Errors are only printed. Fields written before the failing one stay in the bundle,
            // so the result can be partial.
            e.printStackTrace()
        }
    }

}
