/*
 * Shows a full-screen share sheet for the book passed in its arguments, colored for night or day
 * mode, with one row for copying a link and one for each of three social apps. The copy, Facebook
 * and WhatsApp rows all use the link from buildShareUri, which packs the book's id, name, cover
 * and a shortened description into a Base64 query value. The Facebook and Instagram rows call
 * shareDone, which sends a POST request and then reports an analytics event.
 */
package app.book.ui

import android.net.Uri
import android.util.Base64
import android.view.Gravity
import app.base2.BaseDialogFragment
import app.base2.BaseViewModel
import app.click.ClickHelper
import app.config.BookUnlockManager
import app.databinding.SectionsBinding
import app.net.http.NetworkExecutor as RequestExecutor
import app.network2.ResponseParser as ResultConverter
import app.net.intercept.ResponseParser
import app.net.http.ResponseWrapper as ApiResponse
import app.net.http.HttpCall as BodyRequest
import app.net.http.HttpMethod
import app.net.http.HttpRequestBuilder as RequestCall
import app.net.http.TypeResolver as TypeHelper
import app.analytics.Analytics as ShareStat
import app.click.ClickBinder
import app.util.ColorUtils
import app.extensions.ViewUtils
import com.ixtarex.world.model.HailFrom
import me.jessyan.autosize.R
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlin.reflect.typeOf

/**
 * Share sheet for one book. Every row needs the "data" argument for its link; without it the copy
 * row does nothing.
 */
