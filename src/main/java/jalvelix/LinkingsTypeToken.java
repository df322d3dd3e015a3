/*
 * Carries ArrayList<LinkingEntity> as a runtime type for Gson parsing.
 */
package jalvelix;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class LinkingsTypeToken extends TypeToken<ArrayList<LinkingEntity>> {
}
