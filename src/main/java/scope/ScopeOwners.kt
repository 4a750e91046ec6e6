package scope

import kotlinx.coroutines.sync.Mutex

/** Hands out the lock a launched work holds (the mutex slot of [work.WorkLauncher]). */
object ScopeOwners {
    /**
     * Every call makes a new Mutex, so two callers never hold the same lock.
     */
    fun getDefault(): Mutex = Mutex()
}
