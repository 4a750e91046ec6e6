package random

import java.util.Random

/**
 * Base for generators that take their values from a [java.util.Random] instance.
 */
internal abstract class ImplementedRandom : Random2() {

	/**
	 * The bound check is left to java.util.Random, which throws for until <= 0.
	 */
	final override fun nextInt4(until: Int): Int = impl.nextInt(until)

	// keeps the upper bitCount bits; yields 0 when bitCount is 0
	final override fun nextBits(bitCount: Int): Int = (-bitCount shr 31) and (impl.nextInt() ushr (32 - bitCount))

	final override val nextInt3: Int get() = impl.nextInt()

	/**
	 * Implementations may return a different instance per call.
	 */
	abstract val impl: Random
}
