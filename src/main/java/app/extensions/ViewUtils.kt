/*
 * Loads bundled pictures into views and makes small layout changes. A picture named res is looked
 * for first as res.webp under cacheDir in app storage, then as image/res.webp in assets.
 * loadPicture hands the chosen source to Glide, while createDrawable decodes a downsampled Bitmap
 * itself for use as a placeholder or error drawable in loadImage. Failures are swallowed by
 * runCatching or try/catch and end in no image or a null drawable, not an exception. Many later
 * members are one-line aliases that forward unchanged.
 */
package app.extensions

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.ixtarex.world.util_code.AppContextHolder
import com.ixtarex.world.util_code.dp
import java.io.File
import java.io.IOException

object ViewUtils {
    // 本地缓存图片目录：<filesDir>/drawable/
    @JvmField
    val cacheDir: String = "${AppContextHolder.get().filesDir?.absolutePath ?: ""}${File.separator}drawable${File.separator}"

    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        // GONE, not INVISIBLE, so a hidden view also gives up its layout space.
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun decodeLocalBitmap(maxWidth: Int, maxHeight: Int, res: String): Bitmap? {
        val file=File(cacheDir + res + ".webp")

        val options = BitmapFactory.Options().apply {
            // The first pass reads only the size into options and allocates no pixels.
            inJustDecodeBounds = true
        }
        BitmapFactory.decodeFile(file.absolutePath, options)
        var outHeight = options.outHeight
        var outWidth = options.outWidth
        var inSampleSize = 1
        // Halves both sides until each fits, doubling a power-of-two sample size; e.g. 1000x800
        // with max 300x300 goes to 500x400, then 250x200, giving inSampleSize 4.
        while (outHeight > maxHeight || outWidth > maxWidth) {
            outWidth = outWidth shr 1
            outHeight = outHeight shr 1
            inSampleSize = inSampleSize shl 1
        }
        options.inSampleSize = inSampleSize
        options.inJustDecodeBounds = false
        // Null when the file is missing or can't be decoded, which createDrawable takes as the cue
        // to try assets.
        val bitmap = BitmapFactory.decodeFile(file.absolutePath, options)

        return bitmap
    }

    @JvmStatic
    fun loadPicture(view: ImageView, res: String?, width: Int,height: Int) {
        // A null name leaves the view untouched; exceptions below are swallowed by runCatching.
        if (res==null) return
        runCatching {
            val file=File(cacheDir + res + ".webp")
            // With no copy in cacheDir, the picture is read from the image folder in assets
            // through Glide's android_asset URL.
            if (!file.exists()) {
                val context = view.context
                val requestBuilder =
                        Glide.with(context).asDrawable().load("file:///android_asset/image/${res}.webp")
                // The size is overridden only when both dimensions are positive; otherwise Glide
                // sizes the picture to the view.
                if (width>0&&height>0){
                    requestBuilder.override(width,height).into(view)
                }else requestBuilder.into(view)
            } else {
                val context = view.context
                val requestBuilder =
                    Glide.with(context).asDrawable().load(file)
                if (width>0&&height>0){
                    requestBuilder.override(width,height).into(view)
                }else requestBuilder.into(view)
            }
        }
    }

    @JvmStatic
    @Throws(IOException::class)
    fun decodeAssetBitmap(maxWidth: Int, maxHeight: Int, res: String): Bitmap? {
        // A missing asset makes open throw IOException, which createDrawable catches.
        val inputStream = AppContextHolder.get().assets?.open("image/$res.webp")
        if (inputStream != null) inputStream.use {
            val options = BitmapFactory.Options().apply {
                inJustDecodeBounds = true
            }
            BitmapFactory.decodeStream(inputStream, null, options)
            var outHeight = options.outHeight
            var outWidth = options.outWidth
            var inSampleSize = 1
            while (outHeight > maxHeight || outWidth > maxWidth) {
                outWidth = outWidth shr 1
                outHeight = outHeight shr 1
                inSampleSize = inSampleSize shl 1
            }
            options.inSampleSize = inSampleSize
            options.inJustDecodeBounds = false
            val bitmap = BitmapFactory.decodeStream(inputStream, null, options)

            return bitmap
        } else {
            return null
        }
    }

    /**
     * Decodes res into a bitmap bounded by maxWidth x maxHeight, from cacheDir first and assets
     * second. A null res, any exception, or both sources failing all give null.
     */
    @JvmStatic
    fun createDrawable(maxWidth: Int, maxHeight: Int, res: String?): BitmapDrawable? {
        var bitmap: Bitmap?
        try {
            if (res != null) {
                bitmap = decodeLocalBitmap(maxWidth, maxHeight, res)
                if (bitmap == null) {
                    bitmap = decodeAssetBitmap(maxWidth, maxHeight, res)
                }
            } else bitmap = null
        } catch (e: Exception) {
            bitmap = null
        }
        return if (bitmap == null) {
            null
        } else BitmapDrawable(AppContextHolder.get().resources, bitmap)
    }

