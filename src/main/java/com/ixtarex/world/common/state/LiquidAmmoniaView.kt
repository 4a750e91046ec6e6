/*
 * Shows an empty-state page inside a MultiStateContainer: the library calls onCreateView to
 * inflate the layout unattached, then onViewCreated to find the icon, message text and root view
 * and load the default icon. The setters change that content afterwards, so they work only once
 * onViewCreated has run, because reading the lateinit views before then throws. Every setter makes
 * the root visible again, undoing hiddenImage.
 */
package com.ixtarex.world.common.state

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixtarex.world.R
import com.zy.multistatepage.MultiState
import com.zy.multistatepage.MultiStateContainer
import app.extensions.AppPlaceholder
import app.extensions.ViewUtils

class LiquidAmmoniaView : MultiState() {

    private lateinit var imgEmpty: ImageView
    private lateinit var tvEmptyMsg: TextView
    private lateinit var rootView: ConstraintLayout

    override fun onCreateView(
        context: Context,
        inflater: LayoutInflater,
        container: MultiStateContainer
    ): View {
        return inflater.inflate(R.layout.layout_in_contradiction_to, container, false)
    }

    override fun onViewCreated(view: View) {
        imgEmpty = view.findViewById(R.id.imgEmpty)
        tvEmptyMsg = view.findViewById(R.id.tvEmptyMsg)
        rootView = view.findViewById(R.id.rootView)
        rootView.visibility = View.VISIBLE
        ViewUtils.loadImage(imgEmpty, "empty_icon", 0, 0)
    }


    /**
     * A null message keeps whatever text the layout or an earlier call put there.
     */
    fun setEmptyMessage(emptyMessage: String?) {
        rootView.visibility = View.VISIBLE
        emptyMessage?.let {
            tvEmptyMsg.text = it
        }

    }


    fun setEmptyImage(emptyImage: String?) {
        rootView.visibility = View.VISIBLE
        emptyImage?.let {
            ViewUtils.loadImage(imgEmpty, it, 0, 0)
        }
    }

    /**
     * Passing null and passing nothing both end up painting missouri_compromise.
     */
    fun setBackgroundColor(@ColorRes color: Int? = R.color.missouri_compromise) {
        rootView.visibility = View.VISIBLE
        if (color == null) {
            rootView.setBackgroundColor(AppPlaceholder.getColor(R.color.missouri_compromise))
        } else {
            rootView.setBackgroundColor(AppPlaceholder.getColor(color))
        }
    }

    fun hiddenImage() {
        rootView.visibility = View.GONE
    }

}