class ShareFragment: BaseDialogFragment<SectionsBinding, BaseViewModel>(
    SectionsBinding::inflate
    ) {
    /**
     * Read lazily on first access; a missing "data" value, or one of another type, yields null
     * through as? rather than throwing.
     */
    val book: HailFrom? by lazy {
        arguments?.getParcelable("data") as? HailFrom
    }

    companion object {
        fun shareDone(){
            // The request, the parsing of its Unit payload and the analytics report all run inside
            // runAsync, with the report coming after the request.
            runAsync {
                val request = BodyRequest(RequestCall("c70c675cb62a9dce2e7ca95e3975614324a47cec8989da1be8c2aff60dc426bd", HttpMethod.POST))
                // An ApiResponse<T> result type is unwrapped so the parser reads the payload type
                val type: Type = TypeHelper.toJavaType(typeOf<Unit>())
                val dataType = (type as? ParameterizedType)
                    ?.takeIf { it.rawType == ApiResponse::class.java }
                    ?.actualTypeArguments?.get(0) ?: type
                // When the result type was unwrapped, ResultConverter wraps the payload parser;
                // otherwise the parser is used directly.
                val parser = ResponseParser<Unit>(dataType)
                val converter = if (dataType != type) ResultConverter(parser) else parser
                RequestExecutor(request, converter).execute()

                ShareStat.report()
            }
        }
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    // Reports the share; ClickHandler 14 calls it on the fragment.
    fun shareDone() = Companion.shareDone()

    override fun initView() {
        ViewUtils.setIcon(binding.iconImageB, "icon_share_facebook", 0, 0)
        ViewUtils.setIcon(binding.iconImageC, "icon_share_ins", 0, 0)
        ViewUtils.setIcon(binding.iconImageD, "icon_share_whats_app", 0, 0)
        ViewUtils.setIcon(binding.iconImageA, "icon_share_copy_link", 0, 0)

        ClickBinder.onClick(binding.root) {
            dismiss()
        }



        // Only the sheet fill and the title text colors depend on the mode; gradientColor is
        // cleared so intoBackground applies a flat fill.
        if (BookUnlockManager.isDarkMode()) {
            binding.shapeRoot.shapeDrawableBuilder.apply {
                fillColor = ColorUtils.getColor(R.color.natural_scenery)
                gradientColor = null
                intoBackground()
            }

            binding.frameContainer.setBackgroundColor(ColorUtils.getColor(R.color.tangle_with))
            binding.titleTextB.setTextColor(ColorUtils.getColor(R.color.atmospheric_precipitation))
            binding.titleTextC.setTextColor(ColorUtils.getColor(R.color.atmospheric_precipitation))
            binding.titleTextD.setTextColor(ColorUtils.getColor(R.color.atmospheric_precipitation))
            binding.titleTextA.setTextColor(ColorUtils.getColor(R.color.atmospheric_precipitation))

        } else {
            binding.shapeRoot.shapeDrawableBuilder.apply {
                fillColor = ColorUtils.getColor(R.color.profitability_analysis)
                gradientColor = null
                intoBackground()
            }

            binding.frameContainer.setBackgroundColor(ColorUtils.getColor(R.color.tangle_with))
            binding.titleTextB.setTextColor(ColorUtils.getColor(R.color.contempt_of_court))
            binding.titleTextC.setTextColor(ColorUtils.getColor(R.color.contempt_of_court))
            binding.titleTextD.setTextColor(ColorUtils.getColor(R.color.contempt_of_court))
            binding.titleTextA.setTextColor(ColorUtils.getColor(R.color.contempt_of_court))

        }

        // Each row takes the tap of the icon it shows (A copy link, B Facebook, C Instagram, D WhatsApp).
        ClickHelper.onClick(binding.rowLayoutB) {
            openFacebook()
        }

        ClickHelper.onClick(binding.rowLayoutC) {
            binding.getContext().showToast("The Instagram file can only be opened after it is installed in the browser.", Gravity.CENTER)
            openInstagram()
        }
        ClickHelper.onClick(binding.rowLayoutD) {
            openWhatsApp()
        }
        ClickHelper.onClick(binding.rowLayoutA) {
            // Without a book there is no link to copy, so the tap is ignored and no toast is
            // shown.
            if(book == null) return@onClick Unit
            binding.getContext().copyToClipboard(buildShareUri().toString())
            binding.getContext().showToast(getString(R.string.hv_copy_done_msg))
        }
    }

    fun buildShareUri(): Uri? {
        if (book == null) return null
        val id = book!!.bookId
        val coverUrl = book!!.cover
        val title = book!!.bookName

        // The description falls back to the book name when the intro is null or empty, with the
        // app name given to ifBlankUse; intros of 100 characters or fewer pass unchanged.
        val shared_describe = if (book == null){
            "${getString(R.string.app_name)}"
        }else{
            if (book!!.intro.isNullOrEmpty()){
                book!!.bookName.ifBlankUse(getString(R.string.app_name))
            }
                else if (book!!.intro!!.length > 100){
                    // Cut back to the last space so no word is split
                    book!!.intro!!.substring(0, 99).let {
                        val lastSpace = it.lastIndexOf(" ")
                        if (lastSpace >= 0) it.substring(0, lastSpace) else it
                    }.plus("...")
                }else{
                    book!!.intro!!
            }
        }

        // Values go into the query string as they are; NO_WRAP keeps the Base64 output on one
        // line, and Uri.encode then escapes the '+', '/' and '=' characters that Base64 can
        // produce.
        val base64Str = Base64.encodeToString(
            "bookId=$id&bookName=$title&cover=$coverUrl&decs=$shared_describe&xAppInfo=2.8.0/readerapp/android".toByteArray(Charsets.UTF_8),
            Base64.NO_WRAP
        )
        return Uri.parse("https://share.readerapp.example/admin/fbshare?bookInfo=${Uri.encode(base64Str)}")
    }

    private fun openFacebook(){
        val uri = buildShareUri()

        // If the link cannot be opened, the Facebook page is opened instead, and the share is
        // reported either way.
        if (!binding.getContext().tryOpen(uri)){
            binding.getContext().openFacebookPage()
        }
        shareDone()
    }

    private fun openInstagram() {
        // The share is reported only when the Instagram page opened; otherwise a prompt to install
        // the app is shown.
        if (binding.getContext().openInstagramPage()) {
            shareDone()
        } else {
            binding.getContext().showTop("Please install Instagram App first")
        }
    }

    private fun openWhatsApp() {
        val clipboard = binding.getContext().copyToClipboard(buildShareUri().toString())

        val jump = binding.getContext().openWhatsApp()

        // When the WhatsApp app cannot be opened, its page is opened instead.
        if (!jump) binding.getContext().openWhatsAppPage()

        // The paste hint appears only if copying to the clipboard succeeded.
        if (clipboard) {
            binding.getContext().showTop("The Note has automatically pasted your book link, please paste it and send it to your friends")
        }
    }
}

private fun BookUnlockManager.isDarkMode() = isNightMode()
