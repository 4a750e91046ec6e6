/*
 * One cached pool, built on first use, adding threads on demand and reusing idle ones.
 */
package app.thread

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** The shared background executor. */
object ThreadPool {
    @JvmStatic
    val executor: ExecutorService by lazy { Executors.newCachedThreadPool() }
}
