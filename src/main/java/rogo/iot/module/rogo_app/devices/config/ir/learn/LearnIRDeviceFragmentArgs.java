/*
 * Carries one required, non-null gateway identifier string for a navigation destination, kept in a
 * private map under the key "gatewayId". fromBundle or fromSavedStateHandle builds an instance and
 * throws IllegalArgumentException when that key is missing or null. toBundle and
 * toSavedStateHandle put the value back under the same key. The nested Builder starts from a
 * string or copies an existing instance. Its build copies the Builder's map into a fresh instance,
 * so the two never share state.
 */
package rogo.iot.module.rogo_app.devices.config.ir.learn;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class LearnIRDeviceFragmentArgs implements NavArgs {
  /**
   * Filled only through checked paths, so a present "gatewayId" entry always holds a non-null
   * String.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private LearnIRDeviceFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private LearnIRDeviceFragmentArgs(HashMap argumentsMap) {
    // putAll gives this instance its own copy, so further setGatewayId calls on the Builder that
    // built it leave it unchanged.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static LearnIRDeviceFragmentArgs fromBundle(@NonNull Bundle bundle) {
    LearnIRDeviceFragmentArgs __result = new LearnIRDeviceFragmentArgs();
    // Assigns this class's loader to the bundle before reading from it, as Bundle uses that loader
    // to unpack its contents.
    bundle.setClassLoader(LearnIRDeviceFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("gatewayId")) {
      String gatewayId;
      gatewayId = bundle.getString("gatewayId");
      // Present-but-null counts as invalid, for example a bundle holding putString("gatewayId",
      // null).
      if (gatewayId == null) {
        throw new IllegalArgumentException("Argument \"gatewayId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("gatewayId", gatewayId);
    } else {
      // With no default value declared, an absent key cannot be filled in and fails immediately.
      throw new IllegalArgumentException("Required argument \"gatewayId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static LearnIRDeviceFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    LearnIRDeviceFragmentArgs __result = new LearnIRDeviceFragmentArgs();
    if (savedStateHandle.contains("gatewayId")) {
      String gatewayId;
      gatewayId = savedStateHandle.get("gatewayId");
      // Mirrors the bundle path: the handle must hold the key, and its value must be non-null.
      if (gatewayId == null) {
        throw new IllegalArgumentException("Argument \"gatewayId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("gatewayId", gatewayId);
    } else {
      throw new IllegalArgumentException("Required argument \"gatewayId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getGatewayId() {
    // Yields null only if the map lacks the key, which no factory or Builder path allows.
    return (String) arguments.get("gatewayId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Only a held key is written, so the bundle never gets an explicit null entry.
    if (arguments.containsKey("gatewayId")) {
      String gatewayId = (String) arguments.get("gatewayId");
      __result.putString("gatewayId", gatewayId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("gatewayId")) {
      String gatewayId = (String) arguments.get("gatewayId");
      __result.set("gatewayId", gatewayId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    LearnIRDeviceFragmentArgs that = (LearnIRDeviceFragmentArgs) object;
    // Key presence is compared first, so an instance holding the key never equals one without it,
    // even though both getters could return null.
    if (arguments.containsKey("gatewayId") != that.arguments.containsKey("gatewayId")) {
      return false;
    }
    if (getGatewayId() != null ? !getGatewayId().equals(that.getGatewayId()) : that.getGatewayId() != null) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    int result = 1;
    // For a value whose hashCode is h the result is 31 * 1 + h = 31 + h, with int overflow
    // wrapping, and 31 for null, which keeps it consistent with equals.
    result = 31 * result + (getGatewayId() != null ? getGatewayId().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "LearnIRDeviceFragmentArgs{"
        + "gatewayId=" + getGatewayId()
        + "}";
  }

  /**
   * Holds its own map so edits here stay apart from instances, both when copying from one and when
   * building one.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull LearnIRDeviceFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String gatewayId) {
      // @NonNull is only an annotation, so null input is caught here at run time.
      if (gatewayId == null) {
        throw new IllegalArgumentException("Argument \"gatewayId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("gatewayId", gatewayId);
    }

    @NonNull
    public LearnIRDeviceFragmentArgs build() {
      LearnIRDeviceFragmentArgs result = new LearnIRDeviceFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setGatewayId(@NonNull String gatewayId) {
      if (gatewayId == null) {
        throw new IllegalArgumentException("Argument \"gatewayId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("gatewayId", gatewayId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getGatewayId() {
      // Reflects the latest setGatewayId call, or the value copied in by the constructor.
      return (String) arguments.get("gatewayId");
    }
  }
}
