/*
 * Gson adapter for IValue that parses the same way as the IAttr adapter, through the "type" field
 * and AttributeParser, then casts the result to IValue. Writing delegates to Gson with the runtime
 * class.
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
import rogo.iot.module.rogocore.deprecated.attribute.IValue;

public class JsonValueAdapter implements JsonDeserializer, JsonSerializer {

    @Override
    public final Object deserialize(JsonElement element, Type type, JsonDeserializationContext gson) {
        String json = element.toString();
        IAttr t = null;
        try {
            // A parse failure leaves t null, and casting null succeeds, so the method returns
            // null.
            t = AttributeParser.getAttribute(new JSONObject(json).getInt("type"), json);
        } catch (Exception e) {
            // unparsable input yields null
        }
        // The cast sits outside the try, so an attribute that is not an IValue throws
        // ClassCastException up to Gson.
        return (IValue) t;
    }

    @Override
    public final JsonElement serialize(Object src, Type type, JsonSerializationContext gson) {
        IValue t = (IValue) src;
        // Serializing by runtime class writes the concrete value's own fields.
        return gson.serialize(t, t.getClass());
    }
}
