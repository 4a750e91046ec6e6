/*
 * Shows up to three round, tappable profile labels and lets the user select or unselect them.
 * setData hides the unused buttons and passes each FairDeal to bindView, which stores it in the
 * button's tag and paints the button filled or outlined depending on whether its id is in
 * CallbackRegistry.entries. A click runs toggleSelection, which reads the tag back, flips the
 * button's look and adds or removes the id in that shared set, refusing to go past eight ids. Both
 * functions sit in the companion object and keep the selection in CallbackRegistry rather than in
 * the view, so every instance of this view reads and writes the same selection.
 */
package com.ixtarex.world.profile.widge

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.ixtarex.world.R
import com.ixtarex.world.model.FairDeal
import com.ixtarex.world.util_code.DensityUtil
import com.ixtarex.world.util_code.ScreenUtil
import com.hjq.shape.view.ShapeTextView

import app.databinding.ThreeButtonBinding
import app.profile.handlers.CallbackRegistry

import app.extensions.AppPlaceholder
import app.click.ClickBinder
import app.extensions.ToastUtil2
import app.extensions.visibleOrGone

class SoyProteinIsolateView@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0): LinearLayout(context, attrs, defStyle) {

    /**
     * Inflated with attachToParent set to true, so the three buttons become children of this
     * LinearLayout when this property initializes, which is before the init block runs.
     */
    val binding = ThreeButtonBinding.inflate(LayoutInflater.from(context),this,true)

    init {
        // Three round buttons share the screen width minus 76dp
        val buttonWidth = (ScreenUtil.getScreenWidth() - DensityUtil.dp2px(76)) / 3
        val lp1 = binding.view1.layoutParams
        lp1.height = buttonWidth
        lp1.width = buttonWidth
        val drawable1 = binding.view1.shapeDrawableBuilder
        // A corner radius of half the width turns the square button into a circle, and
        // intoBackground applies the built shape to the view.
        drawable1.setRadius(lp1.width/2)
        drawable1.intoBackground()
        // Assigning the changed params back makes the view take the new size.
        binding.view1.layoutParams = lp1

        val lp2 = binding.view2.layoutParams
        lp2.height = buttonWidth
        lp2.width = buttonWidth
        val drawable2 = binding.view2.shapeDrawableBuilder
        drawable2.setRadius(lp2.width/2)
        drawable2.intoBackground()
        binding.view2.layoutParams = lp2

        val lp3 = binding.view3.layoutParams
        lp3.height = buttonWidth
        lp3.width = buttonWidth
        val drawable3 = binding.view3.shapeDrawableBuilder
        drawable3.setRadius(lp3.width/2)
        drawable3.intoBackground()
        binding.view3.layoutParams = lp3

        // Clicks do nothing until setData has stored a FairDeal in the button's tag.
        ClickBinder.bind(binding.view1){
            toggleSelection(it as ShapeTextView)
        }
        ClickBinder.bind(binding.view2){
            toggleSelection(it as ShapeTextView)
        }
        ClickBinder.bind(binding.view3){
            toggleSelection(it as ShapeTextView)
        }
    }

    companion object{

        // Selected label ids are kept in CallbackRegistry.entries
        private fun toggleSelection(shapeTextView: ShapeTextView) {
            // A click on a button with no tag, or with a tag that is not a FairDeal, changes
            // nothing.
            val profileLabel = shapeTextView.tag as? FairDeal ?: return
            // Unselecting restores the outlined look bindView gives to unselected labels:
            // label-colored text and stroke on a transparent fill.
            if (CallbackRegistry.entries.contains(profileLabel.id)) {
                shapeTextView.shapeDrawableBuilder.apply {
                    setSolidColor(AppPlaceholder.getColor(R.color.transparent))
                    setStrokeColor(profileLabel.color)
                }.intoBackground()
                shapeTextView.setTextColor(profileLabel.color)
                CallbackRegistry.entries.remove(profileLabel.id)
            } else {
                // The set is counted before adding. With 7 ids the label is added, making 8. With
                // 8 or more, the toast shows and nothing changes.
                val size = CallbackRegistry.entries.toList().size
                if(size > 7){
                    ToastUtil2.show("You can choose up to 8")
                }else{
                    shapeTextView.shapeDrawableBuilder.apply {
                        setSolidColor(profileLabel.color)
                        setStrokeColor(profileLabel.color)
                    }.intoBackground()
                    shapeTextView.setTextColor(AppPlaceholder.getColor(R.color.white))
                    CallbackRegistry.entries.add(profileLabel.id)
                }
            }
        }

        /**
         * A label whose id is already in the set gets the same filled look that toggleSelection
         * gives on selecting, so a selection restored from the set looks the same as one made by
         * clicking.
         */
        private fun bindView(shapeTextView: ShapeTextView, dto: FairDeal) {
            shapeTextView.tag = dto
            shapeTextView.text = dto.tagName
            if (CallbackRegistry.entries.contains(dto.id)) {
                shapeTextView.shapeDrawableBuilder.apply {
                    setSolidColor(dto.color)
                    setStrokeColor(dto.color)
                }.intoBackground()
                shapeTextView.setTextColor(AppPlaceholder.getColor(R.color.white))
            } else {
                shapeTextView.shapeDrawableBuilder.apply {
                    setSolidColor(AppPlaceholder.getColor(R.color.transparent))
                    setStrokeColor(dto.color)
                }.intoBackground()
                shapeTextView.setTextColor(dto.color)
            }
        }
    }

    /**
     * Only sizes 0 to 3 match a branch. A longer list changes nothing, so the buttons keep their
     * previous visibility, text and tags, and buttons that get hidden keep their old tag.
     */
    fun setData(data: List<FairDeal>) {
        when(data.size){
            0 -> {
                binding.view1.visibleOrGone(false)
                binding.view2.visibleOrGone(false)
                binding.view3.visibleOrGone(false)
            }
            1 -> {
                binding.view1.visibleOrGone(true)
                binding.view2.visibleOrGone(false)
                binding.view3.visibleOrGone(false)
                bindView(binding.view1,data[0])
            }
            2 -> {
                binding.view1.visibleOrGone(true)
                binding.view2.visibleOrGone(true)
                binding.view3.visibleOrGone(false)
                bindView(binding.view1,data[0])
                bindView(binding.view2,data[1])
            }
            3 -> {
                binding.view1.visibleOrGone(true)
                binding.view2.visibleOrGone(true)
                binding.view3.visibleOrGone(true)
                bindView(binding.view1,data[0])
                bindView(binding.view2,data[1])
                bindView(binding.view3,data[2])
            }
        }
    }
}
