/*
 * Wraps a plain Throwable-to-Preferences function as a DataStore ReplaceFileCorruptionHandler,
 * which passes the CorruptionException to that function and uses its result as the replacement
 * data.
 */
package bc.core.impl.keyvaluestorage

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences

fun createCorruptionHandler(function: (Throwable) -> Preferences): ReplaceFileCorruptionHandler<Preferences> =
  ReplaceFileCorruptionHandler { corruption: CorruptionException -> function(corruption) }
