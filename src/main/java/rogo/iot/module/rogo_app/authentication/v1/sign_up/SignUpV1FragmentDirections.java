/*
 * Builds the navigation action that carries sign-up input from the sign-up screen to the
 * authentication screen. The static factory fills an action object with all six values at once,
 * and its chained setters can overwrite any of them before navigating. The navigation component
 * reads getActionId to find the destination and getArguments for a Bundle with the same six keys.
 * The receiving screen must read those keys under the same names and types.
 */
package rogo.iot.module.rogo_app.authentication.v1.sign_up;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import rogo.iot.module.rogo_app.R;

/**
 * The one action leaving the sign-up screen: to the authentication screen with the credentials
 * and the AuthMode code.
 */
public class SignUpV1FragmentDirections {
  /**
   * Private, so the class only holds the static factory and is never instantiated.
   */
  private SignUpV1FragmentDirections() {
  }

  /**
   * Null is accepted for every string and is stored as a key with a null value, so the Bundle
   * still carries that key. authMode gets no range check here.
   */
  @NonNull
  public static ActionSignUpFragmentToAuthenticationFragment actionSignUpFragmentToAuthenticationFragment(@Nullable String userName, @Nullable String email, @Nullable String pass, @Nullable String token, @Nullable String phone, int authMode) {
    return new ActionSignUpFragmentToAuthenticationFragment(userName, email, pass, token, phone, authMode);
  }

  public static class ActionSignUpFragmentToAuthenticationFragment implements NavDirections {
    /**
     * Argument name to value. The constructor puts all six keys and no method removes one, so
     * every containsKey check below holds for each instance.
     */
    private final HashMap arguments = new HashMap();

    private ActionSignUpFragmentToAuthenticationFragment(@Nullable String userName, @Nullable String email, @Nullable String pass, @Nullable String token, @Nullable String phone, int authMode) {
      this.arguments.put("userName", userName);
      this.arguments.put("email", email);
      this.arguments.put("pass", pass);
      this.arguments.put("token", token);
      this.arguments.put("phone", phone);
      // authMode is boxed to Integer here. getAuthMode and getArguments unbox it with an (int)
      // cast, which works because only ints are ever stored under this key.
      this.arguments.put("authMode", authMode);
    }

    /**
     * Each setter overwrites one key and returns this, so calls chain, for example
     * factory(...).setPhone(p).setAuthMode(2).
     */
    @NonNull
    public ActionSignUpFragmentToAuthenticationFragment setUserName(@Nullable String userName) {
      this.arguments.put("userName", userName);
      return this;
    }

    @NonNull
    public ActionSignUpFragmentToAuthenticationFragment setEmail(@Nullable String email) {
      this.arguments.put("email", email);
      return this;
    }

    @NonNull
    public ActionSignUpFragmentToAuthenticationFragment setPass(@Nullable String pass) {
      this.arguments.put("pass", pass);
      return this;
    }

    @NonNull
    public ActionSignUpFragmentToAuthenticationFragment setToken(@Nullable String token) {
      this.arguments.put("token", token);
      return this;
    }

    @NonNull
    public ActionSignUpFragmentToAuthenticationFragment setPhone(@Nullable String phone) {
      this.arguments.put("phone", phone);
      return this;
    }

