package com.ixtarex.world.read.view.widget

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.extensions.AppPlaceholder
import app.click.clicks
import app.fiscal.ConfigManager
import app.progress.PageStyles
import app.net.http.ErrorCodeParser
import com.ixtarex.world.R
import com.ixtarex.world.model.ShuttleCar
import com.ixtarex.world.util_code.AppContextHolder
import com.ixtarex.world.util_code.BookInfoViewModel
import com.ixtarex.world.util_code.SpanUtils

class ShadeGuideView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * These lookups resolve on first use, which must come after init inflates the layout.
     */
    private val tvBookName: TextView by lazy { findViewById(R.id.tv_book_name) }
    private val tvAuthorName: TextView by lazy { findViewById(R.id.tv_author_name) }
    private val tvCopyright: TextView by lazy { findViewById(R.id.tv_copyright) }
    private val tvEmailLink: TextView by lazy { findViewById(R.id.tv_email_link) }

    init {
        // The layout is inflated with this view as parent and attached to it, so findViewById
        // above finds its children.
        LayoutInflater.from(context).inflate(R.layout.view_contents_body, this)
        tvEmailLink.clicks {
        }
    }

    private fun getCopyRightTextColor() = PageStyles.getCurrentStyle().let { pageStyle ->
        if (pageStyle.getBookBackgroundType() == ShuttleCar.BookBackgroundType.BACKGROUND_IMAGE) {
            val bg = pageStyle.getBackgroundImg()
            Color.parseColor(bg?.getFont_color())
        } else {
            val bg = pageStyle.getBackgroundColor()
            if (bg?.getType() == 0) ContextCompat.getColor(
                context, R.color.copyright_text
            ) else ContextCompat.getColor(context, bg?.getFontName() ?: 0)
        }
    }

    private fun getTextColor() = PageStyles.getCurrentStyle().let { pageStyle ->
        if (pageStyle.getBookBackgroundType() == ShuttleCar.BookBackgroundType.BACKGROUND_IMAGE) {
            val bg = pageStyle.getBackgroundImg()
            Color.parseColor(bg?.getFont_color())
        } else {
            val bg = pageStyle.getBackgroundColor()
            if (bg?.getType() == 0) ContextCompat.getColor(
                context, R.color.color_9A9A9A
            ) else ContextCompat.getColor(context, bg?.getFontName() ?: 0)
        }
    }
    fun showCopyright(authorName: String?) {
        SpanUtils.with(tvCopyright)
            .append(authorName)
            .setForegroundColor(getCopyRightTextColor())
            .apply {
                val packageName = AppContextHolder.getContext().packageName
                var appName = ""
                // The label is looked up only when getAppName returns false. Otherwise, or when
                // the package is not found, appName stays "" inside the sentence.
                if (!BookInfoViewModel.getAppName(packageName)) {
                    try {
                        val packageManager = AppContextHolder.getContext().packageManager
                        val packageInfo: PackageInfo? = packageManager.getPackageInfo(packageName, 0)
                            if (packageInfo != null) {
                                appName = packageInfo.applicationInfo.loadLabel(packageManager).toString()
                            }
                    } catch (e: PackageManager.NameNotFoundException) {
                        e.printStackTrace()
                    }
                }
                append(" authorized the book to ${appName}.\nAll rights reserved.")
                setForegroundColor(getCopyRightTextColor())

            }
            .create()
    }

    /**
     * This is a public alias that passes the event on unchanged.
     */
    fun handleEmailLinkTouch(event: MotionEvent?): Boolean = initEmailOnTouchListener(event)

    fun initEmailOnTouchListener(event: MotionEvent?): Boolean {
        return ErrorCodeParser.onLinkTouch(tvEmailLink, event)

    }

    fun bindBookInfo(bookName: String?, authorName: String?, copyrightName: String?) {
        tvBookName.text = bookName
        val textColor = getTextColor()
        tvBookName.setTextColor(textColor)
        tvAuthorName.setTextColor(textColor)
        if (!copyrightName.isNullOrBlank() || !authorName.isNullOrBlank()) {
            // tvAuthorName receives text below but stays hidden in this branch.
            tvAuthorName.visibility = View.GONE
            tvCopyright.visibility = View.VISIBLE
            tvEmailLink.visibility = View.GONE
            if (TextUtils.isEmpty(copyrightName)) {
                tvAuthorName.text = "@$authorName"
                showCopyright(authorName)
            } else {
                if (TextUtils.isEmpty(authorName)) {
                    tvAuthorName.text = "@$copyrightName"
                } else {
                    tvAuthorName.text = "@$authorName"
                }
                showCopyright(copyrightName)
            }
        } else {
            tvAuthorName.visibility = View.GONE
            tvCopyright.visibility = View.GONE
            tvEmailLink.visibility = View.VISIBLE
            // When there is no config, the email line keeps whatever text it already had.
            ConfigManager.config?.let { baseConfig ->
                val span = SpanUtils.with(tvEmailLink)
                    .append("If there is any copyright infringement, please contact us in time. ")
                    .setForegroundColor(textColor)
                    .append(baseConfig.serviceEmail)
                    .setForegroundColor(AppPlaceholder.getColor(R.color.color_D37445))
                span.create()
            }
        }
    }

    companion object {
        const val ZERO = 0
    }
}

/**
 * Passes a tap on a link span of the text view to that span; true when one was hit.
 */
private fun ErrorCodeParser.onLinkTouch(textView: TextView, event: MotionEvent?): Boolean {
    // Only a finished tap counts. Text without spans or a view not yet laid out returns false.
    if (event == null || event.action != MotionEvent.ACTION_UP) return false
    val text = textView.text as? android.text.Spanned ?: return false
    val layout = textView.layout ?: return false
    // Touch coordinates are relative to the view, so the padding is removed and the scroll added.
    // For example, x 50 with 10 padding and no scroll gives layout x 40.
    val x = event.x.toInt() - textView.totalPaddingLeft + textView.scrollX
    val y = event.y.toInt() - textView.totalPaddingTop + textView.scrollY
    val offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x.toFloat())
    // When several spans cover the offset, only the first one is clicked.
    val links = text.getSpans(offset, offset, android.text.style.ClickableSpan::class.java)
    if (links.isEmpty()) return false
    links[0].onClick(textView)
    return true
}

// The reading style's background under the names this view reads.
private fun PageStyles.getCurrentStyle() = currentStyle
private fun ShuttleCar.getBookBackgroundType() = backgroundType
private fun ShuttleCar.getBackgroundImg() = backgroundImage
private fun ShuttleCar.getBackgroundColor() = backgroundColor
private fun ShuttleCar.BackgroundImage.getFont_color() = color
private fun ShuttleCar.BackgroundColor.getType() = type
private fun ShuttleCar.BackgroundColor.getBackgroundResId() = bgRes
private fun ShuttleCar.BackgroundColor.getFontName() = textRes
