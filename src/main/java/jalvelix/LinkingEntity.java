/*
 * Maps IoTLinking to the RogoLinking table without adding fields.
 */
package jalvelix;

import rogo.iot.module.rogocore.basesdk.dao.DaoEntity;
import rogo.iot.module.rogocore.sdk.entity.IoTLinking;

@DaoEntity(tableName = "RogoLinking")
public final class LinkingEntity extends IoTLinking {
}
