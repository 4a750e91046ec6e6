/*
 * Shows the books of one topic, which arrives through the "featured_topic" route extra. A header
 * view sits above the list. onCreate sets up the list and its adapter, then closes the screen if
 * no topic was given. Otherwise it binds the topic to the layout, adds a scroll listener and a
 * back click, and passes each topicBooks update, with this activity, to an EventRouter built with
 * 22. Its last step is onPrepare, which fetches the books for the topic's id.
 */
package com.ixtarex.world.business.featured

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixtarex.world.R
import com.ixtarex.world.common.base.MultipurposeUseActivity
import com.ixtarex.world.model.Topic
import app.click.ClickHelper
import app.book.adapter.BookInfoAdapter
import app.databinding.TopicListBinding
import app.util.ItemBinder
import app.callback.EventRouter
import featured.ActivityScrollListener
import featured.StraightFightViewModel

@Route(path = "/featured/bookList")
class SwearAnOathActivity : MultipurposeUseActivity<TopicListBinding, StraightFightViewModel>() {
    override fun getTargetView(): View = mBinding.recyclerView

    @JvmField
    @Autowired(name = "featured_topic")
    var mTopic: Topic? = null
    val bookAdapter = BookInfoAdapter(R.layout.item_feeder_line, null)
    /**
     * Created on first use, which is the addHeaderView call in onCreate after super.onCreate.
     */
    private val headerView: EddyDiffusionView by lazy {
        EddyDiffusionView(this)
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_semiconductor_laser
    }

    override fun onPrepare() {
        // Throws if the topic or its id is null. onCreate only gets here once it has checked that
        // mTopic is not null.
        StraightFightViewModel.fetchTopicBooks(viewModel, mTopic?.id!!)
    }

    // Estimated scroll offset, assuming all items share the height of the first visible one
    fun getScrollYDistance(): Int {
        val layoutManager =
            mBinding.recyclerView.getLayoutManager() as LinearLayoutManager
        // Despite its name, this holds the adapter position of the first visible row, header
        // included.
        val itemCount = layoutManager.findFirstVisibleItemPosition()
        // Returns 0 when no row is laid out, for example while the list is empty.
        val vh = layoutManager.findViewByPosition(itemCount) ?: return 0
        // Example: position 3, row height 200, top at -50 gives 3*200 - (-50) = 650.
        return (itemCount) * vh.height - vh.top
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bookAdapter.addHeaderView(headerView)
        ItemBinder.setup(
            mBinding.recyclerView, bookAdapter, 16f, R.color.transparent8
        )
        // Without a topic there is nothing to load or bind, so the screen closes once its list
        // has its adapter.
        if (mTopic == null) {
            finish()
            return
        }
        mBinding.setTopic(mTopic)
        mBinding.recyclerView.addOnScrollListener(ActivityScrollListener(this))
        ClickHelper.setClick(mBinding.backImage) {
            finish()
        }
        viewModel.topicBooks.observe(this) {
            EventRouter(22, this).invoke(it)
        }
        // The observer is registered before this fetch is started.
        onPrepare()
    }
}
