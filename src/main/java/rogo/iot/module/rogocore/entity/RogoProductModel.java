/*
 * Registers the IoTProductModel fields under the RogoProductModel DAO table without adding any
 * fields.
 */
package rogo.iot.module.rogocore.entity;

import rogo.iot.module.rogocore.basesdk.dao.DaoEntity;
import rogo.iot.module.rogocore.sdk.entity.IoTProductModel;

@DaoEntity(tableName = "RogoProductModel", version = 7)
public class RogoProductModel extends IoTProductModel{

}
