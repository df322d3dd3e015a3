/*
 * Turns an Android Uri into a file system path string, or returns null. Document URIs from the
 * external-storage, downloads and media providers are first rewritten: external storage yields a
 * path at once, downloads become a public_downloads content URI keyed by numeric id, and media
 * become a MediaStore collection URI plus an _id selection. Any content URI left at that point is
 * queried for its DATA column, file URIs return their own path, and every other case returns null.
 * The three isX helpers only compare the URI authority.
 */
package rogo.iot.module.core.utils;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import java.net.URISyntaxException;

public class PathUtil {
    public static String getPath(Context context, Uri uri) throws URISyntaxException {
        String selection = null;
        String[] selectionArgs = null;
        // Document URIs are resolved to a content URI that can be queried for the file path
        if (DocumentsContract.isDocumentUri(context.getApplicationContext(), uri)) {
            if (isExternalStorageDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                // An id such as "primary:Download/a.txt" splits so that the result is the external
                // storage directory plus "/Download/a.txt"; the part before the colon is not used.
                final String[] split = docId.split(":");
                return Environment.getExternalStorageDirectory() + "/" + split[1];
            } else if (isDownloadsDocument(uri)) {
                final String id = DocumentsContract.getDocumentId(uri);
                // The document id is parsed as a numeric row id. A non-numeric id keeps the
                // document uri, which is then queried as it is.
                try {
                    uri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(id));
                } catch (NumberFormatException e) {}
            } else if (isMediaDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                final String[] split = docId.split(":");
                final String type = split[0];
                // For any other type the document URI itself is kept, but the _id selection below
                // is still applied to it.
                if ("image".equals(type)) {
                    uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type)) {
                    uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type)) {
                    uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                selection = "_id=?";
                // An id of "image:1234" gives the Images collection filtered to the row whose _id
                // is 1234.
                selectionArgs = new String[]{split[1]};
            }
        }
         // This branch also handles content URIs that are not documents; those are queried with no
         // selection.
         if ("content".equalsIgnoreCase(uri.getScheme())) {
            String[] projection = {MediaStore.Images.Media.DATA};
            // try-with-resources closes the cursor. A null cursor, a missing DATA column or any
            // other exception is swallowed, and the method returns null.
            try (Cursor cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null)) {
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                // Only the first matching row is read.
                if (cursor.moveToFirst()) {
                    return cursor.getString(column_index);
                }
            } catch (Exception e) {}
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        // Reached when the scheme is neither content nor file, or when the query returns no row.
        return null;

    }


    public static boolean isExternalStorageDocument(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    public static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    public static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }
}
