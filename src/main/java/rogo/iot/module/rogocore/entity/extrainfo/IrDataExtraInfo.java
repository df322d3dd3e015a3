package rogo.iot.module.rogocore.entity.extrainfo;

/**
 * 红外码扩展信息
 */
public class IrDataExtraInfo {
}
