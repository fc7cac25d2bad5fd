/*
 * Shared helpers for logging through one debug logger, device checks, stable ids from strings,
 * background bitmap loading and evaluation that swallows exceptions.
 */
package tech.galvatix.player.common.utils

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import java.net.URL
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal object Utils {

    private const val TAG = "UmaPlayerLog"

    private const val THUMB_TIMEOUT = 300 //ms

    const val MILLIS_IN_SECOND = 1000

    private val logger = DebugLoggerImpl()

    /**
     * True from API 24 up, since the check is strictly greater than M (23); it is computed once
     * when the object loads.
     */
    private val isSupportMultiWindow = android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.M
    fun isSupportMultiWindow() = isSupportMultiWindow

    fun print(message: String) = logger.i(tag = TAG, msg = message)

    fun print(tag: String, message: String) = logger.i(tag = tag, msg = message)

    fun printDebug(message: String, t: Throwable? = null) = logger.d(
        tag = TAG,
        msg = message,
        t = t,
    )

    @JvmOverloads
    fun printError(t: Throwable, message: String? = null) = logger.e(
        tag = TAG,
        msg = message,
        t = t,
    )

    fun isAndroidTV(context: Context): Boolean {
        val uiModeManager = context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager?
        return uiModeManager?.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION
    }

    /**
     * nameUUIDFromBytes builds a name-based UUID from the string's UTF-8 bytes, so equal strings
     * always give the same id.
     */
    fun getUuidFromString(str: String): String {
        val bytes = str.toByteArray()
        val uuid = UUID.nameUUIDFromBytes(bytes)
        return uuid.toString()
    }

    /**
     * Runs the download on the scope's own dispatcher and returns the Job so callers can cancel
     * it. The 300 ms limit covers only connecting. A thrown error and a stream that BitmapFactory
     * cannot decode (a null result) both lead to onError.
     */
    fun loadBitmap(url: String, scope: CoroutineScope, onSuccess: (Bitmap) -> Unit, onError: (() -> Unit)? = null): Job {
        return scope.launch {
            val result = runCatching {
                val urlConnection = URL(url).openConnection()
                urlConnection.connectTimeout = THUMB_TIMEOUT
                BitmapFactory.decodeStream(urlConnection.inputStream)
            }

            // Callbacks always run on the main thread, whatever dispatcher did the download.
            withContext(Dispatchers.Main) {
                val res = result.getOrNull()
                if (res != null) {
                    onSuccess(res)
                } else {
                    onError?.invoke()
                }
            }
        }
    }

    /**
     * Attempt to evaluate [func], [null] returns otherwise.
     */
    inline fun <T>tryOrNull(func: () -> T?): T? = try { func() } catch (e: Exception) { null }
}
