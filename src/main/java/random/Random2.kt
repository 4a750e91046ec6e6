package random

import android.os.Build
import app.compat.SdkVersionCompat
import java.io.Serializable
import random2.RandomSource as PlatformImpl

/**
 * Pseudorandom number generator.
 *
 * The [Default] instance delegates every call to a generator that is chosen once by the SDK level.
 */
abstract class Random2 {

	/**
	 * Returns a uniformly distributed random integer from the [from] (inclusive) to [until] (exclusive) range,
	 * throwing an exception if the range is empty.
	 */
	open fun nextInt2(from: Int, until: Int): Int {
		require(until > from) { "Random range is empty: [$from, $until)." }

		// The subtraction can overflow to negative when the range spans more than Int.MAX_VALUE
		// values, which the branches below tell apart.
		val n = until - from

		when {
			// Here the size fits in 31 bits, or is exactly 2^31, which Int.MIN_VALUE stands for.
			n > 0 || n == Int.MIN_VALUE -> {
				if (n and -n == n) { // n is a power of 2
					// For a power of two, 31 minus the leading zeros is log2(n); n = 8 gives 3
					// bits, 0..7. Int.MIN_VALUE gives 31 bits, covering all 2^31 offsets.
					return from + nextBits(31 - n.countLeadingZeroBits())
				} else {
					// Since n is not a power of 2, it cannot be equal to Int.MIN_VALUE in the following
					while (true) {
						// Dropping the sign bit leaves a non-negative 31-bit value for the modulo.
						val bits = nextInt3.ushr(1)
						val `val` = bits % n
						// let's check for int overflow in (bits - `val` + (n - 1)) as a single comparison
						if (bits - `val` + (n - 1) >= 0) {
							// Draws from the last partial block are rejected, so every remainder
							// stays equally likely.
							return from + `val`
						}
					}
				}
			}

			// the range overflowed Int, so draw full-range values until one falls inside it
			else -> {
				// The range holds more than half of all Int values, so each draw is accepted with
				// probability above one half.
				while (true) {
					val rnd = nextInt3
					if (rnd in from until until) return rnd
				}
			}
		}
	}

	/**
	 * Returns a random [Int] number between 0 (inclusive) and [until] (exclusive), or throws an [IllegalArgumentException] if [until] <= 0.
	 */
	abstract fun nextInt4(until: Int): Int

	/**
	 * Returns an [Int] random number with [bitCount] number of random least-significant bits,
	 * and the remaining (32 - [bitCount]) most significant bits set to zero.
	 * [bitCount] must be between 0 and 32 inclusive.
	 */
	abstract fun nextBits(bitCount: Int): Int

	/**
	 * Returns the next pseudorandom value from this random number generator's sequence.
	 */
	abstract val nextInt3: Int

	companion object Default : Random2(), Serializable {
		/**
		 * Below SDK 34 every thread gets its own [java.util.Random]; otherwise the platform implementation is used.
		 */
		private val defaultImpl: ImplementedRandom = when {
			// A null SDK level fails this check and selects the platform implementation.
			SdkVersionCompat.SdkIntHolder.sdkInt?.let { it < Build.VERSION_CODES.UPSIDE_DOWN_CAKE } == true -> ThreadLocalImpl()
			else -> PlatformImpl()
		}

		/**
		 * Deserialization resolves to the shared Default instance, so only one instance ever
		 * exists.
		 */
		internal object Serialized : Serializable {
			private const val serialVersionUID = 0L
			private fun readResolve(): Any = Random2
		}

		override fun nextInt4(until: Int): Int = defaultImpl.nextInt4(until)

		override fun nextBits(bitCount: Int): Int = defaultImpl.nextBits(bitCount)

		override val nextInt3: Int get() = defaultImpl.nextInt3

		override fun nextInt2(from: Int, until: Int): Int {
			return defaultImpl.nextInt2(from, until)
		}

		/**
		 * Serialization writes the Serialized marker in place of this object's state.
		 */
		private fun writeReplace(): Any = Serialized
	}
}
