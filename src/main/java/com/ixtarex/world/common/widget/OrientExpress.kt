/*
 * Swaps in the app's own strings for the footer's state texts each time one of these footers is
 * built.
 */
package com.ixtarex.world.common.widget

import com.ixtarex.world.R
import android.content.Context
import android.util.AttributeSet
import com.scwang.smart.refresh.footer.ClassicsFooter

class OrientExpress(context: Context, attrs: AttributeSet?) :
    ClassicsFooter(context, attrs) {

    init {
        // replaces the footer's shared texts with the app's strings
        ClassicsFooter.REFRESH_FOOTER_PULLING = context.getString(R.string.risk_of_breakage)
        ClassicsFooter.REFRESH_FOOTER_RELEASE = context.getString(R.string.plasmid_dna)
        ClassicsFooter.REFRESH_FOOTER_LOADING = context.getString(R.string.lust_for)
        ClassicsFooter.REFRESH_FOOTER_REFRESHING = context.getString(R.string.jet_pump)
        ClassicsFooter.REFRESH_FOOTER_FINISH = context.getString(R.string.pardon_for)
        ClassicsFooter.REFRESH_FOOTER_FAILED = context.getString(R.string.trace_mineral)
        ClassicsFooter.REFRESH_FOOTER_NOTHING = ""
        // The texts are static fields of ClassicsFooter, so they also reach footers built later;
        // the title is reassigned here because the superclass constructor has already run, and
        // layout previews show the loading text.
        mTitleText.text = if (isInEditMode) ClassicsFooter.REFRESH_FOOTER_LOADING else ClassicsFooter.REFRESH_FOOTER_PULLING
    }

}
