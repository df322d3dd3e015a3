package rogo.iot.module.rogocore.basesdk.dao;

/**
 * Column storage kinds. DaoEntityHandler assigns only STRING, INT, LONG, BOOLEAN and the three
 * array kinds, and falls back to STRING for any other field type.
 */
public enum DaoData {
    STRING,//字符串
    INT,//Number 不带浮点数的
    LONG,//Number
    REAL,//Number 带浮点数的
    NUMERIC,
    BOOLEAN,//Number
    INTARRAY,//array
    STRINGARRAY,//array
    BYTEARRAY,//byte[]
    INT_TABLE//int[][]
}
