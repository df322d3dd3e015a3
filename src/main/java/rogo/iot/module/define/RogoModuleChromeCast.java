package rogo.iot.module.define;

/***
 * Chrome Cast Module
 */
public interface RogoModuleChromeCast extends IRogoModule{

}
