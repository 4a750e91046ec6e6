/*
 * Models a reading background, where backgroundType says whether backgroundImage or
 * backgroundColor applies. Both are nullable, so the type is what tells them apart.
 */
package com.ixtarex.world.model

/**
 * A reading background: a server image or a built-in colour pair.
 */
class ShuttleCar(
    val id: Int,
    val backgroundImage: BackgroundImage?,
    val name: String?,
    val backgroundType: BookBackgroundType,
    val backgroundColor: BackgroundColor? = null
) {
    enum class BookBackgroundType { BACKGROUND_IMAGE, BACKGROUND_COLOR }

    class BackgroundImage(
        val id: Int = 0,
        val url: String? = null,
        val color: String? = null,
        val alpha: Int = 0
    )

    /**
     * CollegeDegree passes bgRes to ContextCompat.getColor, so bgRes must be a colour resource id.
     */
    class BackgroundColor(
        val bgRes: Int,
        val textRes: Int,
        val type: Int = 1,
        val alpha: Int = 0,
        val colorCode: String? = null,
        val gradient: String? = null
    )
}
