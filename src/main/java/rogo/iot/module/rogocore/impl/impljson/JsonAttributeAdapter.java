/*
 * Gson adapter for IAttr. On read it turns the incoming element back into text, reads the integer
 * "type" field with org.json, and lets AttributeParser build the concrete attribute from that type
 * and text. On write it hands the object back to Gson under its runtime class.
 */
package rogo.iot.module.rogocore.impl.impljson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import org.json.JSONObject;

import jalvelix.AttributeParser;

import rogo.iot.module.rogocore.deprecated.attribute.IAttr;

public class JsonAttributeAdapter implements JsonDeserializer, JsonSerializer {
    @Override
    public final Object deserialize(JsonElement element, Type type, JsonDeserializationContext gson) {
        String json = element.toString();
        IAttr t = null;
        try {
            // Malformed JSON or a missing or non-integer "type" throws here, and the catch leaves
            // t as null.
            t = AttributeParser.getAttribute(new JSONObject(json).getInt("type"), json);
        } catch (Exception e) {
            // unparsable input yields null
        }
        return t;
    }

    @Override
    public final JsonElement serialize(Object src, Type type, JsonSerializationContext gson) {
        IAttr t = (IAttr) src;
        // Using the runtime class writes the concrete subclass's fields and does not re-enter this
        // adapter.
        return gson.serialize(t, t.getClass());
    }
}
