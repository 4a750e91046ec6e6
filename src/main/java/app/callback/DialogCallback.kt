package app.callback

/**
 * The lazy-value dispatcher that TeaPlantationActivity, DealListAdapter and the recharge observer
 * name DialogCallback(index, target): same cases as GotoPayCoroutine (4 quick product, 6 action popup).
 */
typealias DialogCallback = GotoPayCoroutine
