/*
 * Gson TypeToken subclass capturing the full generic type ArrayList<AutomationEntity> for
 * deserialization.
 */
package jalvelix;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class CloudListTypeToken extends TypeToken<ArrayList<AutomationEntity>> {
}
