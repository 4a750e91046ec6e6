/*
 * Compound view that inflates its layout into itself and shows one Topic. It shows the name as the
 * title, the description as the subtitle, and the cover loaded through Glide.
 */
package com.ixtarex.world.business.featured

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.databinding.CoverTextBinding
import com.ixtarex.world.R
import com.bumptech.glide.Glide
import com.ixtarex.world.model.Topic

class EddyDiffusionView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The final argument true attaches the inflated layout to this view, so it needs no addView
     * call.
     */
    private val binding: CoverTextBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.friendly_fire, this, true)

    @SuppressLint("SetTextI18n")
    fun setData(item: Topic?) {
        // A null topic leaves whatever an earlier call displayed.
        if (item == null) {
            return
        }

        with(binding) {
            titleText.text = item.name
            subtitleText.text = item.desc
            // Glide.with on this view ties the image request to the view's host.
            Glide.with(this@EddyDiffusionView).load(item.cover).into(coverImage)
        }
    }

}
