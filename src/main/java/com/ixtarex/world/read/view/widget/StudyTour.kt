/*
 * A ClassicsFooter with its whole indicator blanked and hidden. The init block empties the class's
 * static text constants, which every ClassicsFooter instance in the process shares. It then clears
 * and hides the title, gives the arrow and progress drawables color 0, which is transparent, and
 * hides their views.
 */
package com.ixtarex.world.read.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.drawable.PaintDrawable

class StudyTour constructor(context: Context, attrs: AttributeSet?) : ClassicsFooter(context, attrs) {
    // The footer's title text, arrow and progress views and drawables.
    private val ཆནགཏ get() = mTitleText
    private val ཟཝངཙ get() = mArrowDrawable
    private val ཤཚཟཕ get() = mArrowView
    private val ཏབནད get() = mProgressDrawable
    private val འལཟཉ get() = mProgressView

    /**
     * Local alias for PaintDrawable.setColor, used on both drawables below.
     */
    private fun PaintDrawable.ཤཏསཙ(color: Int) = setColor(color)

    init {
        //取消提示文本
        ClassicsFooter.REFRESH_FOOTER_PULLING = ""
        ClassicsFooter.REFRESH_FOOTER_RELEASE = ""
        ClassicsFooter.REFRESH_FOOTER_LOADING = ""
        ClassicsFooter.REFRESH_FOOTER_REFRESHING = ""
        ClassicsFooter.REFRESH_FOOTER_FINISH = ""
        ClassicsFooter.REFRESH_FOOTER_FAILED = ""
        ClassicsFooter.REFRESH_FOOTER_NOTHING = ""

        ཆནགཏ.setText("")
        ཆནགཏ.setTextColor(0)
        ཆནགཏ.visibility = View.GONE

        ཟཝངཙ.ཤཏསཙ(0)
        ཟཝངཙ.setVisible(false, false)
        ཤཚཟཕ.visibility = View.GONE

        ཏབནད.ཤཏསཙ(0)
        ཏབནད.setVisible(false, false)
        འལཟཉ.visibility = View.GONE

    }
}
