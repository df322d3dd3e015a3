/*
 * Wipes the app's private data folder. clearAppCache lists the parent of the cache directory and
 * sends each entry, except the three kept names, to deleteRecursive. deleteRecursive walks
 * directories and deletes files one by one, returning false if any file deletion fails.
 */
package jalvelix;

import android.content.Context;

import java.io.File;

import rogo.iot.module.rogocore.basesdk.ILogR;

public final class FileCacheUtil {
    // Clears the app's data folder except databases, preferences and native libraries.
    public static void clearAppCache(Context app) {
        File deFileDir = app.getCacheDir();
        // getParent() is null only for a root path, and then nothing is touched.
        if (deFileDir.getParent() != null) {
            File rootFile = new File(deFileDir.getParent());
            if (rootFile.exists()) {
                String[] files = rootFile.list();
                if (files != null) {
                    for (String file : files) {
                        ILogR.D("FileCache", "clearApplicationData: ", file);
                        if (!file.equals("databases") && !file.equals("shared_prefs") && !file.equals("lib")) {
                            deleteRecursive(new File(rootFile, file));
                        }
                    }
                }
            }
        }

    }

    public static boolean deleteRecursive(File targetFile) {
        boolean deleted = true;
        if (targetFile.isDirectory()) {
            String[] children = targetFile.list();
            if (children != null) {
                for (String child : children) {
                    // Once any child fails, deleted stays false, but the remaining children are
                    // still processed.
                    if (!deleteRecursive(new File(targetFile, child)) || !deleted) {
                        deleted = false;
                    }
                }
            }
        } else {
            deleted = targetFile.delete();
            ILogR.D("FileCache", "deleteFile: ", targetFile.getName());
        }

        return deleted;
    }
}
