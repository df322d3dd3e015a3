package jalvelix;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * This subclass keeps ArrayList<SyncInfo> available at runtime for Gson, despite erasure.
 */
class ListTypeToken extends TypeToken<ArrayList<SyncInfo>> {
    public ListTypeToken() {}
}