    @JvmStatic
    fun loadImage(
        view: ImageView,
        url: String?,
        placeholderRes: String?,
        errorRes: String?
    ) {
        runCatching {
            val imageView = view
            var width = imageView.width
            var height = imageView.height

            // A view not yet laid out reports 0x0, so a fallback of 100f.dp per side bounds the
            // decoding of the placeholder and error images.
            if (width <= 0 || height <= 0) {
                width = 100f.dp
                height = 100f.dp
            }

            // A null resource name yields a null drawable, which leaves Glide with no placeholder
            // or error image.
            val placeholder = createDrawable(width, height, placeholderRes)
            val error = createDrawable(width, height, errorRes)

            // A Glide failure is swallowed here, apart from failures while building the drawables.
            runCatching {
                Glide.with(view)
                    .load(url)
                    .placeholder(placeholder)
                    .error(error)
                    .into(view)
            }
        }
    }

    @JvmStatic
    fun loadAvatar(view: ImageView, url: String?) {
        // The same asset name serves as placeholder and as error image, so a failed load still
        // shows the default avatar.
        loadImage(view, url, "icon_user_avatar_default", "icon_user_avatar_default")
    }

    @JvmStatic
    fun loadBanner(view: ImageView, url: String?) {
        loadImage(view, url, "small_banner", "small_banner")
    }

    @JvmStatic
    fun loadBookCover(view: ImageView, url: String?) {
        loadImage(view, url, "image_book_cover_place", "image_book_cover_place")
    }

    @JvmStatic
    fun setMargins2(view: View, leftMarginDp: Int, topMarginDp: Int, rightMarginDp: Int, bottomMarginDp: Int) {
        val lp = view.layoutParams
        // Only views whose layout params support margins are changed; the values go to setMargins
        // as given, and requestLayout applies them.
        if (lp is ViewGroup.MarginLayoutParams) {
            lp.setMargins(leftMarginDp, topMarginDp, rightMarginDp, bottomMarginDp)
            view.requestLayout()
        }
    }

    @JvmStatic
    fun setVisibility(view: View, visible: Boolean) = setVisible(view, visible)

    @JvmStatic
    fun visibleOrGone(view: View, visible: Boolean) = setVisible(view, visible)

    // The named-picture loaders below all load a bundled picture by name, as loadPicture does.
    @JvmStatic
    fun loadImage(view: ImageView, res: String?, width: Int, height: Int) = loadPicture(view, res, width, height)

    @JvmStatic
    fun loadIcon(view: ImageView, res: String?, width: Int, height: Int) = loadPicture(view, res, width, height)

    @JvmStatic
    fun loadDrawable(view: ImageView, res: String?, width: Int, height: Int) = loadPicture(view, res, width, height)

    @JvmStatic
    fun loadUrlImage(view: ImageView, res: String?, width: Int, height: Int) = loadPicture(view, res, width, height)

    @JvmStatic
    fun setDrawableByName(view: ImageView, res: String?, width: Int, height: Int) = loadPicture(view, res, width, height)

    @JvmStatic
    fun setIcon(view: ImageView, res: String?, width: Int, height: Int) = loadPicture(view, res, width, height)

    @JvmStatic
    fun setImage(view: ImageView, res: String?, width: Int, height: Int) = loadPicture(view, res, width, height)

    @JvmStatic
    fun setImageResourceByName(view: ImageView, res: String?, width: Int, height: Int) = loadPicture(view, res, width, height)

    @JvmStatic
    fun setPlaceholder(view: ImageView, res: String?, width: Int, height: Int) = loadPicture(view, res, width, height)

    @JvmStatic
    fun setImageByName(view: ImageView, res: String?, width: Int, height: Int) = loadPicture(view, res, width, height)

    @JvmStatic
    fun getIconDrawable(maxWidth: Int, maxHeight: Int, res: String?): BitmapDrawable? = createDrawable(maxWidth, maxHeight, res)

    /**
     * No placeholder or error image: both createDrawable calls get null and return null.
     */
    @JvmStatic
    fun loadImage(view: ImageView, url: String?) = loadImage(view, url, null, null)

    @JvmStatic
    fun loadBanner(view: ImageView, url: String?, placeholderRes: String?, errorRes: String?) =
        loadImage(view, url, placeholderRes, errorRes)

    @JvmStatic
    fun setMargins(view: View, left: Int, top: Int, right: Int, bottom: Int) = setMargins2(view, left, top, right, bottom)

    @JvmStatic
    fun setPadding(view: View, left: Int, top: Int, right: Int, bottom: Int) = view.setPadding(left, top, right, bottom)
}
