/*
 * Empty abstract base type for network commands; it declares no members, so subclasses carry all
 * data.
 */
package rogo.iot.module.rogocore.basesdk.entity;

public abstract class IoTNwkCmd {
}
