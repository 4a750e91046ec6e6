/*
 * Random source backed by the calling thread's ThreadLocalRandom; nextInt2 returns a value from
 * `from` inclusive to `until` exclusive.
 */
package random2

import random.ImplementedRandom
import java.util.concurrent.ThreadLocalRandom

internal class RandomSource : ImplementedRandom() {

    override val impl: java.util.Random
        get() = ThreadLocalRandom.current()

    override fun nextInt2(from: Int, until: Int): Int {
        return ThreadLocalRandom.current().nextInt(from, until)
    }

}
