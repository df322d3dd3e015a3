/*
 * Navigation directions from the V1 sign-in screen. They mirror the non-V1 set and use the same
 * action id fields, but the authentication action also carries userName. Sign-up and phone number
 * entry need no arguments, and forgot-password holds an email. Authentication holds userName,
 * email, pass, token, phone and an int authMode. Each argument class keeps its values in a map,
 * writes every stored key into the Bundle in getArguments, and compares and hashes on those values
 * plus the action id.
 */
package rogo.iot.module.rogo_app.authentication.v1.sign_in;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import rogo.iot.module.rogo_app.R;

/**
 * Actions leaving the sign-in screen. The authentication action carries the credentials and
 * the AuthMode code under the keys the authentication screen reads.
 */
public class SignInV1FragmentDirections {
  private SignInV1FragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSignInFragmentToSignUpFragment() {
    // Uses the same R.id field as the non-V1 sign-in directions.
    return new ActionOnlyNavDirections(R.id.action_signInFragment_to_signUpFragment);
  }

  @NonNull
  public static NavDirections actionSignInFragmentToEnterPhoneNumberFragment() {
    return new ActionOnlyNavDirections(R.id.action_signInFragment_to_enterPhoneNumberFragment);
  }

  @NonNull
  public static ActionSignInFragmentToForgotPasswordFragment actionSignInFragmentToForgotPasswordFragment(@Nullable String email) {
    return new ActionSignInFragmentToForgotPasswordFragment(email);
  }

  /**
   * userName comes first, ahead of the same five parameters the non-V1 factory takes, so call
   * sites switching between the two must add or drop it at the front.
   */
  @NonNull
  public static ActionSignInFragmentToAuthenticationFragment actionSignInFragmentToAuthenticationFragment(@Nullable String userName, @Nullable String email, @Nullable String pass, @Nullable String token, @Nullable String phone, int authMode) {
    return new ActionSignInFragmentToAuthenticationFragment(userName, email, pass, token, phone, authMode);
  }

  public static class ActionSignInFragmentToForgotPasswordFragment implements NavDirections {
    /**
     * Holds only email, and the constructor always puts that key.
     */
    private final HashMap arguments = new HashMap();

    private ActionSignInFragmentToForgotPasswordFragment(@Nullable String email) {
      this.arguments.put("email", email);
    }

    @NonNull
    public ActionSignInFragmentToForgotPasswordFragment setEmail(@Nullable String email) {
      this.arguments.put("email", email);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("email")) {
        String email = (String) arguments.get("email");
        // Copied even when null, because the key is always present.
        __result.putString("email", email);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_signInFragment_to_forgotPasswordFragment;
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
      ActionSignInFragmentToForgotPasswordFragment that = (ActionSignInFragmentToForgotPasswordFragment) object;
      // Key presence is compared before the value, then the action id.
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
      // With a null email this gives 31, then 961 + actionId.
      result = 31 * result + (getEmail() != null ? getEmail().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSignInFragmentToForgotPasswordFragment(actionId=" + getActionId() + "){"
          + "email=" + getEmail()
          + "}";
    }
  }

  public static class ActionSignInFragmentToAuthenticationFragment implements NavDirections {
    /**
     * Six entries, five nullable strings and one boxed int, all put by the constructor.
     */
    private final HashMap arguments = new HashMap();

    private ActionSignInFragmentToAuthenticationFragment(@Nullable String userName, @Nullable String email, @Nullable String pass, @Nullable String token, @Nullable String phone, int authMode) {
      this.arguments.put("userName", userName);
      this.arguments.put("email", email);
      this.arguments.put("pass", pass);
      this.arguments.put("token", token);
      this.arguments.put("phone", phone);
      // Autoboxed to Integer; the (int) casts in getArguments and getAuthMode unbox it.
      this.arguments.put("authMode", authMode);
    }

    @NonNull
    public ActionSignInFragmentToAuthenticationFragment setUserName(@Nullable String userName) {
      // Overwrites userName only; the other five values keep whatever the factory or earlier
      // setters stored.
      this.arguments.put("userName", userName);
      return this;
    }

    @NonNull
    public ActionSignInFragmentToAuthenticationFragment setEmail(@Nullable String email) {
      this.arguments.put("email", email);
      return this;
    }

    @NonNull
    public ActionSignInFragmentToAuthenticationFragment setPass(@Nullable String pass) {
      this.arguments.put("pass", pass);
      return this;
    }

    @NonNull
    public ActionSignInFragmentToAuthenticationFragment setToken(@Nullable String token) {
      this.arguments.put("token", token);
      return this;
    }

    @NonNull
    public ActionSignInFragmentToAuthenticationFragment setPhone(@Nullable String phone) {
      this.arguments.put("phone", phone);
      return this;
    }

    @NonNull
    public ActionSignInFragmentToAuthenticationFragment setAuthMode(int authMode) {
      this.arguments.put("authMode", authMode);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Every key exists, so all six values, null strings included, are written to the Bundle.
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
        // Unboxed from the stored Integer and written as a primitive with putInt.
        int authMode = (int) arguments.get("authMode");
        __result.putInt("authMode", authMode);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_signInFragment_to_authenticationFragment;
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
      // Cannot be null, because an Integer is always stored under authMode.
      return (int) arguments.get("authMode");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSignInFragmentToAuthenticationFragment that = (ActionSignInFragmentToAuthenticationFragment) object;
      // userName is compared first; after it, the checks run in the same order as in the non-V1
      // action.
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
      int result = 1;
      // Example with all five strings null and authMode 0: the steps give 31, 961, 29791, 923521,
      // 28629151 and 887503681. The last step, 31 * 887503681 = 27512614111, overflows int and
      // wraps to 1742810335, and actionId is then added.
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
      // Lists all six values through the getters, with null strings printed as null.
      return "ActionSignInFragmentToAuthenticationFragment(actionId=" + getActionId() + "){"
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
