package rogo.iot.module.fptapp.new_authentication;

/**
 * The injector implements this to fill UpdatePasswordFragment's injected members.
 */
public interface UpdatePasswordFragment_GeneratedInjector {
  void injectUpdatePasswordFragment(UpdatePasswordFragment updatePasswordFragment);
}
