/*
 * Base for per-item caching jobs: subclasses launch a download from cache on the shared IO scope,
 * and their progress callbacks call shouldStopCaching to cancel once one item passes its byte
 * limit.
 */
package tech.galvatix.player.cache.cachemaker

import android.net.Uri
import com.google.android.exoplayer2.C
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import tech.galvatix.player.common.utils.Utils

internal abstract class CacheMaker(
    private val maxSingleContentCacheSize: Long,
) {

    /**
     * A supervisor job, so one failed caching coroutine does not cancel the others launched in
     * ioScope.
     */
    protected val job: CompletableJob = SupervisorJob()
    protected val ioScope = CoroutineScope(Dispatchers.IO + job)

    /**
     * Кеширование контента по его [id] и [uri].
     */
    abstract fun cache(id: String, uri: Uri)

    /**
     * Отмена кеширования.
     */
    abstract fun cancel()

    /**
     * C.LENGTH_UNSET disables the limit; otherwise it stops only when strictly over, e.g. a limit
     * of 1000 gives false at 1000 and true at 1001.
     */
    protected fun shouldStopCaching(bytesCached: Long): Boolean {
        return maxSingleContentCacheSize != C.LENGTH_UNSET.toLong() &&
                bytesCached > maxSingleContentCacheSize
    }

    protected fun printDebugLog(bytesCached: Long) {
        Utils.printDebug("${this.javaClass.simpleName}: Байт кешировано: $bytesCached")
    }

}
