package random

import java.util.Random

/**
 * [Random2] implementation that gives each thread its own [Random] instance.
 */
internal class ThreadLocalImpl: ImplementedRandom() {

	/**
	 * A Random is created lazily on first use in each thread, so threads never share one.
	 */
	private val randomHolder = object : ThreadLocal<Random>(){
	    override fun initialValue(): Random = Random()
	}

	override val impl: Random get() = randomHolder.get()
}
