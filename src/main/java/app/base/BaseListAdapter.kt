package app.base

/** The list adapter base the reader's adapters name: BRVAH's quick adapter (convert, data, setList). */
typealias BaseListAdapter<T, VH> = com.chad.library.adapter.base.BaseQuickAdapter<T, VH>
