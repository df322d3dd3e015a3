/*
 * Marker interface that the module contracts extend or implement; it declares no members.
 */
package rogo.iot.module.define;

public  interface IRogoModule {

}
