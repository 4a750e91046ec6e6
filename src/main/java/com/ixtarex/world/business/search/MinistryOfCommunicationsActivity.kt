package com.ixtarex.world.business.search

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.view.isGone
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixtarex.world.R
import com.ixtarex.world.common.base.MultipurposeUseActivity
import com.ixtarex.world.model.IndustrialZone
import com.ixtarex.world.util_code.OutstandingWorkCallback
import app.callback.HighlightAdapter
import app.callback.ListItemClickListener
import app.callback.SearchEditorActionListener
import app.callback.SearchResultAdapter
import app.callback.SearchViewModel
import app.click.ClickHelper
import app.databinding.ListSearchBinding
import kotlinx.coroutines.launch
import app.network.ErrorHandler
import util.ItemBinder
import util.KeyboardUtils
import util.TextWatcherUtils
import util.ToastUtil2
import util.ViewUtils

@Route(path = "/genres/search")
class MinistryOfCommunicationsActivity :
    MultipurposeUseActivity<ListSearchBinding, SearchViewModel>() {
    @JvmField
    @Autowired(name = "search_info")
    var mSearchInfo: IndustrialZone? = null
    var showSearchResult = false
    /**
     * Starts with an empty keyword so nothing is highlighted before the first search.
     */
    private val suggestAdapter = HighlightAdapter(R.layout.item_search_result2, null).apply {
        keyword = ""
        clickListener = ListItemClickListener(this, DEFAULT_FLAG3, this@MinistryOfCommunicationsActivity)
    }
    private val resultAdapter = SearchResultAdapter().apply {
        items = ArrayList()
        keyword = ""
    }

    companion object {
        const val DEFAULT_FLAG3 = 0
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        ViewUtils.loadIcon(mBinding.ivEmptyIcon, "empty_icon", 0, 0)
        ViewUtils.loadIcon(mBinding.search, "icon_search", 0, 0)
        ViewUtils.loadIcon(mBinding.searchClear, "icon_search_clear", 0, 0)
        ClickHelper.setClick(mBinding.back) { finish() }
        ClickHelper.setClick(mBinding.searchClear) { mBinding.searchInput.setText("") }
        ClickHelper.setClick(mBinding.search) { onPrepare() }
        // Tapping "discover more" reruns the current query, same as the search icon.
        ClickHelper.setClick(mBinding.discoverMore) { onPrepare() }

        mBinding.resultList.layoutManager = LinearLayoutManager(this)
        mBinding.resultList.adapter = suggestAdapter

        mBinding.searchResultList.layoutManager = LinearLayoutManager(this)
        mBinding.searchResultList.adapter = resultAdapter

        TextWatcherUtils.attach(mBinding.searchInput) { hasContent ->
            mBinding.searchClear.isGone = !hasContent
            mBinding.searchResultList.apply {
                isGone = hasContent
                // Clearing the input restores full opacity, since the list may have been faded
                // while hidden.
                if (!hasContent) alpha = 1f
            }
        }

        mBinding.searchInput.setOnEditorActionListener(SearchEditorActionListener(this))

        viewModel.strayAnimalsCache.observe(this) { history ->
            resultAdapter.items = history
        }

        viewModel.searchResults.observe(this) { results ->
            suggestAdapter.submitList(results)
            // The suggestion list shows only when results exist and no message is pending, so a
            // message suppresses even non-empty results.
            val showResults = results.isNotEmpty() && viewModel.message.value.isNullOrEmpty()
            mBinding.resultList.isGone = !showResults
            if (showResults) mBinding.resultList.alpha = 1f
        }

        viewModel.message.observe(this) { }

        showSearchResult = intent.getBooleanExtra("result", false)
        if (showSearchResult) {
            val keyword = intent.getStringExtra("keyWord")
            val type = intent.getIntExtra("type", -1)
            // A deep-linked search runs only with both a non-blank keyword and an explicit type;
            // -1 marks a missing "type" extra, which falls back to the focused empty input.
            if (!keyword.isNullOrBlank() && type != -1) {
                mBinding.searchInput.setText(keyword)
                // Puts the caret after the prefilled keyword; text is non-null here because it was
                // set just above.
                mBinding.searchInput.setSelection(mBinding.searchInput.text!!.length)
                viewModel.search(keyword, type, true)
            }
        } else {
            // Focus and keyboard are deferred to a coroutine so they run after onCreate finishes;
            // failures go to ErrorHandler.
            lifecycleScope.launch(ErrorHandler()) {
                mBinding.searchInput.requestFocus()
                OutstandingWorkCallback.showKeyboard(mBinding.searchInput)
            }
        }

        // Pull-to-refresh on this layout pages further results instead of restarting the search.
        ItemBinder.bindRefreshListener(mBinding.refreshLayout) {
            viewModel.loadMore()
        }
    }

    override fun setLayoutId(): Int = R.layout.list_search

    override fun onPrepare() {
        // Blank or whitespace-only input does nothing, leaving the keyboard open.
        if (ToastUtil2.trim(mBinding.searchInput.text).isNotEmpty()) {
            KeyboardUtils.hideSoftInput(this@MinistryOfCommunicationsActivity)
            // An all-digit query searches as type 4, anything else as type 0; for example "12345"
            // gives 4 and "abc1" gives 0.
            val type = if (TextUtils.isDigitsOnly(ToastUtil2.trim(mBinding.searchInput.text))) 4 else 0
            viewModel.search(ToastUtil2.trim(mBinding.searchInput.text), type, true)
        }
    }

    override fun getTargetView(): View = mBinding.searchResultList
}
