/*
 * Shows a titled, paged list selected by homepageCode and placeCode. onCreate pushes both codes
 * into the view model and binds the title and list. It hooks refresh and load-more to loadData,
 * and sends jobLiveData and toast emissions to two separate handlers. The first load is then
 * started through the refresh layout. Refresh calls loadData(true) and load-more calls
 * loadData(false), the reverse of the flag order in DifferFromActivity.
 */
package com.ixtarex.world.business.featured

import pribeno.dialog.ClickListener
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import app.databinding.ListBinding2
import app.click.ClickHelper
import app.util.setupRecycler
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixtarex.world.R
import com.ixtarex.world.common.base.MultipurposeUseActivity
import featured.SaltwaterFishViewModel
import featured.IgnoreAllItemProvider
import app.callback.DispatchLambda
import app.callback.EventRouter

@Route(path = "/featured/classify")
class OppositePolarityActivity : MultipurposeUseActivity<ListBinding2, SaltwaterFishViewModel>() {

    @JvmField
    @Autowired(name = "title")
    var mTitle: String = ""

    @JvmField
    @Autowired(name = "homepageCode")
    var homepageCode: Int = 0

    @JvmField
    @Autowired(name = "placeCode")
    var placeCode: Int = 0

    /**
     * Created lazily the first time setupRecycler reads it.
     */
    val adapter: IgnoreAllItemProvider by lazy {
        IgnoreAllItemProvider()
    }

    override fun setLayoutId(): Int = R.layout.fragment_new_zealand

    override fun getTargetView(): View = binding.listView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The codes are copied before any loadData call, including the one started by autoRefresh.
        viewModel.placeCode = placeCode
        viewModel.homepageCode = homepageCode

        binding.setTitle(mTitle)
        binding.listView.setupRecycler(adapter, 24f)

        // Refresh runs through onPrepare, so anything else that calls onPrepare reloads the list
        // the same way.
        binding.refreshLayout.setOnRefreshListener { onPrepare() }
        binding.refreshLayout.setOnLoadMoreListener { viewModel.loadData(false) }

        // A tap on the empty-state icon is handled by ClickListener(13, this).
        ClickHelper.setOnClick(binding.emptyIcon, ClickListener(13, this))

        val dispatchLambda = DispatchLambda(17, this)
        viewModel.jobLiveData.observe(this, Observer {
            dispatchLambda.invoke(it)
        })

        val eventRouter = EventRouter(21, this)
        viewModel.toast.observe(this, Observer {
            eventRouter.invoke(it)
        })

        // This runs last so that the refresh listener set above already exists when the refresh
        // fires.
        binding.refreshLayout.autoRefresh()
    }

    override fun onPrepare() {
        viewModel.loadData(true)
    }

    companion object
}
