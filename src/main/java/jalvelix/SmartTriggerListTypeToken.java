/*
 * Gson TypeToken subclass capturing the generic type ArrayList<SmartTriggerEntity> for
 * deserialization.
 */
package jalvelix;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class SmartTriggerListTypeToken extends TypeToken<ArrayList<SmartTriggerEntity>> {
}
