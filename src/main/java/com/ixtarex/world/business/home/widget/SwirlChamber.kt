/*
 * Shows a column's genres as two parallel lists that scroll together. bind splits genresList into
 * a first half, which takes the extra element when the count is odd, and a second half holding the
 * rest, and gives each half to its own adapter. Two scroll listeners mirror each list's movement
 * onto the other, and the title click goes to a HomeActionHandler.
 */
package com.ixtarex.world.business.home.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.book.adapter.TagAdapter
import app.book.adapter.TagListAdapter
import app.callbacks.HomeActionHandler
import com.ixtarex.world.R
import com.ixtarex.world.model.RefreshOneself
import app.databinding.TwoRecyclerBinding
import app.click.ClickBinder
import app.util.ItemBinder

class SwirlChamber @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): LinearLayout(context, attrs, defStyleAttr) {
    var item: RefreshOneself? = null

    private val binding: TwoRecyclerBinding

    private val adapter1 by lazy {
        TagListAdapter()
    }

    private val adapter2 by lazy {
        TagAdapter()
    }

    init {
        binding = DataBindingUtil.inflate<TwoRecyclerBinding>(
            LayoutInflater.from(context),
            R.layout.soul_mate,
            this,
            true,
            null,
        )

        ItemBinder.setup(binding.firstList, adapter1, 12f, R.color.missouri_compromise, 104)
        ItemBinder.setup(binding.secondList, adapter2, 12f, R.color.missouri_compromise, 104)

        // Forwards movement only while this list is being dragged or is flinging. scrollBy leaves
        // the other list's state idle, so its listener does not echo the movement back and the two
        // never loop.
        binding.firstList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                    binding.secondList.scrollBy(dx, dy)
                }
            }
        })

        binding.secondList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                    binding.firstList.scrollBy(dx, dy)
                }
            }
        })

        ClickBinder.bindClick(binding.titleText, HomeActionHandler(8))
    }

    fun bind(item: RefreshOneself) {
        // The name is set before the empty check, so it updates even when both lists keep their
        // earlier genres.
        binding.footerText.text = item.columnInfo?.name
        if (item.columnInfo?.genresList.isNullOrEmpty()) {
            return
        }

        this.item = item

        // 计算前半部分列表的长度
        val listLen: Int = if (item.columnInfo!!.genresList!!.size % 2 == 0) item.columnInfo!!.genresList!!.size / 2 else (item.columnInfo!!.genresList!!.size / 2) + 1

        // 截取两个子列表
        val firstHalf = item.columnInfo!!.genresList!!.subList(0, listLen)
        // listLen is the size divided by two, rounded up: 7 genres give listLen 4 and halves of 4
        // and 3, while 6 give 3 and 3. Both halves are subList views over genresList.
        val secondHalf = item.columnInfo!!.genresList!!.subList(listLen, item.columnInfo!!.genresList!!.size)

        // The sizes differ only for an odd count, so both adapters get headerCount 1 together or 0
        // together.
        if (firstHalf.size == secondHalf.size) {
            adapter1.headerCount = 0
        } else {
            adapter1.headerCount = 1
        }
        adapter1.setList(firstHalf)

        if (firstHalf.size == secondHalf.size) {
            adapter2.headerCount = 0
        } else {
            adapter2.headerCount = 1
        }
        adapter2.setList(secondHalf)
    }
}
