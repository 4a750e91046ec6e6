/*
 * Carries out page turns on a BookStoreView, choosing the movement by bookView.pageMode. Mode 4
 * jumps with scrollToPosition, and mode 0 animates with smoothScrollToPosition. Mode 1 drives the
 * MarshGas curl: it puts the curl start at the screen's right edge at mid height and sets the
 * scroll direction. It then reads the curl points back into offsets and a corner and runs a fresh
 * 0-to-1 ValueAnimator. Moves past the first or last item go to onPageEventListener as edge events
 * instead. isAutoReading also opens the speed dialog.
 */
package com.ixtarex.world.read.view.widget

import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import app.book.ui.MarshGasScaleListener
import app.book.ui.SpeedSettingFragment

import app.callbacks.CallbackDispatcher

import com.ixtarex.world.util_code.AppActivities
import com.ixtarex.world.util_code.ScreenUtil

import anim.PageAnimatorListener

import pribeno.dialog.ActionDispatcher

import pagecurl.ServeOut as PageFlip

import app.config.BookUnlockManager
import app.config.ScrollConfig

class PageNavigator constructor(context: Context, val bookView: BookStoreView) : BookStoreView.BaseTouchListener(context, bookView) {

    /**
     * Forward-zone tap. The adapter is checked first because itemCount is read through it.
     */
    override fun onPageModeChanged(position: Int) {
        if (bookView.adapter == null) return

        // With itemCount 10, positions 0 to 8 advance. Position 9 reports an edge with true,
        // meaning the end.
        if (position < bookView.adapter!!.itemCount - 1) {
            val pageMode: Int = bookView.pageMode
            if (4 == pageMode) {
                bookView.scrollToPosition(position + 1)
            } else if (0 == pageMode) {
                bookView.smoothScrollToPosition(position + 1)
            } else if (1 == pageMode) {
                // Mode 1 requires marshGas to be set, since the !! throws otherwise. When hasNext
                // is false, nothing happens and no edge event is sent.
                val mMarshGas: MarshGas = bookView.marshGas!!
                if (mMarshGas.bookStoreView.hasNext()) {
                    mMarshGas.getCurlPoints(true)
                    val width = ScreenUtil.getScreenWidth()
                    val height = ScreenUtil.getScreenHeight() / 2.0f
                    mMarshGas.curl.setStartPoint(width, height)
                    mMarshGas.curl.lastX = width
                    mMarshGas.curl.lastY = height
                    mMarshGas.curl.setTouchPoint(width, height)
                    mMarshGas.curl.setScrollStatus(PageFlip.ScrollStatus.next)

                    mMarshGas.requestLayout()

                    val points = mMarshGas.getCurlPoints(false)
                    // The x value at index 0 and the y value at index 1 become the offsets from
                    // which the animation corner is derived.
                    mMarshGas.offsetX = points[0].toFloat()
                    mMarshGas.offsetY = points[1].toFloat()

                    mMarshGas.cornerX = mMarshGas.downX + mMarshGas.offsetX
                    mMarshGas.cornerY = mMarshGas.pageHeight / 2.0f + mMarshGas.offsetY
                    // A new animator replaces the previous one on each turn, so the listener check
                    // finds none and attaches the update listener and the end listener again.
                    mMarshGas.animator =
                        ValueAnimator.ofFloat(0f, 1f)

                    if (mMarshGas.animator.listeners == null || mMarshGas.animator.listeners.isEmpty()) {
                        mMarshGas.animator.addUpdateListener(PageAnimatorListener(1, mMarshGas))
                        mMarshGas.animator.addListener(mMarshGas.animationListener)
                    }
                    // The forward curl runs for 200 ms, while the backward curl keeps the
                    // animator's default duration.
                    mMarshGas.animator.duration = 200L
                    mMarshGas.animator.start()
                }
            }
        } else {
            if (bookView.onPageEventListener != null) bookView.onPageEventListener!!.onPageEdgeReached(
                position,
                true
            )
        }
    }

