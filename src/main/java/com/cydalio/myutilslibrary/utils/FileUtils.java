package com.cydalio.myutilslibrary.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Turns a picked media path into a file path.
 */
public class FileUtils {

    private static final String CONTENT = "content://";
    private static final String FILE = "file://";

    private FileUtils() {
    }

    /**
     * A "content://" string is resolved through the ContentResolver: its _data column if the
     * provider has one, otherwise a copy of the stream in the cache dir, named after the display
     * name. A "file://" string loses its scheme. Anything else (a plain path, null) is returned as
     * is, and so is a content string that cannot be read.
     */
    public static String getPath(Context context, String path) {
        if (path == null) {
            return null;
        }
        if (path.startsWith(FILE)) {
            String p = Uri.parse(path).getPath();
            return p != null ? p : path.substring(FILE.length());
        }
        if (!path.startsWith(CONTENT) || context == null) {
            return path;
        }
        Uri uri = Uri.parse(path);
        ContentResolver resolver = context.getContentResolver();
        String data = queryString(resolver, uri, "_data");
        if (!StringUtil.isEmpty(data)) {
            return data;
        }
        String name = queryString(resolver, uri, OpenableColumns.DISPLAY_NAME);
        if (StringUtil.isEmpty(name)) {
            name = uri.getLastPathSegment();
        }
        if (StringUtil.isEmpty(name)) {
            name = "file_" + System.currentTimeMillis();
        }
        File out = new File(context.getCacheDir(), name.replace('/', '_'));
        try (InputStream in = resolver.openInputStream(uri)) {
            if (in == null) {
                return path;
            }
            try (OutputStream os = new FileOutputStream(out)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) != -1) {
                    os.write(buf, 0, n);
                }
            }
            return out.getAbsolutePath();
        } catch (Exception e) {
            LogUtils.e("FileUtils", "copy failed: " + e);
            return path;
        }
    }

    /** The first row's value of one column, or null when there is none or the provider refuses. */
    private static String queryString(ContentResolver resolver, Uri uri, String column) {
        try (Cursor cursor = resolver.query(uri, new String[]{column}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(column);
                if (index >= 0 && !cursor.isNull(index)) {
                    return cursor.getString(index);
                }
            }
        } catch (Exception e) {
            // Providers without the column may throw IllegalArgumentException.
        }
        return null;
    }
}
