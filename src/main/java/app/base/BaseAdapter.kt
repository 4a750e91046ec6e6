package app.base

import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** The one-type list adapter base: BRVAH's quick adapter with its plain holder. */
typealias BaseAdapter<T> = com.chad.library.adapter.base.BaseQuickAdapter<T, BaseViewHolder>
