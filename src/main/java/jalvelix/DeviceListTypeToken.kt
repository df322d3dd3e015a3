package jalvelix

import com.google.gson.reflect.TypeToken

/**
 * The subclass keeps List<ProductModelEntity> available at runtime for Gson to read.
 */
internal class DeviceListTypeToken : TypeToken<List<ProductModelEntity>>()
