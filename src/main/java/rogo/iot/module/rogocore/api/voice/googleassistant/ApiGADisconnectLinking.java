/*
 * Declares an empty public class with no fields or methods.
 */
package rogo.iot.module.rogocore.api.voice.googleassistant;

public class ApiGADisconnectLinking {
}
