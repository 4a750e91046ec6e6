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
        ClassicsFooter.REFRESH_FOOTER_PULLING = context.getString(2131821017)
        ClassicsFooter.REFRESH_FOOTER_RELEASE = context.getString(2131820998)
        ClassicsFooter.REFRESH_FOOTER_LOADING = context.getString(2131820879)
        ClassicsFooter.REFRESH_FOOTER_REFRESHING = context.getString(2131820857)
        ClassicsFooter.REFRESH_FOOTER_FINISH = context.getString(2131820981)
        ClassicsFooter.REFRESH_FOOTER_FAILED = context.getString(2131821066)
        ClassicsFooter.REFRESH_FOOTER_NOTHING = ""
        // The preview in the layout editor shows a different text than a running app does.
        mTitleText.text = if (isInEditMode) ClassicsFooter.REFRESH_FOOTER_LOADING else ClassicsFooter.REFRESH_FOOTER_PULLING
    }

}
