/*
 * Builds the navigation directions for the splash screen's outgoing actions. The two actions
 * without arguments use ActionOnlyNavDirections. The sign-in action keeps its email in a map and
 * copies it into a Bundle when navigation asks for its arguments.
 */
package rogo.iot.module.rogo_app.splash;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import rogo.iot.module.rogo_app.R;

/**
 * Actions leaving the splash screen: to sign-in (with the email to fill in), to the phone
 * number screen and to the first location screen.
 */
public class SplashFragmentDirections {
  /**
   * Private, so the directions are reached only through the static methods.
   */
  private SplashFragmentDirections() {
  }

  @NonNull
  public static ActionSplashFragmentToSignInFragment actionSplashFragmentToSignInFragment(@Nullable String email) {
    return new ActionSplashFragmentToSignInFragment(email);
  }

  @NonNull
  public static NavDirections actionSplashFragmentToEnterPhoneNumberFragment() {
    return new ActionOnlyNavDirections(R.id.action_splashFragment_to_enterPhoneNumberFragment);
  }

  @NonNull
  public static NavDirections actionSplashFragmentToInitiationLocationFragment() {
    return new ActionOnlyNavDirections(R.id.action_splashFragment_to_initiationLocationFragment);
  }

  public static class ActionSplashFragmentToSignInFragment implements NavDirections {
    /**
     * Keyed by argument name. The constructor always stores the email key, even when the email is
     * null.
     */
    private final HashMap arguments = new HashMap();

    private ActionSplashFragmentToSignInFragment(@Nullable String email) {
      this.arguments.put("email", email);
    }

    @NonNull
    public ActionSplashFragmentToSignInFragment setEmail(@Nullable String email) {
      this.arguments.put("email", email);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The key is set at construction, so the Bundle always carries "email", possibly as a null
      // string.
      if (arguments.containsKey("email")) {
        String email = (String) arguments.get("email");
        __result.putString("email", email);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_splashFragment_to_signInFragment;
    }

    @Nullable
    public String getEmail() {
      return (String) arguments.get("email");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSplashFragmentToSignInFragment that = (ActionSplashFragmentToSignInFragment) object;
      // Two actions are equal only if both carry the key and their emails match, null included.
      if (arguments.containsKey("email") != that.arguments.containsKey("email")) {
        return false;
      }
      if (getEmail() != null ? !getEmail().equals(that.getEmail()) : that.getEmail() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Combines the email and the action id with factor 31, the same fields equals compares. A
      // null email gives 31*31 + actionId, that is 961 + actionId.
      result = 31 * result + (getEmail() != null ? getEmail().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSplashFragmentToSignInFragment(actionId=" + getActionId() + "){"
          + "email=" + getEmail()
          + "}";
    }
  }
}
