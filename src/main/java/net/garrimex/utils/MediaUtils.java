/*
 * Loads pictures for chat messages. scaleImageView lets Glide decode an image, sizes a holder view
 * to at most 60% of the screen width with the image's proportions, then shows the bitmap and tells
 * the listener. getImageForVideo takes a frame from a video on a new thread, writes it to the
 * cache as a JPEG and posts the file's path to the listener on the main thread.
 */
package net.garrimex.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import net.garrimex.config.GarriMexContext;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;

/**
 * Pictures in chat messages: an image fitted to the message width, and a video's first frame.
 */
public final class MediaUtils {

    public interface OnImageScaledListener {
        void onImageScaled();
    }

    /**
     * Receives the absolute path of the saved frame; it is not called when no frame is saved.
     */
    public interface OnLoadVideoImageListener {
        void onLoadImage(String path);
    }

    private MediaUtils() {
    }

    /**
     * Loads the image into target and sizes sizeView to it: at most 60% of the screen wide, keeping
     * the image's proportions.
     */
    public static void scaleImageView(String path, final ImageView target, final View sizeView,
                                      final OnImageScaledListener listener) {
        Glide.with(target.getContext()).asBitmap().load(path).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                int maxWidth = (int) (Styles.getScreenWidth(target.getContext()) * 0.6f);
                // Images narrower than the limit keep their size, and wider ones are scaled down,
                // never up. On a 1080 px screen the limit is 648, so a 1000x500 bitmap becomes 648
                // wide and 500*648/1000 = 324 high.
                int width = Math.min(bitmap.getWidth(), maxWidth);
                // Multiplying before dividing keeps the integer height from losing the ratio; a
                // zero-width bitmap gives 0.
                int height = bitmap.getWidth() == 0 ? 0 : bitmap.getHeight() * width / bitmap.getWidth();
                ViewGroup.LayoutParams params = sizeView.getLayoutParams();
                if (params != null) {
                    params.width = width;
                    params.height = height;
                    sizeView.setLayoutParams(params);
                }
                target.setImageBitmap(bitmap);
                if (listener != null) {
                    listener.onImageScaled();
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                // Glide clears the target when the request is released, so the view switches to
                // the placeholder and stops holding the old bitmap.
                target.setImageDrawable(placeholder);
            }
        });
    }

    /**
     * Takes the video's first frame off the main thread, saves it as a JPEG in the cache and hands
     * its path to the listener on the main thread.
     */
    public static void getImageForVideo(final String videoPath, final OnLoadVideoImageListener listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    // Paths starting with "http" use the overload that takes request headers, here
                    // an empty map.
                    if (videoPath.startsWith("http")) {
                        retriever.setDataSource(videoPath, new HashMap<String, String>());
                    } else {
                        retriever.setDataSource(videoPath);
                    }
                    Bitmap frame = retriever.getFrameAtTime();
                    // A null frame ends the task without a callback.
                    if (frame == null) {
                        return;
                    }
                    // The name comes from the path's hash, so the same video maps to the same file
                    // and a later call overwrites it.
                    File file = new File(GarriMexContext.getInstance().getContext().getCacheDir(),
                            "garrimex_video_" + Math.abs(videoPath.hashCode()) + ".jpg");
                    FileOutputStream out = new FileOutputStream(file);
                    try {
                        frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
                    } finally {
                        out.close();
                    }
                    final String path = file.getAbsolutePath();
                    // The listener is reached through the main looper, so it may touch views.
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onLoadImage(path);
                        }
                    });
                } catch (Exception e) {
                    GarriMexLog.e("MediaUtils", "no frame from " + videoPath + ": " + e);
                } finally {
                    try {
                        // release sits in finally, so the retriever is freed on every path,
                        // including the early return for a null frame.
                        retriever.release();
                    } catch (Exception ignored) {
                    }
                }
            }
        }).start();
    }
}
