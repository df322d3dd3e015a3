/*
 * Auth callback that ignores both success and failure; RogoSmartService.signOut2 passes it so the
 * sign-out result is dropped.
 */
package rogo.iot.module.rogocore.app.service;

import rogo.iot.module.rogocore.basesdk.auth.callback.AuthRequestCallback;

public final class NoOpAuthRequestCallback implements AuthRequestCallback {
  @Override
  public void onFailure(int i, String str) {}

  @Override
  public void onSuccess() {}
}
