/*
 * Header view that fills in its image and two text labels from an integer type. Type 0 gives the
 * "Top Rated" image and texts, and any other value falls through to "Bestselling". The init block
 * connects the view's second image to ItemClickListener(9).
 */
package com.ixtarex.world.business.featured

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.databinding.ImageTextPairBinding
import app.callbacks.ItemClickListener
import app.click.ClickHelper
import com.ixtarex.world.R

class PotassiumSilicateView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ImageTextPairBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.awful_weather, this, true)

    @SuppressLint("SetTextI18n")
    fun setType(type: Int) = with(binding) {
        // For example, setType(0) shows "Top Rated", while setType(1) or setType(-1) both show
        // "Bestselling".
        when (type) {
            zeroValue -> {
                firstImage.setBackgroundResource(R.drawable.vipgyr)
                secondText.text = "Top Rated"
                firstText.text = "Books with average rating of 4.5 and above."
            }
            else -> {
                firstImage.setBackgroundResource(R.drawable.qving)
                secondText.text = "Bestselling"
                firstText.text = "Books that most users enjoy reading."
            }
        }
    }

    companion object {
        const val zeroValue = 0
    }

    init {
        // Property initializers run in declaration order, so binding is already inflated here.
        // Each click builds a new ItemClickListener(9) and passes it the clicked view.
        ClickHelper.setClick(binding.secondImage) { ItemClickListener(9).invoke(it) }
    }

}
