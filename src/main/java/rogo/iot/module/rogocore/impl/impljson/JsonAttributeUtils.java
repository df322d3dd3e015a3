/*
 * Wraps one Gson that reads and writes IAttr and IValue through their adapters and applies
 * AnnotationExclusionStrategy on both serialization and deserialization. instance() lazily builds
 * a shared object, but the public constructor also allows separate instances, each with its own
 * Gson and lock. All conversions on one instance run under its objectLock. Parse failures are
 * logged together with the input text and come back as null.
 */
package rogo.iot.module.rogocore.impl.impljson;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;

import jalvelix.AnnotationExclusionStrategy;

import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.deprecated.attribute.IAttr;
import rogo.iot.module.rogocore.deprecated.attribute.IValue;

public class JsonAttributeUtils {
    private final Gson gson;
    private static JsonAttributeUtils jsonAttributeUtils;
    /**
     * Per-instance lock guarding every use of gson; it is protected so subclasses can lock on the
     * same object.
     */
    protected Object objectLock = new Object();

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized JsonAttributeUtils instance() {
        if (jsonAttributeUtils == null) {
            jsonAttributeUtils = new JsonAttributeUtils();
        }
        return jsonAttributeUtils;
    }

    public JsonAttributeUtils() {
        GsonBuilder builder = new GsonBuilder();
        // Registered for these exact types only, so just fields or targets declared as IAttr or
        // IValue go through the adapters.
        builder.registerTypeAdapter(IAttr.class, new JsonAttributeAdapter());
        builder.registerTypeAdapter(IValue.class, new JsonValueAdapter());

        AnnotationExclusionStrategy strategy = AnnotationExclusionStrategy.INSTANCE;
        builder.addSerializationExclusionStrategy(strategy);
        builder.addDeserializationExclusionStrategy(strategy);

        gson = builder.create();
    }

    public <T> T fromJson(String str, Class<T> clazz) {
        try {
            // Failures from Gson or from an adapter, such as the ClassCastException
            // JsonValueAdapter can throw, land in the catch, which logs and returns null. A
            // literal "null" input also yields null, so callers cannot tell it from a failure.
            synchronized (objectLock) {
                return gson.fromJson(str, clazz);
            }
        } catch (Exception e) {
            ILogR.E("JsonAttributeUtils", str, e);
        }
        return null;
    }

    public <T> T fromJson(String str, Type type) {
        try {
            synchronized (objectLock) {
                return gson.fromJson(str, type);
            }
        } catch (Exception e) {
            ILogR.E("JsonAttributeUtils", str, e);
        }
        return null;
    }

    /**
     * Unlike fromJson, no catch here: serialization errors reach the caller.
     */
    public String toJson(Object obj) {
        synchronized (objectLock) {
            return gson.toJson(obj);
        }
    }
}
