/*
 * Sets up RecyclerViews and refresh layouts for the screens. setup gives a linear list whose gaps
 * come from SpaceDecoration, bindList gives a grid whose gaps come from GridSpaceDecoration, and
 * the RecyclerView and RefreshLayout extensions at the end forward to these. bind puts a loaded
 * page into a BaseQuickAdapter and updates the layout's animations and load-more switch, while
 * decorate just ends both animations before running its block.
 */
package app.util

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixtarex.world.model.FigureFor
import com.ixtarex.world.util_code.DensityUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * List setup shared by the screens: a layout manager (vertical when [VERTICAL] is in the flags,
 * else horizontal), a gap of spaceDp between items painted in colorRes (0 paints nothing), and the
 * pull-to-refresh / load-more wiring.
 */
object ItemBinder {
    const val VERTICAL = 16

    @JvmStatic
    fun setup(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>, spaceDp: Float, colorRes: Int = 0, flags: Int = VERTICAL) {
        // Only bit 16 is checked, so other bits are ignored: flags 0 or 1 give a horizontal list,
        // 16 or 17 a vertical one.
        val orientation = if (flags and VERTICAL != 0) RecyclerView.VERTICAL else RecyclerView.HORIZONTAL
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, orientation, false)
        // The gap is turned from dp into pixels once here, and the colour is resolved once,
        // staying 0 when colorRes is 0.
        recyclerView.addItemDecoration(SpaceDecoration(DensityUtil.dp(spaceDp), colorOf(recyclerView, colorRes), orientation))
        recyclerView.adapter = adapter
    }

    @JvmStatic
    fun bindRecycler(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>, spaceDp: Float, colorRes: Int, flags: Int) =
        setup(recyclerView, adapter, spaceDp, colorRes, flags)

    /** A vertical grid of [spanCount] columns with gaps of spaceDp. */
    @JvmStatic
    fun bindList(recyclerView: RecyclerView, spanCount: Int, adapter: RecyclerView.Adapter<*>, spaceDp: Float, colorRes: Int,
                 includeEdge: Boolean, nestedScroll: Boolean) {
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, spanCount)
        recyclerView.addItemDecoration(GridSpaceDecoration(spanCount, DensityUtil.dp(spaceDp), includeEdge))
        recyclerView.isNestedScrollingEnabled = nestedScroll
        recyclerView.adapter = adapter
    }

    @JvmStatic
    fun bindRefresh(refreshLayout: RefreshLayout, onRefresh: () -> Unit) {
        refreshLayout.setOnRefreshListener { onRefresh() }
    }

    @JvmStatic
    fun bindLoadMore(refreshLayout: RefreshLayout, onLoadMore: () -> Unit) {
        refreshLayout.setOnLoadMoreListener { onLoadMore() }
    }

    /** The search list's listener: pulling up loads the next page. */
    @JvmStatic
    fun bindRefreshListener(refreshLayout: RefreshLayout, onLoadMore: () -> Unit) = bindLoadMore(refreshLayout, onLoadMore)

    /** Ends the layout's refresh and load-more, then runs then. */
    @JvmStatic
    fun decorate(layout: RefreshLayout, then: () -> Any?) {
        // Both animations are ended without checking which one runs, and then runs only after both
        // have been asked to finish.
        layout.finishRefresh()
        layout.finishLoadMore()
        then()
    }

    /**
     * Puts a page into [adapter]: a first page (refresh) replaces the list, a later page is added.
     * Ends the refresh or load-more animation; load-more stays on while the page says hasMore.
     */
    @JvmStatic
    fun <T> bind(adapter: BaseQuickAdapter<T, *>, page: FigureFor<out T>, refreshLayout: RefreshLayout) {
        // page.refresh picks replace or append, and each branch ends only the animation that
        // belongs to it.
        if (page.refresh) {
            adapter.setList(page.items)
            refreshLayout.finishRefresh()
        } else {
            adapter.addData(page.items)
            refreshLayout.finishLoadMore()
        }
        // Set after every page, so a last page (hasMore false) stops further load-more pulls until
        // a page with hasMore turns it on again.
        refreshLayout.setEnableLoadMore(page.hasMore)
    }

    /**
     * A resource that resolves to fully transparent also gives 0, and onDraw then paints nothing
     * for it either.
     */
    private fun colorOf(view: View, colorRes: Int): Int = if (colorRes == 0) 0 else ContextCompat.getColor(view.context, colorRes)

    private class SpaceDecoration(private val space: Int, color: Int, private val orientation: Int) : RecyclerView.ItemDecoration() {
        private val paint = Paint().apply { this.color = color }

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // The first item gets no offset, so gaps sit only between items: n items get n - 1
            // gaps, each above its item when vertical or left of it when horizontal.
            if (parent.getChildAdapterPosition(view) == 0) return
            if (orientation == RecyclerView.VERTICAL) outRect.top = space else outRect.left = space
        }

        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            // With colour 0 the gap space stays reserved but nothing is drawn in it.
            if (paint.color == 0) return
            for (i in 0 until parent.childCount) {
                val child = parent.getChildAt(i)
                // The painted strip is the space just above each child (or left of it when
                // horizontal), the same space getItemOffsets reserved; the first item has none, so
                // it is skipped.
                if (parent.getChildAdapterPosition(child) == 0) continue
                if (orientation == RecyclerView.VERTICAL) {
                    c.drawRect(child.left.toFloat(), (child.top - space).toFloat(), child.right.toFloat(), child.top.toFloat(), paint)
                } else {
                    c.drawRect((child.left - space).toFloat(), child.top.toFloat(), child.left.toFloat(), child.bottom.toFloat(), paint)
                }
            }
        }
    }

    private class GridSpaceDecoration(private val spanCount: Int, private val space: Int, private val includeEdge: Boolean) :
        RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            // The column is the position modulo spanCount, e.g. position 7 in 3 columns is column
            // 1.
            val column = position % spanCount
            if (includeEdge) {
                // Each cell gets a share of the gap on both sides so every gap comes out equal.
                // With 3 columns and space 30, columns 0, 1 and 2 get left/right 30/10, 20/20 and
                // 10/30, so the edges are 30 and each inner gap is 10 + 20 = 30.
                outRect.left = space - column * space / spanCount
                outRect.right = (column + 1) * space / spanCount
                if (position < spanCount) outRect.top = space
                outRect.bottom = space
            } else {
                // Without edges the outer sides get nothing: for 3 columns and space 30 the
                // left/right shares are 0/20, 10/10 and 20/0, so the inner gaps are 30. Only rows
                // after the first get a top gap.
                outRect.left = column * space / spanCount
                outRect.right = space - (column + 1) * space / spanCount
                if (position >= spanCount) outRect.top = space
            }
        }
    }
}

