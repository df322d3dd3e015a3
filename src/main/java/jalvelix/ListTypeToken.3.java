package jalvelix;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Subclassing keeps ArrayList<GroupEntity> readable at runtime for Gson.
 */
class ListTypeToken extends TypeToken<ArrayList<GroupEntity>> {
    public ListTypeToken() {
    }
}
