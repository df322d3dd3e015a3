/*
 * An empty public class that declares no fields, constructors or methods.
 */
package rogo.iot.module.rogocore.api.message;

public class ApiSendMsgControl {
}