/**
 * The default flags give a vertical list, like setupRecyclerView.
 */
fun RecyclerView.setupRecycler(adapter: RecyclerView.Adapter<*>, spaceDp: Float, colorRes: Int = 0, flags: Int = ItemBinder.VERTICAL) =
    ItemBinder.setup(this, adapter, spaceDp, colorRes, flags)

fun RecyclerView.setupRecyclerView(adapter: RecyclerView.Adapter<*>, spaceDp: Float, colorRes: Int = 0) =
    ItemBinder.setup(this, adapter, spaceDp, colorRes, ItemBinder.VERTICAL)

/**
 * Grids set up through this extension always have nested scrolling turned on.
 */
fun RecyclerView.setupList(spanCount: Int, adapter: RecyclerView.Adapter<*>, spaceDp: Float, colorRes: Int, includeEdge: Boolean, flags: Int) =
    ItemBinder.bindList(this, spanCount, adapter, spaceDp, colorRes, includeEdge, true)

fun RefreshLayout.setRefreshListener(onRefresh: () -> Unit) = ItemBinder.bindRefresh(this, onRefresh)

fun RefreshLayout.setLoadMoreListener(onLoadMore: () -> Unit) = ItemBinder.bindLoadMore(this, onLoadMore)

fun RefreshLayout.bindRefresh(onRefresh: () -> Unit) = ItemBinder.bindRefresh(this, onRefresh)
