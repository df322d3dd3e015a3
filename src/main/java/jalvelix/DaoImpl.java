/*
 * Supplies the DaoHelper base with a fixed set of entity classes and hands per-column conversion
 * to the DaoEntityHandler callback given at construction.
 */
package jalvelix;

import android.content.Context;

import rogo.iot.module.rogocore.basesdk.dao.DaoColumnConverter;
import rogo.iot.module.rogocore.basesdk.dao.DaoEntityHandler;

public final class DaoImpl extends DaoHelper {
    public final Class[] classes;
    public final DaoEntityHandler.DaoEntityHandlerCallback callback;

    public DaoImpl(String name, Context context, int version, Class[] classes, DaoEntityHandler.DaoEntityHandlerCallback callback) {
        super(name, context, version);
        this.classes = classes;
        this.callback = callback;
    }

    @Override
    public Class[] getEntityClasses() {
        return this.classes;
    }

    @Override
    public DaoColumnConverter getConverter(Class columnType) {
        // The callback resolves each column type on every call, and nothing is cached here.
        return callback.getConverter(columnType);
    }
}
