/*
 * Shows a paged rating list for the type injected as mField, with a PotassiumSilicateView header
 * above the rows. onCreate wires the recycler and header, hooks pull-to-refresh and load-more to
 * viewModel.load, forwards each ratingsLiveData emission to a CallbackDispatcher, and starts the
 * first load.
 */
package com.ixtarex.world.business.featured

import android.os.Bundle
import androidx.lifecycle.Observer
import app.databinding.RefreshListBinding5
import app.callbacks.CallbackDispatcher
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixtarex.world.R
import com.ixtarex.world.common.base.MultipurposeUseActivity
import app.util.setupRecycler
import featured.RatingItemProvider
import featured.RatingViewModel

@Route(path = "/featured/ratingList")
class DifferFromActivity : MultipurposeUseActivity<RefreshListBinding5, RatingViewModel>() {

    /**
     * Filled from the "featured_rating" extra; it keeps 0 if the extra is absent. It is read only
     * after super.onCreate returns.
     */
    @Autowired(name = "featured_rating")
    @JvmField
    var mField = 0

    val adapter = RatingItemProvider()

    /**
     * Created on first access, which is the addHeaderView call below.
     */
    private val header: PotassiumSilicateView by lazy {
        PotassiumSilicateView(this)
    }

    override fun setLayoutId(): Int = R.layout.activity_urban_sprawl

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.recyclerView.setupRecycler(adapter, 16f)
        adapter.addHeaderView(header)
        // A value of 0 shows the "Top Rated" header, and any other value shows "Bestselling".
        header.setType(mField)

        // Refresh passes false and load-more passes true, so the boolean tells the view model to
        // append.
        binding.refreshLayout.setOnRefreshListener { viewModel.load(mField, false) }
        binding.refreshLayout.setOnLoadMoreListener { viewModel.load(mField, true) }

        val dispatcher = CallbackDispatcher(17, this)
        viewModel.ratingsLiveData.observe(this, Observer {
            dispatcher.invoke(it)
        })

        viewModel.load(mField, false)
    }

    companion object {
        const val defaultFlag = 0
    }
}
