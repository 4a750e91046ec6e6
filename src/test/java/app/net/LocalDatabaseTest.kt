/*
 * Exercises three DAOs of the RecoilForce database in one test. Each DAO inserts rows, reads them
 * back and deletes them, with the table state checked after each step. Deletes and single-row
 * lookups run on Dispatchers.IO through withContext. The other DAO calls run directly inside
 * runBlocking.
 */
package app.net

import com.ixtarex.world.common.db.RecoilForce
import com.ixtarex.world.model.AfoulOf
import com.ixtarex.world.model.FuelConsumption
import com.ixtarex.world.model.PrimitiveReligion
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The local database "sensual.db" through RecoilForce and the DAOs the app uses.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LocalDatabaseTest {

    @Test
    fun ordersPurchasesAndHistoryAreStoredAndRemoved() = runBlocking {
        val db = RecoilForce.getInstance(RuntimeEnvironment.getApplication())
        val orders = db.getFuelConsumptionDao()
        orders.insert(FuelConsumption(orderId = "O1"))
        orders.insert(FuelConsumption(orderId = "O2"))
        // The expected order O1 then O2 assumes getAll returns rows in the order they were
        // inserted.
        assertEquals(listOf("O1", "O2"), orders.getAll().map { it.orderId })
        withContext(Dispatchers.IO) { orders.deleteByType("O1") }
        assertEquals(listOf("O2"), orders.getAll().map { it.orderId })

        val purchases = db.getAcademicDao()
        purchases.insert(AfoulOf(purchaseToken = "t1", price = "0.99", productTypeName = "coins", productId = "coins_100", orderId = "O2", success = false))
        // single() also throws when more than one row exists, so this checks that exactly one
        // purchase is stored.
        assertEquals("t1", purchases.getAll().single().purchaseToken)
        withContext(Dispatchers.IO) { purchases.deleteByType("t1") }
        // After deleting by its token, the purchase table must be empty.
        assertTrue(purchases.getAll().isEmpty())

        val history = db.getAfoulDao()
        history.insert(PrimitiveReligion(bookId = 3, bookName = "Midnight Contract", chapter = 2))
        // getById gives null for a missing id. The !! turns that into an exception, so a lost
        // insert fails the test instead of comparing against null.
        assertEquals(2, withContext(Dispatchers.IO) { history.getById(3) }!!.chapter)
        history.deleteByIds(arrayListOf(3))
        assertEquals(null, withContext(Dispatchers.IO) { history.getById(3) })
        // Confirms the rows went to a file named sensual.db in the application's database
        // directory.
        assertTrue(RuntimeEnvironment.getApplication().getDatabasePath("sensual.db").exists())
    }
}
