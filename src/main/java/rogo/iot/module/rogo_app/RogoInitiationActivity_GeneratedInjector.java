/*
 * Declares the single method an implementing component calls to inject a RogoInitiationActivity.
 */
package rogo.iot.module.rogo_app;

public interface RogoInitiationActivity_GeneratedInjector {
  void injectRogoInitiationActivity(RogoInitiationActivity rogoInitiationActivity);
}
