package jalvelix;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class DeviceListTypeToken extends TypeToken<ArrayList<ScenarioEntity>> {
}
