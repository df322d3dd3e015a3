/*
 * Preference store bound to one fixed preferences name; getInstance returns the static instance
 * field, which stays null until something assigns it.
 */
package jalvelix;

import android.content.Context;

public final class AppPreferences extends SharedPreferenceUtil{

    public static AppPreferences instance;
    public static AppPreferences getInstance() {
        return instance;
    }

    public AppPreferences(Context ctx) {
        super(ctx,"rogo.iot.module.rogobase.apppref");
    }
}
