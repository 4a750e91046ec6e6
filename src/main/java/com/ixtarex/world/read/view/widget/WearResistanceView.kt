/*
 * A MagicIndicator pager title with 18 dp horizontal padding. Its two state callbacks both use 14
 * sp Roboto Medium and differ only in text color.
 */
package com.ixtarex.world.read.view.widget

import com.ixtarex.world.R
import android.content.Context
import android.util.TypedValue

import com.ixtarex.world.util_code.DensityUtils

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

import app.config.BookUnlockManager

import app.extensions.AppPlaceholder

import androidx.core.content.res.ResourcesCompat as FontLoader

class WearResistanceView constructor(context: Context) : SimplePagerTitleView(context) {

    init {
        val padding: Int = DensityUtils.dpToPx(18f)
        setPadding(padding, 0, padding, 0)
        མཧགཡ = AppPlaceholder.getColor(R.color.metabolic_acidosis)
        // Night mode is checked once, at construction, so a view built before a theme switch keeps
        // its old color.
        སམཟབ = AppPlaceholder.getColor(
            if (BookUnlockManager.isNightMode()
             ) R.color.coarse_mesh else R.color.publication_date
        )
    }

    /**
     * Applies the color held in མཧགཡ, while the callback below applies སམཟབ.
     */
    override fun ཁའཡཛ(index: Int, totalCount: Int) {
        setTextColor(མཧགཡ)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        setTypeface(FontLoader.getFont(context, R.font.roboto_medium))
    }

    override fun ཤཏསཙ(index: Int, totalCount: Int) {
        setTextColor(སམཟབ)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        setTypeface(FontLoader.getFont(context, R.font.roboto_medium))
    }
}
