/*
 * FileProvider subclass whose onCreate returns true and does nothing else.
 */
package rogo.iot.module.rogocore.telink;

import androidx.core.content.FileProvider;

public class TelinkFileProvider extends FileProvider {

    @Override
    public boolean onCreate() {
         return true;
    }

}
