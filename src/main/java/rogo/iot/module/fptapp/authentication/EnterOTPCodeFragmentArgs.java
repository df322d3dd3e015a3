/*
 * Carries the one required phone_number argument to the OTP entry screen, keeping it in a map
 * under a single key. fromBundle and fromSavedStateHandle read that key and throw
 * IllegalArgumentException when it is absent or null. toBundle and toSavedStateHandle write the
 * value back under the same key, so a value round-trips unchanged. The nested Builder makes
 * instances from a phone number or from a copy of an existing instance's map. Equality and hashing
 * depend only on the phone number.
 */
package rogo.iot.module.fptapp.authentication;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class EnterOTPCodeFragmentArgs implements NavArgs {
    /**
     * Shared key for the Bundle, the SavedStateHandle and the internal map; every read and write
     * path must use the same string.
     */
    private static final String PHONE_NUMBER = "phone_number";

    /**
     * Raw HashMap, so values come back as Object and each getter casts them to String.
     */
    private final HashMap arguments = new HashMap();

    private EnterOTPCodeFragmentArgs() {
    }

    /**
     * Used only by Builder.build; putAll copies the entries, so later setPhoneNumber calls on the
     * Builder do not reach an instance that is already built.
     */
    private EnterOTPCodeFragmentArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }

    @NonNull
    public static EnterOTPCodeFragmentArgs fromBundle(@NonNull Bundle bundle) {
        EnterOTPCodeFragmentArgs enterOTPCodeFragmentArgs = new EnterOTPCodeFragmentArgs();
        // Sets the class loader on the bundle before any lookup so that its contents are
        // unparcelled with this module's classes.
        bundle.setClassLoader(EnterOTPCodeFragmentArgs.class.getClassLoader());
        // There is no default value: an absent key and a key holding null both throw, each with
        // its own message.
        if (bundle.containsKey(PHONE_NUMBER)) {
            String string = bundle.getString(PHONE_NUMBER);
            if (string == null) {
                throw new IllegalArgumentException("Argument \"phone_number\" is marked as non-null but was passed a null value.");
            }
            enterOTPCodeFragmentArgs.arguments.put(PHONE_NUMBER, string);
            return enterOTPCodeFragmentArgs;
        }
        throw new IllegalArgumentException("Required argument \"phone_number\" is missing and does not have an android:defaultValue");
    }

    @NonNull
    public static EnterOTPCodeFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        EnterOTPCodeFragmentArgs enterOTPCodeFragmentArgs = new EnterOTPCodeFragmentArgs();
        if (savedStateHandle.contains(PHONE_NUMBER)) {
            String str = (String) savedStateHandle.get(PHONE_NUMBER);
            if (str == null) {
                throw new IllegalArgumentException("Argument \"phone_number\" is marked as non-null but was passed a null value.");
            }
            enterOTPCodeFragmentArgs.arguments.put(PHONE_NUMBER, str);
            return enterOTPCodeFragmentArgs;
        }
        throw new IllegalArgumentException("Required argument \"phone_number\" is missing and does not have an android:defaultValue");
    }

    /**
     * Every factory and Builder path stores a non-null value under the key, so this returns null
     * only for a map that lacks it.
     */
    public String getPhoneNumber() {
        return (String) this.arguments.get(PHONE_NUMBER);
    }

    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey(PHONE_NUMBER)) {
            bundle.putString(PHONE_NUMBER, (String) this.arguments.get(PHONE_NUMBER));
        }
        return bundle;
    }

    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey(PHONE_NUMBER)) {
            savedStateHandle.set(PHONE_NUMBER, (String) this.arguments.get(PHONE_NUMBER));
        }
        return savedStateHandle;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        EnterOTPCodeFragmentArgs enterOTPCodeFragmentArgs = (EnterOTPCodeFragmentArgs) obj;
        // Compares key presence first, then the values with equals, so two null phone numbers
        // count as equal.
        if (this.arguments.containsKey(PHONE_NUMBER) != enterOTPCodeFragmentArgs.arguments.containsKey(PHONE_NUMBER)) {
            return false;
        }
        if (getPhoneNumber() != null) {
            if (!getPhoneNumber().equals(enterOTPCodeFragmentArgs.getPhoneNumber())) {
                return false;
            }
        } else if (enterOTPCodeFragmentArgs.getPhoneNumber() != null) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Uses 31 as the seed for one field. For a phone number of "1", whose hashCode is 49, the
        // result is 80; a null number gives 31.
        return 31 + (getPhoneNumber() != null ? getPhoneNumber().hashCode() : 0);
    }

    public String toString() {
        return "EnterOTPCodeFragmentArgs{phoneNumber=" + getPhoneNumber() + "}";
    }

    public static final class Builder {
        private final HashMap arguments;

        /**
         * Checks for null at runtime because the NonNull annotation enforces nothing on its own.
         */
        public Builder(@NonNull String str) {
            this.arguments = new HashMap();
            if (str != null) {
                this.arguments.put(PHONE_NUMBER, str);
                return;
            }
            throw new IllegalArgumentException("Argument \"phone_number\" is marked as non-null but was passed a null value.");
        }

        /**
         * Copies the other instance's entries into a new map, so later changes through this
         * Builder leave the source instance unchanged.
         */
        public Builder(@NonNull EnterOTPCodeFragmentArgs enterOTPCodeFragmentArgs) {
            this.arguments = new HashMap();
            this.arguments.putAll(enterOTPCodeFragmentArgs.arguments);
        }

        @NonNull
        public EnterOTPCodeFragmentArgs build() {
            return new EnterOTPCodeFragmentArgs(this.arguments);
        }

        @NonNull
        public Builder setPhoneNumber(@NonNull String str) {
            if (str != null) {
                this.arguments.put(PHONE_NUMBER, str);
                return this;
            }
            throw new IllegalArgumentException("Argument \"phone_number\" is marked as non-null but was passed a null value.");
        }

        public String getPhoneNumber() {
            return (String) this.arguments.get(PHONE_NUMBER);
        }
    }
}
