package viewmodel

import app.reward.ui.RewardListFragment
import com.chad.library.adapter.base.BaseQuickAdapter

/** The rows of a list adapter (BRVAH keeps them in data). */
val <T> BaseQuickAdapter<T, *>.items: MutableList<T> get() = data

/** The reward list's adapter (BookActionListener 8). */
fun RewardListFragment.getAdapter() = adapter
