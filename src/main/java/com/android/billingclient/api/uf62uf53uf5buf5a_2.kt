/*
 * A SheetResultHandler with a mutable, optional query. The two-argument constructor stores the
 * query first, then throws NullPointerException when kind is 2 and query is null.
 */
package com.android.billingclient.api

import sheet.SheetCallback
import sheet.SheetResultHandler

class uf62uf53uf5buf5a_2(override var query: String? = null) : SheetResultHandler {
    constructor(query: String?, kind: Int) : this(query) {
        // kind 2 requires a query
        if (kind == 2 && query == null) throw NullPointerException("query")
    }

    override fun handleCallback(callback: SheetCallback) {
    }
}
