/*
 * A LinearLayoutManager that always asks for a fixed 8000 pixels of extra layout space. This makes
 * RecyclerView lay out items well beyond the visible area.
 */
package com.ixtarex.world.business.home

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class FacultyLinearLayoutManager(
    context: Context?,
    orientation: Int,
    reverseLayout: Boolean
) : LinearLayoutManager(context, orientation, reverseLayout) {

    override fun getExtraLayoutSpace(state: RecyclerView.State): Int {
        return 8000
    }

}
