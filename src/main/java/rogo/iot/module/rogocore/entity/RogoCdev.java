/*
 * Groups named int codes for device states and kinds, such as online, offline, mesh location, IR
 * and third-party.
 */
package rogo.iot.module.rogocore.entity;

public class RogoCdev {

    public static int ONLINE = 0;
    public static int OFFLINE = 1;
    public static int LOCATION_MESH_DEVICE = 2;
    public static int LEARN_IR_DEVICE = 11;        //Learn IR
    public static int IR_DEVICE = 12;
    public static int THIRD_PARTY = 32;
}
