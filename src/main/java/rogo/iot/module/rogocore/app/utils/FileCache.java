/*
 * Wipes the app's private data directory, taken as the parent of the cache directory, while
 * keeping databases, shared_prefs and lib. Each other entry is deleted recursively, and every name
 * is logged.
 */
package rogo.iot.module.rogocore.app.utils;

import android.content.Context;

import java.io.File;

import rogo.iot.module.rogocore.basesdk.ILogR;

public class FileCache {

    public static void clearApplicationData(Context context) {
        File cacheDirectory = context.getCacheDir();
        // With no parent path there is no app directory to clear.
        if (cacheDirectory.getParent() == null)
            return;
        File applicationDirectory = new File(cacheDirectory.getParent());
        if (applicationDirectory.exists()) {
            String[] fileNames = applicationDirectory.list();
            if (fileNames != null) {
                for (String fileName : fileNames) {
                    ILogR.D("FileCache", "clearApplicationData: ", fileName);
                    // These three entries are skipped, so stored databases, preferences and native
                    // libraries survive.
                    if (!fileName.equals("databases") && !fileName.equals("shared_prefs") && !fileName.equals("lib"))
                        deleteFile(new File(applicationDirectory, fileName));
                }
            }
        }
    }

    private static boolean deleteFile(File file) {
        if (file == null)
            return true;
        // For a directory, its children are deleted recursively. It returns true only if every
        // child deletion succeeded, and a directory that can't be listed counts as success.
        if (file.isDirectory()) {
            String[] arr = file.list();
            if (arr == null)
                return true;
            boolean targetSucceed = true;
            for (String str : arr) {
                if (!deleteFile(new File(file, str)))
                    targetSucceed = false;
            }
            return targetSucceed;
        } else {
            // File.delete reports failure by returning false instead of throwing.
            boolean result = file.delete();
            ILogR.D("FileCache", "deleteFile: ", file.getName());
            return result;
        }
    }
}
