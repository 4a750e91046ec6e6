/*
 * View model holding one mutable list of untyped items, initially empty.
 */
package app.read.viewmodel

import app.base2.BaseViewModel

class ListStore : BaseViewModel() {
    val items = ArrayList<Any>()
}
