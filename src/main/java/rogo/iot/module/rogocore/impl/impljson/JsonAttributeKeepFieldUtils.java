/*
 * Converts JSON to and from objects with a single Gson that reads and writes IAttr values through
 * JsonAttributeAdapter and IValue values through JsonValueAdapter. Every call runs while holding
 * objectLock, so threads that share an instance are serialized. The three state parsers describe
 * nested map shapes with a TypeToken and return null instead of throwing when parsing fails.
 */
package rogo.iot.module.rogocore.impl.impljson;

import android.util.ArrayMap;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;

import rogo.iot.module.rogocore.deprecated.attribute.IAttr;
import rogo.iot.module.rogocore.deprecated.attribute.IValue;

public class JsonAttributeKeepFieldUtils {
	
	/**
	 *  锁
	 */
	protected Object objectLock = new Object();
	/**
	 * Created on the first call to instance(); because the constructor is public, other instances
	 * with their own Gson and lock can also exist.
	 */
	private static JsonAttributeKeepFieldUtils jsonAttributeUtils;
    private final Gson gson;

    /**
     * Synchronized on the class, so concurrent first calls still create only one shared instance.
     */
    public static synchronized JsonAttributeKeepFieldUtils instance() {
        if(jsonAttributeUtils == null) {
            jsonAttributeUtils = new JsonAttributeKeepFieldUtils();
        }
        return jsonAttributeUtils;
    }

    public JsonAttributeKeepFieldUtils() {

        GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapter(IAttr.class, new JsonAttributeAdapter());
        builder.registerTypeAdapter(IValue.class, new JsonValueAdapter());
        gson = builder.create();
    }
    public <T> T fromJson(String json, Class<T> classOfT){
		synchronized (objectLock) {
			return gson.fromJson(json, classOfT);
		}
    }

	public <T> T fromJson(String json, Type typeOfT){
		synchronized (objectLock) {
			return gson.fromJson(json, typeOfT);
		}
	}

    public String toJson(Object src){
		synchronized (objectLock) {
			return gson.toJson(src);
		}
    }
    
	/**
	 * 获取多联控状态
	 */
    public ArrayMap<String, ArrayMap<Integer, ArrayMap<Integer, IAttr>>> getMultiState(String content) {
		synchronized (objectLock) {
			// The anonymous TypeToken subclass keeps the full generic type, so Gson builds the
			// nested ArrayMaps and converts the JSON string keys to Integer. For example,
			// {"a":{"1":{"2":{...}}}} becomes "a" → 1 → 2 → an IAttr read by the registered
			// adapter.
			final Type typeOfHashMap = new TypeToken<ArrayMap<String, ArrayMap<Integer, ArrayMap<Integer, IAttr>>>>() {
			}.getType();
			try {
				ArrayMap<String, ArrayMap<Integer, ArrayMap<Integer, IAttr>>> multiState = gson.fromJson(content, typeOfHashMap);
				return multiState;
			} catch (Exception e) {
				// Any parse or adapter exception becomes null; Gson also returns null for null or
				// empty content, so callers cannot tell these cases apart.
				return null;
			}
		}
    }

	/**
	 * 获取单控状态
	 */
	public ArrayMap<Integer, ArrayMap<Integer, IAttr>> getSingleState(String content) {
		synchronized (objectLock) {
			final Type typeOfHashMap = new TypeToken<ArrayMap<Integer, ArrayMap<Integer, IAttr>>>() {
			}.getType();
			try {
				ArrayMap<Integer, ArrayMap<Integer, IAttr>> singleState = gson.fromJson(content, typeOfHashMap);
				return singleState;
			} catch (Exception e) {
				return null;
			}
		}
	}

	/**
	 * 获取控制参数
	 */
	public HashMap<Integer, IAttr> getStateEntry(String content) {
		synchronized (objectLock) {
			// This one yields a HashMap rather than an ArrayMap; failures are handled the same way
			// as in the other parsers.
			final Type typeOfHashMap = new TypeToken<HashMap<Integer, IAttr>>() {
			}.getType();
			try {
				HashMap<Integer, IAttr> paramsHashMap = gson.fromJson(content, typeOfHashMap);
				return paramsHashMap;
			} catch (Exception e) {
				return null;
			}
		}
	}
}
