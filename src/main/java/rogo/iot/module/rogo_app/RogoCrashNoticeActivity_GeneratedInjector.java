/*
 * Declares the single method an implementing component calls to inject a RogoCrashNoticeActivity.
 */
package rogo.iot.module.rogo_app;

public interface RogoCrashNoticeActivity_GeneratedInjector {
  void injectRogoCrashNoticeActivity(RogoCrashNoticeActivity rogoCrashNoticeActivity);
}