    @NonNull
    public ActionSignUpFragmentToAuthenticationFragment setAuthMode(int authMode) {
      this.arguments.put("authMode", authMode);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // Builds a new Bundle on every call, so later edits to it do not reach this object. Strings
      // go in with putString and authMode with putInt, so the reader must use getInt for it.
      Bundle __result = new Bundle();
      if (arguments.containsKey("userName")) {
        String userName = (String) arguments.get("userName");
        __result.putString("userName", userName);
      }
      if (arguments.containsKey("email")) {
        String email = (String) arguments.get("email");
        __result.putString("email", email);
      }
      if (arguments.containsKey("pass")) {
        String pass = (String) arguments.get("pass");
        __result.putString("pass", pass);
      }
      if (arguments.containsKey("token")) {
        String token = (String) arguments.get("token");
        __result.putString("token", token);
      }
      if (arguments.containsKey("phone")) {
        String phone = (String) arguments.get("phone");
        __result.putString("phone", phone);
      }
      if (arguments.containsKey("authMode")) {
        int authMode = (int) arguments.get("authMode");
        __result.putInt("authMode", authMode);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Navigation looks up this action id in the graph to find the destination, then hands it the
      // Bundle from getArguments.
      return R.id.action_signUpFragment_to_authenticationFragment;
    }

    @Nullable
    public String getUserName() {
      return (String) arguments.get("userName");
    }

    @Nullable
    public String getEmail() {
      return (String) arguments.get("email");
    }

    @Nullable
    public String getPass() {
      return (String) arguments.get("pass");
    }

    @Nullable
    public String getToken() {
      return (String) arguments.get("token");
    }

    @Nullable
    public String getPhone() {
      return (String) arguments.get("phone");
    }

    @SuppressWarnings("unchecked")
    public int getAuthMode() {
      // Unboxes the stored Integer with no default, which relies on the key always being present.
      return (int) arguments.get("authMode");
    }

    /**
     * Two actions are equal only when each key is present on both or on neither, each string
     * matches by equals (null matches only null), and authMode and the action id match.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSignUpFragmentToAuthenticationFragment that = (ActionSignUpFragmentToAuthenticationFragment) object;
      if (arguments.containsKey("userName") != that.arguments.containsKey("userName")) {
        return false;
      }
      if (getUserName() != null ? !getUserName().equals(that.getUserName()) : that.getUserName() != null) {
        return false;
      }
      if (arguments.containsKey("email") != that.arguments.containsKey("email")) {
        return false;
      }
      if (getEmail() != null ? !getEmail().equals(that.getEmail()) : that.getEmail() != null) {
        return false;
      }
      if (arguments.containsKey("pass") != that.arguments.containsKey("pass")) {
        return false;
      }
      if (getPass() != null ? !getPass().equals(that.getPass()) : that.getPass() != null) {
        return false;
      }
      if (arguments.containsKey("token") != that.arguments.containsKey("token")) {
        return false;
      }
      if (getToken() != null ? !getToken().equals(that.getToken()) : that.getToken() != null) {
        return false;
      }
      if (arguments.containsKey("phone") != that.arguments.containsKey("phone")) {
        return false;
      }
      if (getPhone() != null ? !getPhone().equals(that.getPhone()) : that.getPhone() != null) {
        return false;
      }
      if (arguments.containsKey("authMode") != that.arguments.containsKey("authMode")) {
        return false;
      }
      if (getAuthMode() != that.getAuthMode()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Folds the values with a multiplier of 31, and null strings add 0. For example, with all
      // five strings null the result reaches 31^5 = 28629151, then 28629151*31 + authMode. Equal
      // actions by equals therefore hash alike.
      int result = 1;
      result = 31 * result + (getUserName() != null ? getUserName().hashCode() : 0);
      result = 31 * result + (getEmail() != null ? getEmail().hashCode() : 0);
      result = 31 * result + (getPass() != null ? getPass().hashCode() : 0);
      result = 31 * result + (getToken() != null ? getToken().hashCode() : 0);
      result = 31 * result + (getPhone() != null ? getPhone().hashCode() : 0);
      result = 31 * result + getAuthMode();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints every value as stored, with null shown as "null".
      return "ActionSignUpFragmentToAuthenticationFragment(actionId=" + getActionId() + "){"
          + "userName=" + getUserName()
          + ", email=" + getEmail()
          + ", pass=" + getPass()
          + ", token=" + getToken()
          + ", phone=" + getPhone()
          + ", authMode=" + getAuthMode()
          + "}";
    }
  }
}
