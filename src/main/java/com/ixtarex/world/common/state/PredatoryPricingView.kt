/*
 * Shows an error page with a retry action inside a MultiStateContainer. onCreateView inflates the
 * layout unattached, and onViewCreated finds the views, loads the default icon and wires the retry
 * text to retryClickListener. The other methods only adjust those bound views, so they need
 * onViewCreated to have run first. Each setter makes the root visible again after hiddenImage.
 */
package com.ixtarex.world.common.state

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.click.bind
import com.zy.multistatepage.MultiState
import com.zy.multistatepage.MultiStateContainer
import com.ixtarex.world.R
import app.extensions.AppPlaceholder
import app.extensions.ViewUtils

class PredatoryPricingView : MultiState() {

    private lateinit var rootView: ConstraintLayout
    private lateinit var messageView: TextView
    private lateinit var retryTv: TextView
    private lateinit var imageView: ImageView

    /**
     * Read at click time, so it can be set or swapped after the view is created; while it is null,
     * taps on the retry text do nothing.
     */
    var retryClickListener: (() -> Unit)? = null

    override fun onCreateView(
        context: Context,
        inflater: LayoutInflater,
        container: MultiStateContainer
    ): View {
        return inflater.inflate(R.layout.layout_act_accordingly, container, false)
    }

    override fun onViewCreated(view: View) {
        imageView = view.findViewById(R.id.image)
        messageView = view.findViewById(R.id.message)
        retryTv = view.findViewById(R.id.tv_retry)
        rootView = view.findViewById(R.id.rootView)
        rootView.visibility = View.VISIBLE
        retryTv.bind { retryClickListener?.invoke() }
        ViewUtils.loadImage(imageView, "error_icon", 0, 0)
    }


    fun setErrorMsg(errorMsg: String?) {
        rootView.visibility = View.VISIBLE
        errorMsg?.let {
            messageView.text = it
        }

    }


    /**
     * A null image leaves the current icon in place.
     */
    fun setImage(image: String?) {
        rootView.visibility = View.VISIBLE
        image?.let {
            ViewUtils.loadImage(imageView, it, 0, 0)
        }
    }


    /**
     * Passing true selects missouri_compromise, and false, the default, selects
     * profitability_analysis.
     */
    fun transparentBackground(transparent: Boolean = false) {
        rootView.visibility = View.VISIBLE
        if (transparent) {
            rootView.setBackgroundColor(AppPlaceholder.getColor(R.color.missouri_compromise))
        } else {
            rootView.setBackgroundColor(AppPlaceholder.getColor(R.color.profitability_analysis))
        }
    }

    fun hiddenImage() {
        rootView.visibility = View.GONE
    }

}
