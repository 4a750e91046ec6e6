/*
 * Each function forwards to ViewUtils or to View.setPadding. @file:JvmName gathers them into a
 * ViewExt class that Java can call. Many names map to one call, so ViewUtils.loadPicture behaves
 * the same whichever alias a caller uses.
 */
@file:JvmName("ViewExt")

package app.extensions

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView

// Extension forms of ViewUtils, for the callers that import them as functions.

fun View.setVisible(visible: Boolean) = ViewUtils.setVisible(this, visible)

/**
 * This makes the same call as setVisible. What false does is decided by ViewUtils.setVisible.
 */
fun View.visibleOrGone(visible: Boolean) = ViewUtils.setVisible(this, visible)

fun View.setMargins(left: Int, top: Int, right: Int, bottom: Int) = ViewUtils.setMargins2(this, left, top, right, bottom)

/**
 * Both padding aliases call View.setPadding directly, with values in pixels.
 */
fun View.setViewPadding(left: Int, top: Int, right: Int, bottom: Int) = setPadding(left, top, right, bottom)

fun View.paddingWith(left: Int, top: Int, right: Int, bottom: Int) = setPadding(left, top, right, bottom)

fun ImageView.loadPicture(res: String?, width: Int, height: Int) = ViewUtils.loadPicture(this, res, width, height)

fun ImageView.loadRes(res: String?, width: Int, height: Int) = ViewUtils.loadPicture(this, res, width, height)

fun ImageView.loadIcon(res: String?, width: Int, height: Int) = ViewUtils.loadPicture(this, res, width, height)

fun ImageView.setIcon(res: String?, width: Int, height: Int) = ViewUtils.loadPicture(this, res, width, height)

/**
 * Only this alias defaults width and height, so setImage(res) passes 0 for both.
 */
fun ImageView.setImage(res: String?, width: Int = 0, height: Int = 0) = ViewUtils.loadPicture(this, res, width, height)

fun ImageView.setResImage(res: String?, width: Int, height: Int) = ViewUtils.loadPicture(this, res, width, height)

fun ImageView.setIconByName(res: String?, width: Int, height: Int) = ViewUtils.loadPicture(this, res, width, height)

/**
 * ImgGone only forwards to loadPicture, like its neighbours; it sets no visibility itself.
 */
fun ImageView.ImgGone(res: String?, width: Int, height: Int) = ViewUtils.loadPicture(this, res, width, height)

fun ImageView.setDrawableByName(res: String?, width: Int, height: Int) = ViewUtils.loadPicture(this, res, width, height)

fun ImageView.loadImage(url: String?, placeholderRes: String? = null, errorRes: String? = null) =
    ViewUtils.loadImage(this, url, placeholderRes, errorRes)

/**
 * This overloads loadImage by argument types. Two Int arguments pick this loadPicture form, while
 * String or missing extras pick the URL form above.
 */
fun ImageView.loadImage(res: String?, width: Int, height: Int) = ViewUtils.loadPicture(this, res, width, height)

fun ImageView.load(url: String?) = ViewUtils.loadImage(this, url, null, null)

fun ImageView.loadBookCover(url: String?) = ViewUtils.loadBookCover(this, url)

fun createDrawable(maxWidth: Int, maxHeight: Int, res: String?): BitmapDrawable? = ViewUtils.createDrawable(maxWidth, maxHeight, res)
