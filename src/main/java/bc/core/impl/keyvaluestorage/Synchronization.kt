package bc.core.impl.keyvaluestorage

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

// Blocks the calling thread until the mutex is held, then runs the block under it.
public fun <T> Mutex.synchronized_(block: () -> T): T = runBlocking {
  // Called from a coroutine thread this blocks it; the mutex is not reentrant, so nesting
  // deadlocks.
  withLock { block() }
}
