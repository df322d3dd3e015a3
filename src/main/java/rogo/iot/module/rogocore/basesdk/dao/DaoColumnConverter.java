package rogo.iot.module.rogocore.basesdk.dao;

/**
 * 名词解释:自定义数据类型转换
 */
public interface DaoColumnConverter<T> {
    /**
     * 字段转Object
     */
    T fromStringToOBj(String dbValue);

    /**
     * Object转字段
     */
    String fromObjToString(T entityProperty);
}
