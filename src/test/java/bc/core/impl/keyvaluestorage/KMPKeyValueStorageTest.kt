/*
 * Runs one write, read and remove script against both the disk-backed and the in-memory key-value
 * storage, both built by the same factory, so the two must behave alike.
 */
package bc.core.impl.keyvaluestorage

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import bc.core.android.ApplicationContextHolder
import bc.core.api.keyvaluestorage.domain.KMPKeyValueStorage
import bc.core.factory.keyvaluestorage.KeyValueStorageDependenciesFactory
import bc.core.impl.network.TestLogger
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KMPKeyValueStorageTest {

    /**
     * TestLogger rethrows any error it is given, so an error logged by the storage fails the test.
     */
    private val factory = KeyValueStorageDependenciesFactory().create(TestLogger).keyValueStorageFactory

    /**
     * runBlocking gives the script a coroutine, which the flow's first() needs.
     */
    private fun KMPKeyValueStorage.writeReadRemove() = runBlocking {
        putString("name", "a")
        putInt("count", 3)
        assertEquals("a", getString("name"))
        assertEquals(3, getInt("count", 0))
        // The subscription's first emission is the value already stored, "a", not a later change.
        assertEquals("a", subscribeToStringValue("name").first())

        // Removal takes an array of keys; only "name" is removed, so "count" must still read 3
        // afterwards.
        remove(arrayOf("name"))

        assertNull(getString("name"))
        // Once the key is removed, the default argument comes back, here "b".
        assertEquals("b", getString("name", "b"))
        assertEquals(3, getInt("count"))
    }

    @Test
    fun persistentStorageReadsWritesAndRemoves() {
        // The holder is filled before createPersistence, so the disk-backed storage is created
        // with the Robolectric application context in place.
        ApplicationContextHolder.setApplicationContext(ApplicationProvider.getApplicationContext<Application>())
        factory.createPersistence("test_storage").writeReadRemove()
    }

    @Test
    fun inMemoryStorageReadsWritesAndRemoves() {
        factory.createInMemory("test_memory").writeReadRemove()
    }
}
