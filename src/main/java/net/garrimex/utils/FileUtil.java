/*
 * Helpers for files: turning a byte count into a short size text, reading a whole file as UTF-8
 * text, and copying a file into the app's cache directory under another name. A failed read gives
 * "" and a failed copy gives null, instead of throwing.
 */
package net.garrimex.utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

/**
 * File contents, copies and sizes.
 */
public final class FileUtil {

    private FileUtil() {
    }

    /**
     * For example 512 gives "512B", 1536 gives "1.5KB", 3145728 gives "3.0MB".
     */
    public static String getFormattedSize(long size) {
        // Negative sizes also land here, e.g. -5 gives "-5B".
        if (size < 1024) {
            return size + "B";
        }
        if (size < 1024L * 1024) {
            return String.format(Locale.US, "%.1fKB", size / 1024f);
        }
        if (size < 1024L * 1024 * 1024) {
            return String.format(Locale.US, "%.1fMB", size / (1024f * 1024));
        }
        return String.format(Locale.US, "%.1fGB", size / (1024f * 1024 * 1024));
    }

    /**
     * The file's text as UTF-8; "" when it can't be read.
     */
    public static String getContentFromFile(String path) {
        File file = new File(path);
        if (!file.exists()) {
            return "";
        }
        try (InputStream in = new FileInputStream(file)) {
            byte[] data = new byte[(int) file.length()];
            int read = 0;
            // A single read may return fewer bytes than asked, so the loop runs until the buffer
            // is full or the stream ends; if the file shrank meanwhile, only the bytes read are
            // decoded.
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return new String(data, 0, read, StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }

    /**
     * Copies the file into the cache directory under the new name; null when the copy fails.
     */
    public static File copyAndRenameFile(Context context, String sourcePath, String targetName) {
        // A file of that name already in the cache is overwritten.
        File target = new File(context.getCacheDir(), targetName);
        try (InputStream in = new FileInputStream(sourcePath); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at the end of the stream, which ends the loop.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return target;
        } catch (IOException e) {
            return null;
        }
    }
}
