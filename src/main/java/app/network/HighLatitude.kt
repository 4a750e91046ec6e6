package app.network

import app.profile.actions.ComponentProvider
import uf53uf56uf40uf61.uf5auf64uf4fuf42_2

class HighLatitude {

    lateinit var scope: ComponentProvider

    var onStart: (suspend uf5auf64uf4fuf42_2.() -> Unit) = {}

    var onWork: (suspend uf5auf64uf4fuf42_2.() -> Unit) = {}

    var onSuccess: suspend uf5auf64uf4fuf42_2.() -> Unit = {}

    /**
     * Unlike the other hooks, which default to empty lambdas, this one is nullable, so callers
     * must check it before invoking.
     */
    var onError: ((Throwable) -> Unit)? = null

    var onFinally: (suspend uf5auf64uf4fuf42_2.() -> Unit) = {}

}
