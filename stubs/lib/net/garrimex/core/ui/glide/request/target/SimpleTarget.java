// Stand-in for Glide 3's request.target.SimpleTarget as the GarriMex helpdesk SDK ships it shaded (SDK
// not served): receives the loaded resource.
package net.garrimex.core.ui.glide.request.target;

import net.garrimex.core.ui.glide.request.animation.GlideAnimation;

public abstract class SimpleTarget<Z> {
    public abstract void onResourceReady(Z resource, GlideAnimation<? super Z> glideAnimation);

    public void onLoadFailed(Exception e) {
    }
}
