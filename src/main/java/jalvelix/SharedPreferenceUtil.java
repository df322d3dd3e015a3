/*
 * Implements the preference interface over one named Android SharedPreferences file opened in
 * private mode. Reads go straight to the file. Every write, removal or clear opens an editor and
 * calls commit(), which writes synchronously on the calling thread, and its boolean result is
 * ignored. The one-argument getters fall back to fixed defaults when a key is missing.
 */
package jalvelix;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.Set;

import rogo.iot.module.rogocore.basesdk.app.IPreferenceUtil;

public class SharedPreferenceUtil implements IPreferenceUtil {
   public final SharedPreferences prefs;

   @Override
   public final void clearPref() {
      // Removes every key in this file in one commit.
      this.prefs.edit().clear().commit();
   }

   @Override
   public final Map<String, ?> getAllItems() {
      return this.prefs.getAll();
   }

   @Override
   public final Set<String> getAllKey() {
      return this.prefs.getAll().keySet();
   }

   @Override
   public final boolean getBoolean(String key) {
      return this.prefs.getBoolean(key, false);
   }

   @Override
   public final boolean getBoolean(String key, boolean def_val) {
      return this.prefs.getBoolean(key, def_val);
   }

   @Override
   public final float getFloat(String key) {
      // A missing key yields -1.0F, so a stored -1.0F cannot be told apart from an absent key.
      return this.prefs.getFloat(key, -1.0F);
   }

   @Override
   public final float getFloat(String key, float def_val) {
      return this.prefs.getFloat(key, def_val);
   }

   @Override
   public final int getInt(String key) {
      // A missing key yields -1; use getInt(key, def) when -1 is a valid stored value.
      return this.prefs.getInt(key, -1);
   }

   @Override
   public final int getInt(String key, int def_val) {
      return this.prefs.getInt(key, def_val);
   }

   @Override
   public final long getLong(String key) {
      // A missing key yields -1L, with the same ambiguity as getInt.
      return this.prefs.getLong(key, -1L);
   }

   @Override
   public final long getLong(String key, long def_val) {
      return this.prefs.getLong(key, def_val);
   }

   @Override
   public final String getString(String key) {
      // A missing key yields null, which callers must check.
      return this.prefs.getString(key, (String)null);
   }

   @Override
   public final String getString(String key, String def_val) {
      return this.prefs.getString(key, def_val);
   }

   @Override
   public final Set<String> getStringList(String key) {
      // Returns null, not an empty set, when the key is absent.
      return this.prefs.getStringSet(key, (Set)null);
   }

   @Override
   public final void removePropertie(String key) {
      SharedPreferences.Editor editor = this.prefs.edit();
      editor.remove(key);
      editor.commit();
   }

   @Override
   public final void setBoolean(String key, boolean value) {
      SharedPreferences.Editor editor = this.prefs.edit();
      editor.putBoolean(key, value);
      editor.commit();
   }

   @Override
   public final void setFloat(String key, float value) {
      SharedPreferences.Editor editor = this.prefs.edit();
      editor.putFloat(key, value);
      editor.commit();
   }

   @Override
   public final void setInt(String key, int value) {
      SharedPreferences.Editor editor = this.prefs.edit();
      editor.putInt(key, value);
      editor.commit();
   }

   @Override
   public final void setLong(String key, long value) {
      SharedPreferences.Editor editor = this.prefs.edit();
      editor.putLong(key, value);
      editor.commit();
   }

   @Override
   public final void setString(String key, String value) {
      SharedPreferences.Editor editor = this.prefs.edit();
      editor.putString(key, value);
      editor.commit();
   }

   @Override
   public final void setStringList(String key, Set<String> value) {
      SharedPreferences.Editor editor = this.prefs.edit();
      editor.putStringSet(key, value);
      editor.commit();
   }

   public SharedPreferenceUtil(Context app, String prefName) {
      // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file, and the same prefName
      // always reopens the same stored values.
      this.prefs = app.getSharedPreferences(prefName, 0);
   }
}
