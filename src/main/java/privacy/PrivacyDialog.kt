/*
 * Shows a privacy consent dialog that cannot be dismissed by the user. Its body text carries two
 * tappable links, and its two views act as buttons. initView builds the spanned text and wires
 * every tap to a numeric code sent to contentHolder, so the host must set that field before the
 * dialog is shown.
 */
package privacy

import android.graphics.Color
import androidx.core.content.ContextCompat
import app.base2.BaseDialogFragment
import app.base2.BaseViewModel
import app.click.onSafeClick
import com.ixtarex.world.R
import app.databinding.TextPairBinding
import com.ixtarex.world.util_code.AppContextHolder
import com.ixtarex.world.util_code.SpanUtils

class PrivacyDialog :
    BaseDialogFragment<TextPairBinding, BaseViewModel>(TextPairBinding::inflate) {

    /**
     * Receives the action codes: 0 for the privacy link, 1 for the terms link, 2 for button1 and 3
     * for the hint view. While it is null, every tap does nothing, because each call uses a safe
     * call.
     */
    @JvmField
    var contentHolder: SheetResultHandler? = null
    @JvmField
    var bindingHolder: PrivacyActionHandler? = null

    override fun initView() {
        // A transparent highlight keeps the text from showing a coloured background when a click
        // span is pressed.
        binding.button2.highlightColor = Color.TRANSPARENT
        binding.button2.setHintTextColor(Color.TRANSPARENT)
        // Each setClickSpan applies to the text appended just before it, so reordering the append
        // calls would move the links onto the wrong words.
        SpanUtils.with(binding.button2)
            .append("Protecting your privacy is paramount at Taleverse. Before you dive into our service, it's crucial that you fully agree to our terms. We urge you to take a moment to carefully review both our ")
            .append("Privacy Policy")
            .setClickSpan(ContextCompat.getColor(AppContextHolder.context, R.color.white)) {
                contentHolder?.onWork(0)
            }.append(" and ")
            .append("Terms of Service")
            .setClickSpan(ContextCompat.getColor(AppContextHolder.context, R.color.white)) {

                contentHolder?.onWork(1)
            }
            .append(" before you start exploring our app.")
            .create()
        binding.button1.onSafeClick {
            contentHolder?.onWork(2)
        }
        binding.hint.onSafeClick {
            contentHolder?.onWork(3)
        }
    }

    override fun isCancelableByUser(): Boolean = false
}
