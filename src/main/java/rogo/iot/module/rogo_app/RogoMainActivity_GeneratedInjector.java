/*
 * Declares the single method an implementing component calls to inject a RogoMainActivity.
 */
package rogo.iot.module.rogo_app;

public interface RogoMainActivity_GeneratedInjector {
  void injectRogoMainActivity(RogoMainActivity rogoMainActivity);
}
