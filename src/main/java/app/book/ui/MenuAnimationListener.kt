/*
 * Handles the end of a menu animation on a MassFraction widget, using its showSetting flag to
 * choose between opening the settings menu and closing the widget; the extension properties at the
 * end map the menu roles onto binding views.
 */
package app.book.ui

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import app.databinding.ReaderFooterBinding
import com.ixtarex.world.R
import app.extensions.ViewUtils
import com.ixtarex.world.read.view.widget.MassFraction

class MenuAnimationListener(private val widget: MassFraction) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation) {
    }

    override fun onAnimationEnd(animation: Animation) {
        if (widget.showSetting) {
            ViewUtils.setVisible(widget.binding.bottomMenu,false)
            ViewUtils.setVisible(widget.binding.settingMenu,true)
            widget.binding.settingMenu.startAnimation(widget.bottomInAnimation)
        }else{
            // Restoring the top and bottom menus and hiding settings here means the widget opens
            // on its two main menus the next time it is shown.
            widget.visibility = View.GONE
            ViewUtils.setVisible(widget.binding.topMenu,true)
            ViewUtils.setVisible(widget.binding.bottomMenu,true)
            ViewUtils.setVisible(widget.binding.settingMenu,false)
        }
    }

    override fun onAnimationRepeat(animation: Animation) {
    }
}

private val ReaderFooterBinding.topMenu get() = dayView
private val ReaderFooterBinding.bottomMenu get() = degreeView
private val ReaderFooterBinding.settingMenu get() = wellView
/**
 * A getter, so each read loads a fresh Animation from the resource.
 */
private val MassFraction.bottomInAnimation: Animation
    get() = AnimationUtils.loadAnimation(context, R.anim.reader_button_in)
