/*
 * Shows a score from 0 to 5 as five star icons inside a LinearLayout. Each constructor passes its
 * arguments on to the three-argument one. That constructor inflates the icon layout into this
 * view, reads a starting rating from XML attributes and draws it. setRating sets all five icons in
 * one pass, so every call fully repaints the bar. setRatingCount is the public way to repaint with
 * a new value after construction.
 */
package com.ixtarex.world.business.home.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.databinding.IconsBinding
import com.ixtarex.world.R
import app.extensions.setImage

class SlowLearner : LinearLayout {

    /**
     * Exposed as a plain Java field so Java callers can reach the icons directly; it is assigned
     * once, in the constructor.
     */
    @JvmField
    val binding: IconsBinding

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // attachToRoot is true, so the inflated icons become children of this layout; this must
        // run before setRating, which reads binding.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_eukaryotic_cell, this, true, null)

        val styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.SlowLearner)

        // Index 0 is the first attribute of the SlowLearner styleable; when the attribute is
        // absent the rating is 0, so all five icons are empty.
        val rating = styledAttrs.getFloat(0, 0f)
        setRating(rating)
        // The value is read before recycle because the typed array cannot be used afterwards.
        styledAttrs.recycle()
    }

    /**
     * 设置成绩
     * @param rating 成绩，0~5
     */
    private fun setRating(rating: Float) {

        // Branches are tested top to bottom, so each "> n" case only sees values up to the next
        // integer. For example, 3.5 misses >=5, >4 and ==4, then hits >3, giving three full stars,
        // a half fourth and an empty fifth. Any fraction, even 3.1, shows a half star; only exact
        // integers leave the next slot empty.
        binding.run {
            when {
                // Values above 5 also land here and are capped at five full stars.
                rating >= 5f -> {
                    firstIcon.setImage("star", 0, 0)
                    secondIcon.setImage("star", 0, 0)
                    thirdIcon.setImage("star", 0, 0)
                    fourthIcon.setImage("star", 0, 0)
                    fifthIcon.setImage("star", 0, 0)
                }
                // Order matters: placing the >3 check above this one would draw 4.5 as three and a
                // half stars.
                rating > 4f -> {
                    firstIcon.setImage("star", 0, 0)
                    secondIcon.setImage("star", 0, 0)
                    thirdIcon.setImage("star", 0, 0)
                    fourthIcon.setImage("star", 0, 0)
                    fifthIcon.setImage("star_half", 0, 0)
                }
                rating == 4f -> {
                    firstIcon.setImage("star", 0, 0)
                    secondIcon.setImage("star", 0, 0)
                    thirdIcon.setImage("star", 0, 0)
                    fourthIcon.setImage("star", 0, 0)
                    fifthIcon.setImage("star_unselect", 0, 0)
                }
                rating > 3f -> {
                    firstIcon.setImage("star", 0, 0)
                    secondIcon.setImage("star", 0, 0)
                    thirdIcon.setImage("star", 0, 0)
                    fourthIcon.setImage("star_half", 0, 0)
                    fifthIcon.setImage("star_unselect", 0, 0)
                }
                rating == 3f -> {
                    firstIcon.setImage("star", 0, 0)
                    secondIcon.setImage("star", 0, 0)
                    thirdIcon.setImage("star", 0, 0)
                    fourthIcon.setImage("star_unselect", 0, 0)
                    fifthIcon.setImage("star_unselect", 0, 0)
                }
                rating > 2f -> {
                    firstIcon.setImage("star", 0, 0)
                    secondIcon.setImage("star", 0, 0)
                    thirdIcon.setImage("star_half", 0, 0)
                    fourthIcon.setImage("star_unselect", 0, 0)
                    fifthIcon.setImage("star_unselect", 0, 0)
                }
                rating == 2f -> {
                    firstIcon.setImage("star", 0, 0)
                    secondIcon.setImage("star", 0, 0)
                    thirdIcon.setImage("star_unselect", 0, 0)
                    fourthIcon.setImage("star_unselect", 0, 0)
                    fifthIcon.setImage("star_unselect", 0, 0)
                }
                rating > 1f -> {
                    firstIcon.setImage("star", 0, 0)
                    secondIcon.setImage("star_half", 0, 0)
                    thirdIcon.setImage("star_unselect", 0, 0)
                    fourthIcon.setImage("star_unselect", 0, 0)
                    fifthIcon.setImage("star_unselect", 0, 0)
                }
                rating == 1f -> {
                    firstIcon.setImage("star", 0, 0)
                    secondIcon.setImage("star_unselect", 0, 0)
                    thirdIcon.setImage("star_unselect", 0, 0)
                    fourthIcon.setImage("star_unselect", 0, 0)
                    fifthIcon.setImage("star_unselect", 0, 0)
                }
                rating > 0f -> {
                    // Any value just above 0, such as 0.2, shows a single half star.
                    firstIcon.setImage("star_half", 0, 0)
                    secondIcon.setImage("star_unselect", 0, 0)
                    thirdIcon.setImage("star_unselect", 0, 0)
                    fourthIcon.setImage("star_unselect", 0, 0)
                    fifthIcon.setImage("star_unselect", 0, 0)
                }
                else -> {
                    // Reached for 0, negatives and NaN, since every comparison with NaN is false;
                    // all five icons are empty.
                    firstIcon.setImage("star_unselect", 0, 0)
                    secondIcon.setImage("star_unselect", 0, 0)
                    thirdIcon.setImage("star_unselect", 0, 0)
                    fourthIcon.setImage("star_unselect", 0, 0)
                    fifthIcon.setImage("star_unselect", 0, 0)
                }
            }
        }
    }

    /**
     * 设置成绩
     */
    fun setRatingCount(rating: Float) = setRating(rating)
}
