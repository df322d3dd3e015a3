/*
 * Supplies OldSmartViewModel instances to Dagger: get and newInstance each build a fresh view
 * model with no dependencies, while create always returns one shared factory.
 */
package rogo.iot.module.rogo_app.smart.old;

import dagger.internal.Factory;

public final class OldSmartViewModel_Factory implements Factory<OldSmartViewModel> {
  @Override
  public OldSmartViewModel get() {
    return newInstance();
  }

  public static OldSmartViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OldSmartViewModel newInstance() {
    return new OldSmartViewModel();
  }

  /**
   * The holder class delays building the shared factory until create first touches it, and JVM
   * class initialisation ensures it is built only once.
   */
  private static final class InstanceHolder {
    private static final OldSmartViewModel_Factory INSTANCE = new OldSmartViewModel_Factory();
  }
}
