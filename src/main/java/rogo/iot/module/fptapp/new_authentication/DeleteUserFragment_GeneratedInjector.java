package rogo.iot.module.fptapp.new_authentication;

/**
 * The injector implements this to fill DeleteUserFragment's injected members.
 */
public interface DeleteUserFragment_GeneratedInjector {
  void injectDeleteUserFragment(DeleteUserFragment deleteUserFragment);
}
