/*
 * Acts as a pull-to-refresh header for the SmartRefresh layout, inflating a layout that holds a
 * ProgressBar and giving that bar one of two drawables on each refresh state change.
 * SpinnerStyle.Translate has the header move with the content while it is dragged. Most other
 * callbacks are empty, so nothing reacts to drag distance, and onFinish keeps the finished header
 * on screen for 500 ms before the layout closes it.
 */
package com.ixtarex.world.common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.ixtarex.world.R
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import app.extensions.AppPlaceholder

class SledDog @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), RefreshHeader {

    private val progressBar: ProgressBar

    init {
        inflate(context, R.layout.layout_geologic_structure, this)
        // Must come after inflate, since the id is looked up among the children just added, and
        // the non-null field fails if the view is missing.
        progressBar = findViewById<ProgressBar>(R.id.pb_common_pb)
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        return SpinnerStyle.Translate
    }

    override fun getView(): View {
        return this
    }

    @SuppressLint("RestrictedApi")
    override fun onStateChanged(layout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        val none = RefreshState.None
        val progressBar = progressBar
        // idle, pulling and finished states show the finish drawable, all others the loading one
        if (newState != none && newState != RefreshState.LoadFinish && newState != RefreshState.PullDownToRefresh) {
            progressBar.setIndeterminateDrawable(AppPlaceholder.getDrawable(R.drawable.saga_novel))
            // The indeterminate and progress drawables get the same image, so the bar shows it in
            // either mode.
            progressBar.setProgressDrawable(AppPlaceholder.getDrawable(R.drawable.saga_novel))
        } else {
            progressBar.setIndeterminateDrawable(AppPlaceholder.getDrawable(R.drawable.all_here))
            progressBar.setProgressDrawable(AppPlaceholder.getDrawable(R.drawable.all_here))
        }
    }

    override fun onReleased(layout: RefreshLayout, height: Int, maxDragHeight: Int) {}

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        return 500
    }

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {}

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {}

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {}

    override fun onHorizontalDrag(percent: Float, offset: Int, maxOffset: Int) {}

    override fun autoOpen(duration: Int, dragRate: Float, animationOnly: Boolean): Boolean = false

    override fun setPrimaryColors(vararg colors: Int) {}
}
