/*
 * Copies a cached file to a folder under the app's external Downloads directory on an IO
 * coroutine. After copying it deletes the source, calls success on the main thread and has the
 * media scanner index the copy; any exception calls error.
 */
@file:JvmName("FileUtilKt")

package rogo.iot.module.core.utils

import android.content.Context
import android.media.MediaScannerConnection
import android.os.Environment

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun File.copyTo(file: File) {
    this.inputStream().use { input ->

        file.outputStream().use { output ->
            input.copyTo(output)
        }
    }
}

fun getSaveDir(context: Context,  folderName:String): String
{
    return context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()+"/"+folderName
}
fun copyToExternal(context: Context , pathCache:String , path:String , mediaType: String?=null ,success:()->Unit , error:()->Unit){
    CoroutineScope(Dispatchers.IO).launch {
        val inFile =  File(pathCache)
        val out =  File (path)
        try {
            inFile.copyTo(out)
            // The source is deleted only after the copy returns, so a failed copy leaves it in
            // place.
            inFile.delete()
            withContext(Dispatchers.Main){
                success()
            }
            // Because this runs after success(), an exception here also calls error().
            MediaScannerConnection.scanFile(context, arrayOf(out.path), arrayOf(mediaType), null)

        } catch (e: Exception){
            withContext(Dispatchers.Main){
                error()
            }
        }
    }
}
