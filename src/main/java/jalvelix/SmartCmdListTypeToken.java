package jalvelix;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * The subclass records ArrayList<SmartCmdEntity> so Gson keeps the element type.
 */
class SmartCmdListTypeToken extends TypeToken<ArrayList<SmartCmdEntity>> {
   public SmartCmdListTypeToken() {
   }
}
