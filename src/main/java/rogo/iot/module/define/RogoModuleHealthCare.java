/*
 * Empty class that, unlike the modules beside it, does not implement IRogoModule.
 */
package rogo.iot.module.define;

public class RogoModuleHealthCare {
}
