package com.ixtarex.world.business.featured

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixtarex.world.common.base.MultipurposeUseActivity
import com.ixtarex.world.model.Topic
import app.click.ClickHelper
import adapter.BaseAdapter
import app.book.adapter.BookInfoAdapter
import app.databinding.TopicListBinding
import util.ItemBinder
import featured.ActivityScrollListener
import featured.AbstractArt

@Route(path = "/featured/bookList")
class SwearAnOathActivity : MultipurposeUseActivity<TopicListBinding, AbstractArt>() {
    override fun getTargetView(): View = mBinding.bookList

    @JvmField
    @Autowired(name = "featured_topic")
    var mTopic: Topic? = null
    val bookAdapter = BookInfoAdapter(2131493092, null)
    private val headerView: EddyDiffusionView by lazy {
        EddyDiffusionView(this)
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_feature_book_list
    }

    override fun onPrepare() {
        // Throws if mTopic is null; onCreate finishes early in that case, so this relies on being
        // called only after that check passes.
        viewModel.loadBooks(mTopic?.id!!)
    }

    // Estimated scroll offset, assuming all items share the height of the first visible one
    fun getScrollYDistance(): Int {
        val layoutManager =
            mBinding.bookList.getLayoutManager() as LinearLayoutManager
        val itemCount = layoutManager.findFirstVisibleItemPosition()
        val vh = layoutManager.findViewByPosition(itemCount) ?: return 0
        // Example: first visible item 3, item height 200, top at -50 gives 3*200+50 = 650 pixels
        // scrolled.
        return (itemCount) * vh.height - vh.top
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a topic there is nothing to load or bind, so the screen closes before any view
        // setup.
        if (mTopic == null) {
            finish()
            return
        }
        mBinding.topic = mTopic
        // The header is added before the adapter is attached to the list.
        BaseAdapter.addHeader(bookAdapter, headerView)
        ItemBinder.setup(
            mBinding.bookList, bookAdapter, 16f, R.color.transparent8
        )
        mBinding.bookList.addOnScrollListener(ActivityScrollListener(this))
        ClickHelper.setClick(mBinding.close) {
            finish()
        }
        viewModel.bookListData.observe(this) {
            associatedDocumentCreation(it)
        }
        onPrepare()
    }
}
