package com.ixtarex.world.read.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.scwang.smart.refresh.footer.ClassicsFooter

/**
 * A footer for the refresh library that shows nothing: every status label is emptied and the text
 * and both image views are hidden.
 */
class StudyTour constructor(context: Context, attrs: AttributeSet?) : ClassicsFooter(context, attrs) {
    init {
        //取消提示文本
        ClassicsFooter.ལཀདབ = ""
        ClassicsFooter.མཐཕད = ""
        ClassicsFooter.མཙལབ = ""
        ClassicsFooter.ཟནཝཤ = ""
        ClassicsFooter.ནཚཤཅ = ""
        ClassicsFooter.ཐཏཚཛ = ""
        ClassicsFooter.སཚནའ = ""

        // The footer's own text view is also blanked, made transparent and removed from layout, so
        // no load-more text shows even if a label is set later.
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
