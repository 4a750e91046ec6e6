package app.reward.ui

import app.databinding.RecyclerRefreshBinding2
import app.databinding.RefreshListBinding3

// The reward pages read their bindings' views by view id (recyclerView, srlRefresh, ...).
val RecyclerRefreshBinding2.recyclerView get() = listView
/**
 * The same refreshLayout is named refresh in one binding and srlRefresh in the other.
 */
val RecyclerRefreshBinding2.refresh get() = refreshLayout
val RefreshListBinding3.recyclerView get() = listView
val RefreshListBinding3.srlRefresh get() = refreshLayout

// The inbox list's view model and adapter under the names its select-all handler (ClickHandler2 21) reads.
val RewardListFragment.errorHandler get() = errorViewModel
/**
 * Both read the fragment's fields at call time.
 */
val RewardListFragment.listAdapter get() = adapter
