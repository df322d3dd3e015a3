/*
 * Carries the two required string arguments, labelSmart and targetInfo, for the trigger/action
 * screen through the Navigation library's NavArgs contract. Values live in one untyped map.
 * fromBundle and fromSavedStateHandle fill it from incoming state, toBundle and toSavedStateHandle
 * write it back out, and the nested Builder assembles or edits a copy. Every public way of
 * building an instance rejects a missing or null value with IllegalArgumentException, so a built
 * instance holds both keys.
 */
package rogo.iot.module.rogo_app.smart.renew.automation;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class TriggerActionFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; the getters cast entries back to String, so only String values
   * may be stored under these keys.
   */
  private final HashMap arguments = new HashMap();

  private TriggerActionFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private TriggerActionFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TriggerActionFragmentArgs fromBundle(@NonNull Bundle bundle) {
    // Starts empty through the private no-arg constructor. Each argument is then read, checked and
    // added in turn, and the first failure throws before the object is returned.
    TriggerActionFragmentArgs __result = new TriggerActionFragmentArgs();
    // Sets the bundle's class loader to this class's loader before any read, so unparcelling the
    // bundle resolves classes through the app's loader.
    bundle.setClassLoader(TriggerActionFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("labelSmart")) {
      String labelSmart;
      labelSmart = bundle.getString("labelSmart");
      // A key that is present but mapped to null still fails, because a non-null argument needs
      // more than presence.
      if (labelSmart == null) {
        throw new IllegalArgumentException("Argument \"labelSmart\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("labelSmart", labelSmart);
    } else {
      // No default value exists, so an absent key is an error rather than a fallback.
      throw new IllegalArgumentException("Required argument \"labelSmart\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("targetInfo")) {
      String targetInfo;
      targetInfo = bundle.getString("targetInfo");
      if (targetInfo == null) {
        throw new IllegalArgumentException("Argument \"targetInfo\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("targetInfo", targetInfo);
    } else {
      throw new IllegalArgumentException("Required argument \"targetInfo\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TriggerActionFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    TriggerActionFragmentArgs __result = new TriggerActionFragmentArgs();
    // Same checks as fromBundle, but against a SavedStateHandle, which needs no class loader
    // setup. A stored value of another type fails with ClassCastException at the String
    // assignment.
    if (savedStateHandle.contains("labelSmart")) {
      String labelSmart;
      labelSmart = savedStateHandle.get("labelSmart");
      if (labelSmart == null) {
        throw new IllegalArgumentException("Argument \"labelSmart\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("labelSmart", labelSmart);
    } else {
      throw new IllegalArgumentException("Required argument \"labelSmart\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("targetInfo")) {
      String targetInfo;
      targetInfo = savedStateHandle.get("targetInfo");
      if (targetInfo == null) {
        throw new IllegalArgumentException("Argument \"targetInfo\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("targetInfo", targetInfo);
    } else {
      throw new IllegalArgumentException("Required argument \"targetInfo\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getLabelSmart() {
    // Cast from the untyped map; it would return null only for a key never set, which the public
    // construction paths rule out.
    return (String) arguments.get("labelSmart");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getTargetInfo() {
    return (String) arguments.get("targetInfo");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes only keys that are present, so a fully built instance produces a bundle holding both
    // strings that fromBundle can read back.
    if (arguments.containsKey("labelSmart")) {
      String labelSmart = (String) arguments.get("labelSmart");
      __result.putString("labelSmart", labelSmart);
    }
    if (arguments.containsKey("targetInfo")) {
      String targetInfo = (String) arguments.get("targetInfo");
      __result.putString("targetInfo", targetInfo);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle for a new SavedStateHandle, which fromSavedStateHandle can read back.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("labelSmart")) {
      String labelSmart = (String) arguments.get("labelSmart");
      __result.set("labelSmart", labelSmart);
    }
    if (arguments.containsKey("targetInfo")) {
      String targetInfo = (String) arguments.get("targetInfo");
      __result.set("targetInfo", targetInfo);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    TriggerActionFragmentArgs that = (TriggerActionFragmentArgs) object;
    // Presence is compared first, because getLabelSmart returns null both for a missing key and
    // for a stored null; without this check those two cases would compare equal.
    if (arguments.containsKey("labelSmart") != that.arguments.containsKey("labelSmart")) {
      return false;
    }
    // Null-safe value comparison: two nulls match, otherwise String.equals decides.
    if (getLabelSmart() != null ? !getLabelSmart().equals(that.getLabelSmart()) : that.getLabelSmart() != null) {
      return false;
    }
    if (arguments.containsKey("targetInfo") != that.arguments.containsKey("targetInfo")) {
      return false;
    }
    if (getTargetInfo() != null ? !getTargetInfo().equals(that.getTargetInfo()) : that.getTargetInfo() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes both values with multiplier 31, counting null as 0. For labelSmart "a" and targetInfo
    // "b" this gives 31 × (31 + 97) + 98 = 4066. Equal instances hold equal values, so they always
    // hash alike.
    int result = 1;
    result = 31 * result + (getLabelSmart() != null ? getLabelSmart().hashCode() : 0);
    result = 31 * result + (getTargetInfo() != null ? getTargetInfo().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TriggerActionFragmentArgs{"
        + "labelSmart=" + getLabelSmart()
        + ", targetInfo=" + getTargetInfo()
        + "}";
  }

  public static final class Builder {
    /**
     * The builder's own map, separate from any instance it was seeded from, so its setters never
     * change an already built TriggerActionFragmentArgs.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull TriggerActionFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Each value is checked before it is stored. A null targetInfo throws after labelSmart is
     * stored, but the half-filled builder is never handed back.
     */
    @SuppressWarnings("unchecked")
    public Builder(@NonNull String labelSmart, @NonNull String targetInfo) {
      if (labelSmart == null) {
        throw new IllegalArgumentException("Argument \"labelSmart\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("labelSmart", labelSmart);
      if (targetInfo == null) {
        throw new IllegalArgumentException("Argument \"targetInfo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("targetInfo", targetInfo);
    }

    @NonNull
    public TriggerActionFragmentArgs build() {
      // The private constructor copies this map, so later setter calls on the builder leave the
      // returned instance unchanged.
      TriggerActionFragmentArgs result = new TriggerActionFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setLabelSmart(@NonNull String labelSmart) {
      if (labelSmart == null) {
        throw new IllegalArgumentException("Argument \"labelSmart\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("labelSmart", labelSmart);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setTargetInfo(@NonNull String targetInfo) {
      if (targetInfo == null) {
        throw new IllegalArgumentException("Argument \"targetInfo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("targetInfo", targetInfo);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getLabelSmart() {
      return (String) arguments.get("labelSmart");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTargetInfo() {
      return (String) arguments.get("targetInfo");
    }
  }
}
