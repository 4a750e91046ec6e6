package com.ixtarex.world.read.view.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.progress.PageStyles

/**
 * The reader's bottom menu bar; its buttons report through [bottomMenuAction].
 */
class CollegeDegree @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    interface BottomMenuAction {
        fun onAutoScrollClick()
        fun onSettingClick()
        fun onCatalogClick()
        fun onStyleChanged()
        fun onDismiss()
    }

    var bottomMenuAction: BottomMenuAction? = null

    /**
     * Takes the background of the current reading style; image styles keep the view's own.
     */
    fun applyThemeColors() {
        val color = PageStyles.currentStyle.backgroundColor ?: return
        setBackgroundColor(ContextCompat.getColor(context, color.bgRes))
    }
}
