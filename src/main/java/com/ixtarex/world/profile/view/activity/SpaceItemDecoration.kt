package com.ixtarex.world.profile.view.activity

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixtarex.world.util_code.DensityUtil

/**
 * Leaves [space] dp of room around each item of a list or grid.
 */
class SpaceItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // This is half the space on each side, so two neighbours together leave space dp. For
        // example, 10 gives 5 dp per side, with only 5 at the list's edges.
        val px = DensityUtil.dp2px(space.toFloat()) / 2
        outRect.set(px, px, px, px)
    }
}
