/*
 * Builds event records and writes them, on one background thread, into a per-device JSON file
 * under the app's files directory. Each logEventInfoFile call queues a task that adds a record to
 * the shared in-memory jsonArray. The task then rewrites the whole file with that array, but only
 * while the file is under ActionTracker.SAMPLING_LOG_SIZE_LIMIT. reset swaps in a fresh array, and
 * getFilePath gives ActionTracker the same file to upload.
 */
package net.garrimex.data.track.event.utils;

import android.content.Context;

import androidx.appcompat.app.uf55uf58uf45uf53_2;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import net.garrimex.config.GarriMexContext;
import net.garrimex.core.net.json.JsonHelper;
import net.garrimex.data.track.event.ActionTracker;
import net.garrimex.utils.DateFormatUtil;
import net.garrimex.utils.DeviceUuidFactory;

import org.json.JSONArray;
import org.json.JSONObject;

import stringconcat.StringConcatUtil;

import stringbuilder.StringBuilderFactory;

public enum ActionHelper {
    INSTANCE;

    private ThreadPoolExecutor threadPoolExecutor;
    /**
     * Holds every record since the last reset. It is the full content written on each save, so the
     * file mirrors this array.
     */
    private JSONArray jsonArray;

    ActionHelper() {
        jsonArray = new JSONArray();
        if (threadPoolExecutor == null) {
            final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<Runnable>();
            // One core and one maximum thread over an unbounded queue, so log tasks run one at a
            // time in submission order and none are rejected for lack of capacity.
            threadPoolExecutor = new ThreadPoolExecutor(1, 1, 60, TimeUnit.SECONDS, workQueue,
                    new ThreadFactory() {
                        public Thread newThread(final Runnable r) {
                            return new Thread(r, "EventLogger");
                        }
                    });
        }
    }

    /**
     * Pairs up args as metadata keys and values, with keys passed through String.valueOf. With an
     * odd count, a trailing JSONObject replaces the metadata with its shallow copy, dropping
     * earlier pairs; any other trailing value goes under "other". For example, ("a", 1, "b") gives
     * {a:1, other:"b"}, and ("a", 1, json) gives a copy of json only.
     */
    private JSONObject getLog(final int type, final Object... args) {
        final JSONObject log = JsonHelper.getJsonObject();
        JsonHelper.put(log, "type", type);
        JsonHelper.put(log, "time", System.currentTimeMillis());
        JsonHelper.put(log, "desc", ActionType.getEventDesc(type));

        JSONObject metadata = JsonHelper.getJsonObject();
        // The bound args.length - 1 stops the pair loop before a trailing unpaired item.
        for (int i = 0; i < args.length - 1; i += 2) {
            Object param1 = args[i];
            Object param2 = args[i + 1];

            JsonHelper.put(metadata, String.valueOf(param1), param2);
        }
        if (args.length % 2 == 1) {
            // 最后一个参数
            final Object last = args[args.length - 1];
            if (last instanceof JSONObject) {
                JSONObject jsonObject = (JSONObject) last;
                metadata = JsonHelper.shallowCopy(jsonObject);
            } else {
                JsonHelper.put(metadata, "other", last);
            }
        }
        // TRACK_STARTED records skip formattedTime; every other type also gets a readable
        // timestamp next to the epoch millis in time.
        if (type != ActionType.TRACK_STARTED) {
            JsonHelper.put(metadata, "formattedTime", DateFormatUtil.dateFormat("yyyy-MM-dd HH:mm:ss.SSS"));
        }
        JsonHelper.put(log, "metadata", metadata);
        return log;
    }

    /**
     * Builds <filesDir>/GarriMex/event/<deviceId>.json; with no files dir it falls back to a bare
     * relative file name.
     */
    public String getFilePath(final Context context) {
        final File dir = context.getFilesDir();
        final String filename = uf55uf58uf45uf53_2.ཧཚའན(DeviceUuidFactory.id(context), ".json");
        final StringBuilder dirPath;
        if (dir != null) {
            String path = dir.getAbsolutePath() + "/GarriMex/event";
            File folder = new File(path);
            // a freshly created folder uses its absolute path, otherwise the plain path is used
            if (!folder.exists() && folder.mkdirs()) {
                dirPath = new StringBuilder().append(folder.getAbsolutePath());
            } else {
                dirPath = StringBuilderFactory.create(path);
            }
        } else {
            // 已经无能为力了，只能先记录入一个假的folder了
            dirPath = StringBuilderFactory.create("");
        }
        return StringConcatUtil.join(dirPath, File.separator, filename);
    }

    /**
     * Returns the live field, so callers see later records and can change what gets written.
     */
    public JSONArray getJsonArray() {
        return jsonArray;
    }


    /**
     * The record is built on the worker thread, so its times reflect when the task runs, not when
     * this call was made.
     */
    public void logEventInfoFile(final int type, final Object... args) {
        final Runnable logTask = new Runnable() {
            @Override
            public void run() {
                try {
                    jsonArray.put(getLog(type, args));

                    final File file = new File(getFilePath(GarriMexContext.getInstance().getContext()));
                    long fileLength = file.length();
                    // A missing file has length 0, so the first write always happens. Once the
                    // file reaches the limit, it is no longer rewritten, though records keep being
                    // added to the in-memory array.
                    if (fileLength < ActionTracker.SAMPLING_LOG_SIZE_LIMIT) {
                        // Deleting first and then opening in append mode leaves exactly one
                        // serialized array in the file, not a growing chain of arrays.
                        if (file.exists()) {
                            file.delete();
                        }
                        final FileOutputStream outStream = new FileOutputStream(file.getAbsoluteFile(), true);
                        outStream.write(jsonArray.toString().getBytes());
                        outStream.flush();
                        outStream.close();
                    }
                } catch (Exception e) {
                    // ignored
                }
            }
        };
        submit(logTask);
    }

    /**
     * Only the in-memory list is replaced; the file keeps its old content until the next logged
     * record rewrites it.
     */
    public void reset() {
        this.jsonArray = new JSONArray();
    }

    public void submit(Runnable runnable) {
        threadPoolExecutor.submit(runnable);
    }
}
