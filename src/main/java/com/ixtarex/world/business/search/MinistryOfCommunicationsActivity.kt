/*
 * Runs a search screen: typing, the keyboard's editor action, the search button and the filter
 * icon all feed the edit text's content into the view model, and its LiveData streams come back
 * through handler objects that update the screen. Suggestions show in one list and results in the
 * other. When the intent marks a preloaded search, the keyword is filled in and searched at once.
 * Otherwise the input is focused and the keyboard is requested.
 */
package com.ixtarex.world.business.search

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.widget.doAfterTextChanged
import androidx.core.view.isGone
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixtarex.world.R
import com.ixtarex.world.common.base.MultipurposeUseActivity
import com.ixtarex.world.model.IndustrialZone
import app.callback.EventRouter
import app.callback.HighlightAdapter
import app.callback.ListItemClickListener
import app.callback.SearchEditorActionListener
import app.callback.SearchResultAdapter
import app.callback.SearchStateHandler
import app.callback.SearchViewModel
import app.click.ClickHelper
import app.databinding.ListSearchBinding
import kotlinx.coroutines.launch
import app.network.ErrorHandler
import app.extensions.KeyboardUtils
import app.extensions.ToastUtil2
import app.extensions.ViewUtils

@Route(path = "/genres/search")
class MinistryOfCommunicationsActivity :
    MultipurposeUseActivity<ListSearchBinding, SearchViewModel>() {
    @JvmField
    @Autowired(name = "search_info")
    var mSearchInfo: IndustrialZone? = null
    /**
     * Taken from the intent's "result" extra in onCreate, and it decides between running a
     * preloaded search and focusing the input.
     */
    var showSearchResult = false
    /**
     * Bound to resultList. It starts with an empty keyword, and its item clicks carry flag 0 and
     * this activity.
     */
    val suggestAdapter = HighlightAdapter(R.layout.item_search_result2, null).apply {
        keyword = ""
        setOnItemClickListener(ListItemClickListener(this, DEFAULT_FLAG3, this@MinistryOfCommunicationsActivity))
    }
    /**
     * Bound to historyList, starting with an empty list and an empty keyword.
     */
    val resultAdapter = SearchResultAdapter().apply {
        items = ArrayList()
        keyword = ""
    }

    companion object {
        const val DEFAULT_FLAG3 = 0
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        ViewUtils.loadIcon(mBinding.clearButton, "empty_icon", 0, 0)
        ViewUtils.loadIcon(mBinding.filterIcon, "icon_search", 0, 0)
        ViewUtils.loadIcon(mBinding.sortIcon, "icon_search_clear", 0, 0)
        ClickHelper.setClick(mBinding.backButton) { finish() }
        // Clearing the text also fires the doAfterTextChanged handler below with an empty string.
        ClickHelper.setClick(mBinding.sortIcon) { mBinding.searchEdit.setText("") }
        ClickHelper.setClick(mBinding.filterIcon) { onPrepare() }
        ClickHelper.setClick(mBinding.searchButton) { onPrepare() }

        mBinding.resultList.layoutManager = LinearLayoutManager(this)
        mBinding.resultList.adapter = suggestAdapter

        mBinding.historyList.layoutManager = LinearLayoutManager(this)
        mBinding.historyList.adapter = resultAdapter

        // Runs on every change, including the programmatic setText calls at startup and on clear.
        mBinding.searchEdit.doAfterTextChanged { SearchStateHandler(this, 1).invoke(it.toString()) }

        mBinding.searchEdit.setOnEditorActionListener(SearchEditorActionListener(this))

        viewModel.strayAnimalsCache.observe(this) { history ->
            EventRouter(0, this).invoke(history)
        }

        viewModel.searchResults.observe(this) { results ->
            SearchStateHandler(this, 2).invoke(results)
        }

        viewModel.message.observe(this) { SearchStateHandler(this, 0).invoke(it) }

        showSearchResult = intent.getBooleanExtra("result", false)
        if (showSearchResult) {
            val keyword = intent.getStringExtra("keyWord")
            val type = intent.getIntExtra("type", -1)
            // A missing "type" extra reads as -1. Both a non-blank keyword and a real type are
            // needed, or nothing is searched.
            if (!keyword.isNullOrBlank() && type != -1) {
                mBinding.searchEdit.setText(keyword)
                // Puts the cursor after the preloaded keyword.
                mBinding.searchEdit.setSelection(mBinding.searchEdit.text!!.length)
                viewModel.search(keyword, type, true)
            }
        } else {
            // Used only when no preloaded search is shown.
            lifecycleScope.launch(ErrorHandler()) {
                mBinding.searchEdit.requestFocus()
                (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(mBinding.searchEdit, 0)
            }
        }

        // Paging goes entirely through the view model's loadMore.
        mBinding.refreshLayout.setOnLoadMoreListener {
            viewModel.loadMore()
        }
    }

    override fun setLayoutId(): Int = R.layout.activity_confront_with

    override fun onPrepare() {
        // Blank or whitespace-only input does nothing, and the keyboard stays open.
        if (ToastUtil2.trim(mBinding.searchEdit.text).isNotEmpty()) {
            KeyboardUtils.hideKeyboard(this@MinistryOfCommunicationsActivity)
            // Digits-only input such as "12345" searches with type 4, while "abc12" uses type 0.
            val type = if (TextUtils.isDigitsOnly(ToastUtil2.trim(mBinding.searchEdit.text))) 4 else 0
            viewModel.search(ToastUtil2.trim(mBinding.searchEdit.text), type, true)
        }
    }

    override fun getTargetView(): View = mBinding.historyList
}
