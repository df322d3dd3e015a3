package jalvelix;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * The anonymous-style subclass captures ArrayList<GroupRecord> at runtime so that Gson can read
 * it.
 */
class ArrayListTypeToken extends TypeToken<ArrayList<GroupRecord>>{
    public ArrayListTypeToken() {}
}
