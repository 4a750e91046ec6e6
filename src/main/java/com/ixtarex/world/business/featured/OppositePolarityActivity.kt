package com.ixtarex.world.business.featured

import pribeno.dialog.ActionDispatcher
import pribeno.dialog.ClickListener
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import app.databinding.ListBinding2
import clicks.bindClick
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixtarex.world.common.base.MultipurposeUseActivity
import extensions.setupLoadMore
import extensions.setupRecycler
import extensions.setupRefresh
import app.base.IndexedAction
import listing.HttpCall
import listing.TagListAdapter
import app.callback.DispatchLambda
import app.callback.EventRouter

@Route(path = "/featured/classify")
class OppositePolarityActivity : MultipurposeUseActivity<ListBinding2, HttpCall>() {

    @JvmField
    @Autowired(name = "title")
    var mTitle: String = ""

    @JvmField
    @Autowired(name = "homepageCode")
    var homepageCode: Int = 0

    @JvmField
    @Autowired(name = "placeCode")
    var placeCode: Int = 0

    private val adapter: TagListAdapter by lazy {
        TagListAdapter()
    }

    override fun setLayoutId(): Int = R.layout.activity_classified

    override fun getTargetView(): View = binding.bookList

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The codes are copied to the view model before any refresh starts, since the autoRefresh
        // below triggers a load that reads them.
        viewModel.placeCode = placeCode
        viewModel.homepageCode = homepageCode

        binding.title = mTitle
        binding.bookList.setupRecycler(adapter, 24f)

        // Pull-to-refresh and load-more are separate handlers; load-more appends while refresh
        // restarts the list.
        binding.refresher.setupRefresh(IndexedAction(11, this))
        binding.refresher.setupLoadMore(ActionDispatcher(9, this))

        bindClick(binding.close, ClickListener(13, this))

        val dispatchLambda = DispatchLambda(17, this)
        viewModel.toast.observe(this, Observer {
            dispatchLambda.invoke(it)
        })

        val eventRouter = EventRouter(21, this)
        viewModel.loaded.observe(this, Observer {
            eventRouter.invoke(it)
        })

        // Starts the first load through the refresh layout so its spinner shows, instead of
        // calling the view model directly.
        binding.refresher.autoRefresh()
    }

    override fun onPrepare() {
        // The argument true asks for a load from the start of the list.
        viewModel.load(true)
    }

    companion object
}
