/*
 * Carries one required, non-null string argument for a navigation destination, kept in a private
 * map under a fixed key. fromBundle and fromSavedStateHandle read the argument back and throw
 * IllegalArgumentException if the key is absent or its value is null. toBundle and
 * toSavedStateHandle write it out again under the same key. The nested Builder fills its own map,
 * either from a string or by copying an existing instance, and build copies that map into a new
 * instance, so later Builder calls never reach an instance already built.
 */
package rogo.iot.module.rogo_app.devices.config.camera.fptcam;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ConfigFptCameraFragmentArgs implements NavArgs {
  /**
   * Every public path that fills this map rejects a null value, so whenever the key is present its
   * value is a String.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private ConfigFptCameraFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ConfigFptCameraFragmentArgs(HashMap argumentsMap) {
    // Copies the entries instead of keeping the given map, so a Builder that keeps changing its
    // map cannot alter this instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ConfigFptCameraFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ConfigFptCameraFragmentArgs __result = new ConfigFptCameraFragmentArgs();
    // Sets the bundle's class loader before any read, since Bundle uses it when it unpacks stored
    // values.
    bundle.setClassLoader(ConfigFptCameraFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("rogoCode")) {
      String rogoCode;
      rogoCode = bundle.getString("rogoCode");
      // A key that is present but holds null is rejected too, for example a bundle filled with
      // putString(key, null).
      if (rogoCode == null) {
        throw new IllegalArgumentException("Argument \"rogoCode\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("rogoCode", rogoCode);
    } else {
      // A missing key fails at once, because the argument has no default value to fall back on.
      throw new IllegalArgumentException("Required argument \"rogoCode\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ConfigFptCameraFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ConfigFptCameraFragmentArgs __result = new ConfigFptCameraFragmentArgs();
    // Applies the same two checks as fromBundle to the handle, so both sources fail the same way.
    if (savedStateHandle.contains("rogoCode")) {
      String rogoCode;
      rogoCode = savedStateHandle.get("rogoCode");
      if (rogoCode == null) {
        throw new IllegalArgumentException("Argument \"rogoCode\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("rogoCode", rogoCode);
    } else {
      throw new IllegalArgumentException("Required argument \"rogoCode\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getRogoCode() {
    // Returns null only for an instance whose map lacks the key, and none of the factories or
    // Builder paths produce one.
    return (String) arguments.get("rogoCode");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes the key only when it is held, so an absent entry does not become a null value in the
    // bundle.
    if (arguments.containsKey("rogoCode")) {
      String rogoCode = (String) arguments.get("rogoCode");
      __result.putString("rogoCode", rogoCode);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("rogoCode")) {
      String rogoCode = (String) arguments.get("rogoCode");
      __result.set("rogoCode", rogoCode);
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
    ConfigFptCameraFragmentArgs that = (ConfigFptCameraFragmentArgs) object;
    // Two instances differ when only one of them holds the key, before their values are compared
    // with a null-safe equals.
    if (arguments.containsKey("rogoCode") != that.arguments.containsKey("rogoCode")) {
      return false;
    }
    if (getRogoCode() != null ? !getRogoCode().equals(that.getRogoCode()) : that.getRogoCode() != null) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    int result = 1;
    // Starts at 1 and adds the value's hash, or 0 for null, so a value with hash h gives 31 + h,
    // wrapping on int overflow; equal values therefore give equal hashes, as equals requires.
    result = 31 * result + (getRogoCode() != null ? getRogoCode().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "ConfigFptCameraFragmentArgs{"
        + "rogoCode=" + getRogoCode()
        + "}";
  }

  /**
   * Keeps a map separate from any instance's map, so the copy constructor and build both copy
   * entries instead of sharing them.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ConfigFptCameraFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String rogoCode) {
      // The @NonNull annotation is not enforced at run time, so null is checked explicitly and
      // rejected with the same message the factories use.
      if (rogoCode == null) {
        throw new IllegalArgumentException("Argument \"rogoCode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("rogoCode", rogoCode);
    }

    @NonNull
    public ConfigFptCameraFragmentArgs build() {
      ConfigFptCameraFragmentArgs result = new ConfigFptCameraFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setRogoCode(@NonNull String rogoCode) {
      if (rogoCode == null) {
        throw new IllegalArgumentException("Argument \"rogoCode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("rogoCode", rogoCode);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getRogoCode() {
      return (String) arguments.get("rogoCode");
    }
  }
}
