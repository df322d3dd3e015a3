package jalvelix;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

// Internal helper to expose generic type info for ArrayList<GroupMemberEntity>
class ArrayListTypeToken extends TypeToken<ArrayList<GroupMemberEntity>> {
}
