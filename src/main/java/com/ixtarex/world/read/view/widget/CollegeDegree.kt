package com.ixtarex.world.read.view.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.progress.PageStyles
import net.lucode.hackware.magicindicator.MagicIndicator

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

    private var menuAction: BottomMenuAction? = null

    val bottomMenuAction: BottomMenuAction?
        get() = menuAction

    fun setBottomMenuAction(action: BottomMenuAction?) {
        menuAction = action
    }

    /** Views of the menu: indicator is the page-mode tab strip. */
    class Binding(val indicator: MagicIndicator)

    val binding = Binding(MagicIndicator(context).also { addView(it) })

    /**
     * Takes the background of the current reading style; image styles keep the view's own.
     */
    fun applyThemeColors() {
        val color = PageStyles.currentStyle.backgroundColor ?: return
        setBackgroundColor(ContextCompat.getColor(context, color.bgRes))
    }
}
