package app.login2

import androidx.databinding.DataBindingUtil
import app.base2.BaseDialogFragment
import app.base2.BaseViewModel
import app.databinding.TextRowBinding
import com.ixtarex.world.R

/**
 * Explains a term of the app (so far the pass card). Arguments: GLOSSARY_TYPE (GlossaryType),
 * immersionBar (full screen, as over the reader), isReadActivity (opened from the reader).
 */
class GlossaryDialog : BaseDialogFragment<TextRowBinding, BaseViewModel>({ inflater, parent, attach ->
    DataBindingUtil.inflate(inflater, R.layout.authorised_representative, parent, attach)
}) {

    // Each type pairs a title string with a body string, so a new type needs both resources.
    enum class GlossaryType(val title: Int, val text: Int) {
        PASS_CARD(R.string.glossary_pass_card_title, R.string.glossary_pass_card_text)
    }

    // Either flag makes the dialog full screen. Missing arguments count as false.
    override fun isFullScreen(): Boolean =
        arguments?.getBoolean("immersionBar", false) == true || arguments?.getBoolean("isReadActivity", false) == true

    override fun initView() {
        // A missing or unreadable GLOSSARY_TYPE falls back to PASS_CARD. getSerializable(String)
        // is deprecated, hence the suppression.
        @Suppress("DEPRECATION")
        val type = arguments?.getSerializable("GLOSSARY_TYPE") as? GlossaryType ?: GlossaryType.PASS_CARD
        // tv_title, tv_glossary and btn_ok of authorised_representative
        binding.hintText.setText(type.title)
        binding.valueText.setText(type.text)
        binding.labelText.setText(R.string.glossary_ok)
        binding.labelText.setOnClickListener { dismiss() }
    }
}
