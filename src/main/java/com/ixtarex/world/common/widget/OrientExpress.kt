package com.ixtarex.world.common.widget

import android.content.Context
import android.util.AttributeSet
import com.scwang.smart.refresh.footer.ClassicsFooter

/**
 * Load-more footer that uses the app's own strings in place of the library's defaults.
 */
class OrientExpress(context: Context, attrs: AttributeSet?) :
    ClassicsFooter(context, attrs) {

    init {
        // replaces the footer's shared texts with the app's strings
        ClassicsFooter.ལཀདབ = context.getString(2131821017)
        ClassicsFooter.མཐཕད = context.getString(2131820998)
        ClassicsFooter.མཙལབ = context.getString(2131820879)
        ClassicsFooter.ཟནཝཤ = context.getString(2131820857)
        ClassicsFooter.ནཚཤཅ = context.getString(2131820981)
        ClassicsFooter.ཐཏཚཛ = context.getString(2131821066)
        ClassicsFooter.སཚནའ = ""
        // The preview in the layout editor shows a different text than a running app does.
        ཆནགཏ.text = if (isInEditMode) ClassicsFooter.མཙལབ else ClassicsFooter.ལཀདབ
    }

}
