// Stand-in for Glide 3's entry as the GarriMex helpdesk SDK ships it shaded under
// net.garrimex.core.ui.glide (SDK not served): Glide.with(ctx).load(path).asBitmap().into(target), run
// on the served Glide 4.
package net.garrimex.core.ui.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import net.garrimex.core.ui.glide.request.target.SimpleTarget;

public final class Glide {
    private final Context context;

    private Glide(Context context) {
        this.context = context;
    }

    public static Glide with(Context context) {
        return new Glide(context);
    }

    public Request load(String path) {
        return new Request(context, path);
    }

    public static final class Request {
        private final Context context;
        private final String path;

        Request(Context context, String path) {
            this.context = context;
            this.path = path;
        }

        public BitmapRequest asBitmap() {
            return new BitmapRequest(context, path);
        }
    }

    public static final class BitmapRequest {
        private final Context context;
        private final String path;

        BitmapRequest(Context context, String path) {
            this.context = context;
            this.path = path;
        }

        public void into(final SimpleTarget<Bitmap> target) {
            com.bumptech.glide.Glide.with(context).asBitmap().load(path).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    // The animation argument is always null here, whereas Glide 3 hands its target
                    // a GlideAnimation object even when no animation runs.
                    target.onResourceReady(resource, null);
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    // The exception is always null in this stub, while Glide 3 passes the failed
                    // load's exception on to the target.
                    target.onLoadFailed(null);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });
        }
    }
}
