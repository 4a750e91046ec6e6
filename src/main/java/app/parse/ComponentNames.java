package app.parse;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import org.json.JSONObject;

/**
 * Reads one field of a JSON event payload: type 0 a boolean, type 1 an int. The default comes
 * back when the payload or the field can't be read.
 */
public final class ComponentNames {
    /**
     * Any type other than 0 reads an int. def comes back for a missing key, for unparsable or null
     * data, and for a value of the wrong kind, including JSON null.
     */
    public static Object readValue(String data, String key, Object def, byte type) {
        try {
            JSONObject json = new JSONObject(data);
            if (!json.has(key)) return def;
            return type == 0 ? (Object) json.getBoolean(key) : (Object) json.getInt(key);
        } catch (Exception e) {
            return def;
        }
    }

    /**
     * Writes one zip entry under destDir at path name (a folder entry makes the folder) and adds the
     * written file to extracted. False when it can't be written.
     */
    public static boolean extractEntry(File destDir, List<File> extracted, ZipFile zip, ZipEntry entry, String name) {
        File target = new File(destDir, name);
        try {
            if (entry.isDirectory()) {
                // A folder that already exists counts as success.
                return target.isDirectory() || target.mkdirs();
            }
            File parent = target.getParentFile();
            // Parent folders are made first. If that fails, false is returned before any file is
            // opened.
            if (parent != null && !parent.isDirectory() && !parent.mkdirs()) return false;
            try (InputStream in = zip.getInputStream(entry); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
            }
            // Only a file written to the end is added. A failure mid-write leaves the partial file
            // on disk but not in extracted.
            extracted.add(target);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
