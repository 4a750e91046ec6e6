// Stand-in for Glide 3's request.animation.GlideAnimation as the GarriMex helpdesk SDK ships it shaded
// under net.garrimex.core.ui.glide (SDK not served). Loads run on the served Glide 4; no animation is
// handed on.
package net.garrimex.core.ui.glide.request.animation;

public interface GlideAnimation<R> {
}