    /**
     * Back-zone tap. Position 0 reports an edge with false, meaning the start.
     */
    override fun onLayoutChanged(position: Int) {
        if (position > 0) {
            val pageMode: Int = bookView.pageMode
            if (4 == pageMode) {
                bookView.scrollToPosition(position - 1)
            } else if (0 == pageMode) {
                bookView.smoothScrollToPosition(position - 1)
            } else if (1 == pageMode) {
                val mMarshGas: MarshGas = bookView.marshGas!!
                if (mMarshGas.bookStoreView.hasPrevious()) {
                    // Same start setup as the forward curl, but with ScrollStatus.pre and no
                    // initial getCurlPoints(true) call.
                    val width = ScreenUtil.getScreenWidth()
                    val height = ScreenUtil.getScreenHeight() / 2.0f
                    mMarshGas.curl.setStartPoint(width, height)
                    mMarshGas.curl.lastX = width
                    mMarshGas.curl.lastY = height
                    mMarshGas.curl.setTouchPoint(width, height)
                    mMarshGas.curl.setScrollStatus(PageFlip.ScrollStatus.pre)

                    mMarshGas.requestLayout()

                    val points = mMarshGas.getCurlPoints(false)
                    mMarshGas.offsetX = points[0].toFloat()
                    mMarshGas.offsetY = points[1].toFloat()

                    mMarshGas.cornerX = mMarshGas.downX + mMarshGas.offsetX
                    mMarshGas.cornerY = mMarshGas.pageHeight / 2.0f + mMarshGas.offsetY
                    mMarshGas.animator =
                        ValueAnimator.ofFloat(0f, 1f)
                    mMarshGas.animator.start()

                    if (mMarshGas.animator.listeners == null || mMarshGas.animator.listeners.isEmpty()) {
                        // Backward curl updates go to MarshGasScaleListener, which gets the screen
                        // width and the half screen height used above.
                        mMarshGas.animator.addUpdateListener(
                            MarshGasScaleListener(
                                mMarshGas,
                                width.toFloat(),
                                height
                            )
                        )
                        mMarshGas.animator.addListener(mMarshGas.animationListener)
                    }
                }
            }
        } else {
            if (bookView.onPageEventListener != null) bookView.onPageEventListener!!.onPageEdgeReached(
                position,
                false
            )
        }
    }

    /**
     * Fling-forward handler. It acts only in mode 4, so a forward fling does nothing in other
     * modes, and at the last item it reports the end edge.
     */
    override fun onGasModeChanged(position: Int) {
        if (4 == bookView.pageMode && bookView.adapter != null) {
            if (position < bookView.adapter!!.itemCount - 1) {
                if (4 == bookView.pageMode) {
                    bookView.scrollToPosition(position + 1)
                }
            } else {
                if (bookView.onPageEventListener != null) bookView.onPageEventListener!!.onPageEdgeReached(
                    position,
                    true
                )
            }
        }
    }

    /**
     * When book mBookId auto-scrolls, a true result also opens SpeedSettingFragment with the
     * current scroll speed under "speed". So every caller that asks shows the dialog.
     */
    override fun isAutoReading(): Boolean {
        if (BookUnlockManager.isAutoScroll(bookView.mBookId)) {
            val scrollSpeek: Int = ScrollConfig.Holder.instance.scrollSpeed
            val bundle = Bundle()
            bundle.putInt("speed", scrollSpeek)
            val speedSettingFragment = SpeedSettingFragment()
            speedSettingFragment.arguments = bundle
            speedSettingFragment.listener = CallbackDispatcher(28, bookView)
            speedSettingFragment.presenter = ActionDispatcher(14, bookView)
            // The current activity must be a FragmentActivity, or the cast throws. The string is
            // the fragment tag.
            speedSettingFragment.show((AppActivities.currentActivity() as FragmentActivity).supportFragmentManager, "PalmKernelOil")
            return true
        }

        return false
    }

    /**
     * Mirror of onGasModeChanged: it acts only in mode 4 and moves to position - 1, and position 0
     * reports the start edge.
     */
    override  fun onPageSelectedAt(position: Int) {
        if (4 == bookView.pageMode && bookView.adapter != null) {
            if (position > 0) {
                if (4 == bookView.pageMode) {
                    bookView.scrollToPosition(position - 1)
                }
            } else {
                if (bookView.onPageEventListener != null) bookView.onPageEventListener!!.onPageEdgeReached(
                    position,
                    false
                )
            }
        }
    }

    /**
     * Centre-zone tap. It is passed to onBoundaryReached when a listener is set and is otherwise
     * ignored.
     */
    override fun onGestureEnd() {
        if (bookView.onPageEventListener != null) {
            bookView.onPageEventListener!!.onBoundaryReached()
        }
    }

}
