/*
 * Packs several single-argument callbacks into one class whose invoke uses branch to decide how
 * payload, context and the argument are cast and used. Branch 0 sets up a request, 2 fills an
 * empty-state view, 1 chooses where to go after the splash screen, and any other value opens a
 * book's info page. Every branch casts without checking, so whoever creates the object must pair
 * branch with values of the matching types, or a ClassCastException is thrown.
 */
package app.login

import app.callbacks.ActionFunction
import app.reader.adapter.ChapterDataStore
import app.privacy.PrivacyAgreeAction as SplashCallbackLambda
import com.ixtarex.world.util_code.AppActivities as ActivityUtil
import app.extensions.BaseRequest
import com.alibaba.android.arouter.launcher.ARouter
import com.ixtarex.world.business.home.ShrimpPasteActivity
import com.ixtarex.world.business.splash.RemarkableDevelopmentActivity
import com.ixtarex.world.common.state.LiquidAmmoniaView
import com.ixtarex.world.model.PhoneticSymbol
import com.ixtarex.world.model.SphericalRoller

/** Shared single-argument callback; [branch] selects which of the bundled lambda bodies runs. */
class NavigationLambda(
    private val payload: Any?,
    private val branch: Int,
    private val context: Any?,
) : (Any?) -> Unit {
    /**
     * The argument p is read only by branches 0 and 2; branches 1 and the else case ignore it.
     */
    override fun invoke(p: Any?) {
        when (branch) {
            0 -> (p as BaseRequest).apply {
                // Assigning block does not run verifyEmail here; it only stores the call, with
                // payload as the string and context as the view model.
                block = { verifyEmail(payload as kotlin.String, context as EmailVerifyViewModel) }
                onError = ActionFunction(3)
            }
            2 -> (p as LiquidAmmoniaView).apply {
                // In this branch payload is the empty message and context is the image, both cast
                // to String.
                setEmptyMessage(payload as kotlin.String)
                setEmptyImage(context as kotlin.String)
            }
            1 -> {
                val activity = context as RemarkableDevelopmentActivity
                // Users still needing a preference setup go to the preference screen, and the
                // splash closes once it has opened; otherwise home starts and the splash finishes.
                if ((payload as SphericalRoller.Config).isPreferencePageOpen) {
                    // The preference route gets scope 1, and the navigation callback is built
                    // around the same activity.
                    ARouter.getInstance().build("/profile/preference").withInt("scope", 1)
                        .navigation(activity, com.google.gson.internal.uf66uf67uf68uf59_2(5, SplashCallbackLambda(activity, 1)))
                } else {
                    ActivityUtil.open(ShrimpPasteActivity::class.java)
                    activity.finish()
                }
            }
            else -> {
                val symbol = payload as PhoneticSymbol
                // A null bookId makes this branch do nothing; otherwise the optional onBookClick
                // callback runs before navigation, and navigation happens even when that callback
                // is null.
                if (symbol.bookId != null) {
                    (context as ChapterDataStore).onBookClick?.invoke(symbol.bookId!!)
                    ARouter.getInstance().build("/read/bookInfo").withInt("bookId", symbol.bookId!!).navigation()
                }
            }
        }
    }
}
