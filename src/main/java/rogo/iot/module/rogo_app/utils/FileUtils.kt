/*
 * Creates directories from a slash-separated path. makeRootDirectory walks the path prefix by
 * prefix and creates each missing level in turn, so every parent exists before its child.
 * makeRootDirectoryV2 creates only the final directory, so its parent must already exist.
 */
package rogo.iot.module.rogo_app.utils

import android.util.Log

import java.io.File

object FileUtils {

    fun makeRootDirectory(filePath: String): Boolean {
        val dirArr = filePath.split("/").dropLastWhile { it.isEmpty() }.toTypedArray()
        var file: File
        var tempPath: String? = null
        Log.d("FileUtils", ">>makeRootDirectory $dirArr")
        for (i in dirArr.indices) {
            tempPath = if (tempPath == null) {
                dirArr[i]
            } else {
                tempPath + "/" + dirArr[i]
            }
            // For "/data/app" the first segment is empty and is skipped; then "/data" and
            // "/data/app" are built, keeping the leading slash.
            if (isStringNULL(tempPath)) {
                Log.d("FileUtils", ">>makeRootDirectory 0")
                continue
            }
            file = File(tempPath!!)
            if (!file.exists()) {
                Log.d("FileUtils", ">>makeRootDirectory 1")
                if (!file.mkdir()) return false
            } else
                Log.d("FileUtils", ">>makeRootDirectory 2")
        }
        return true
    }

    fun makeRootDirectoryV2(filePath: String): Boolean {
        val file = File(filePath)
        if (!file.exists()) {
            return file.mkdir()
        }
        return true
    }

    fun isStringNULL(str: String?): Boolean {
        return str == null || str.isEmpty() || str == ""
    }

}
