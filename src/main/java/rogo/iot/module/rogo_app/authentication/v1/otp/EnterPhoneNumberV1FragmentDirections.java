/*
 * Same shape as the non-V1 phone number directions: one factory returns an action that keeps the
 * phone number in a map and writes it into a Bundle under phone_number. Equality and hashing use
 * the number and the action id, and the action id is the same R.id field the non-V1 class uses.
 */
package rogo.iot.module.rogo_app.authentication.v1.otp;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import rogo.iot.module.rogo_app.R;

/**
 * The one action leaving the phone number screen: to the OTP screen with the number under
 * the key phone_number.
 */
public class EnterPhoneNumberV1FragmentDirections {
  private EnterPhoneNumberV1FragmentDirections() {
  }

  @NonNull
  public static ActionEnterPhoneNumberFragmentToEnterOTPCodeFragment actionEnterPhoneNumberFragmentToEnterOTPCodeFragment(@Nullable String phoneNumber) {
    return new ActionEnterPhoneNumberFragmentToEnterOTPCodeFragment(phoneNumber);
  }

  public static class ActionEnterPhoneNumberFragmentToEnterOTPCodeFragment implements NavDirections {
    /**
     * Written only by the constructor and setPhoneNumber, both of which use the one key; nothing
     * removes it.
     */
    private final HashMap arguments = new HashMap();

    private ActionEnterPhoneNumberFragmentToEnterOTPCodeFragment(@Nullable String phoneNumber) {
      this.arguments.put("phone_number", phoneNumber);
    }

    @NonNull
    public ActionEnterPhoneNumberFragmentToEnterOTPCodeFragment setPhoneNumber(@Nullable String phoneNumber) {
      // Replaces the earlier value; returning this lets a caller chain the setter onto the factory
      // call.
      this.arguments.put("phone_number", phoneNumber);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The key is always present, so the number is copied even when it is null.
      if (arguments.containsKey("phone_number")) {
        String phoneNumber = (String) arguments.get("phone_number");
        __result.putString("phone_number", phoneNumber);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_enterPhoneNumberFragment_to_enterOTPCodeFragment;
    }

    @Nullable
    public String getPhoneNumber() {
      // Returns null when the factory or the setter received null.
      return (String) arguments.get("phone_number");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionEnterPhoneNumberFragmentToEnterOTPCodeFragment that = (ActionEnterPhoneNumberFragmentToEnterOTPCodeFragment) object;
      if (arguments.containsKey("phone_number") != that.arguments.containsKey("phone_number")) {
        return false;
      }
      // Null-aware comparison: two null numbers match, while a null and a non-null number do not.
      if (getPhoneNumber() != null ? !getPhoneNumber().equals(that.getPhoneNumber()) : that.getPhoneNumber() != null) {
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
      // Gives 31 * (31 + h) + actionId, where h is the number's hash or 0 for null; any overflow
      // wraps as int arithmetic does.
      result = 31 * result + (getPhoneNumber() != null ? getPhoneNumber().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionEnterPhoneNumberFragmentToEnterOTPCodeFragment(actionId=" + getActionId() + "){"
          + "phoneNumber=" + getPhoneNumber()
          + "}";
    }
  }
}
