/*
 * Sets up crash reporting by copying a dex file out of the app's assets into the cache directory,
 * loading a CrashManager class from it with a DexClassLoader, and keeping that class and one
 * instance of it in two fields for later reflective calls. init tries the asset whose name
 * contains "sentry3" first and uses the "sentry2" one only when the first attempt throws. After a
 * load succeeds, other dex files in the cache directory are deleted. sendErrorMessage depends on
 * init having filled the fields, and returns null until then.
 */
package tech.galvatix.player.components

import android.content.Context
import dalvik.system.DexClassLoader
import java.io.File
import java.io.FileOutputStream
import tech.galvatix.player.contentprovider.UmaContentProvider

internal object SentryHelper {
    /**
     * Set by initSentryWithDex and read by sendErrorMessage; while it is null, sendErrorMessage
     * returns null.
     */
    private var crashManager: Class<*>? = null
    private var crashManagerInstance: Any? = null

    /**
     * initSentry3 gives null only from its catch block, so the fallback runs only when the first
     * load threw.
     */
    fun init(context: Context){
        if (initSentry3(context) == null) {
            initSentry2(context)
        }
    }

    /**
     * Gives Unit on success and null on any exception, which is printed and not rethrown.
     */
    private fun initSentry2(context: Context): Unit? {
        return try {
            val sentry2DexName = getSentryFileNameFromAssets(context, "sentry2")
            initSentryWithDex(
                dexPrefix = "sentry2",
                dexName = sentry2DexName,
                context = context,
                dsn = "https://YOUR_SENTRY_KEY@sentry2.example/21"
            )
            deleteAllDexFileExcept(context, sentry2DexName)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun initSentry3(context: Context): Unit? {
        return try {
            val sentry3DexName = getSentryFileNameFromAssets(context, "sentry3")
            initSentryWithDex(
                dexPrefix = "sentry3",
                dexName = sentry3DexName,
                context = context,
                dsn = "https://YOUR_SENTRY_KEY@sentry3.example/3"
            )
            deleteAllDexFileExcept(context, sentry3DexName)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Looks up the method by reflection on every call. A missing class, a failed invoke or a
     * result that is not a String all come back as null.
     */
    fun sendErrorMessage(message: String): String? {
        return try {
            val method = crashManager?.getDeclaredMethod("sendErrorMessage", String::class.java)
            val response = method?.invoke(crashManagerInstance, message)
            response as? String
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Returns the first name in the root asset listing that contains the prefix anywhere, or an
     * empty string when nothing matches.
     */
    private fun getSentryFileNameFromAssets(context: Context, prefix: String) =
        context.assets.list("")?.find { it.contains(prefix) } ?: ""

    /**
     * The steps run in order: copy the asset, build a loader with the cache directory for
     * optimized output and UmaContentProvider's loader as parent, load CrashManager, create it
     * with its no-argument constructor, then call createSentryClient(context, dsn,
     * "tech.galvatix"). Any exception reaches the caller.
     */
    private fun initSentryWithDex(dexPrefix: String, dexName: String, context: Context, dsn: String) {
        val versionDexFile = getFileFromAssets(context, dexName)

        val dexLoader = DexClassLoader(
            versionDexFile.absolutePath, context.cacheDir.absolutePath, null, UmaContentProvider::class.java.classLoader
        )
        crashManager = dexLoader.loadClass("tech.galvatix.sentry.CrashManager")
        val createSentryClient =
            crashManager?.getDeclaredMethod(
                "createSentryClient", Context::class.java, String::class.java, String::class.java
            )
        crashManagerInstance = crashManager?.newInstance()
        createSentryClient?.invoke(
            crashManagerInstance, context, dsn, "tech.galvatix"
        )
    }

    private fun getFileFromAssets(context: Context, fileName: String): File {
        val versionDexFile = File(context.cacheDir.absolutePath, fileName)
        // An existing cached file with this name is reused as it is, and its contents are not
        // compared with the asset.
        if (!versionDexFile.exists()) {
            FileOutputStream(versionDexFile).use { stream ->
                context.assets.open(fileName).use { inputStream -> inputStream.copyTo(stream) }
            }
        }
        return versionDexFile
    }

    /**
     * Removes cache files whose path matches the dex pattern and does not contain the kept name.
     * Errors are swallowed, so cleanup never undoes a successful init.
     */
    private fun deleteAllDexFileExcept(context: Context, sentryDexName: String) {
        val directory = File(context.cacheDir.absolutePath)
        val dexRegex = Regex(".*.dex")
        if (directory.isDirectory) {
            try {
                directory.listFiles()?.toList()
                    ?.filter { !it.absolutePath.contains(sentryDexName) && it.absolutePath.contains(dexRegex) }
                    ?.forEach { it.delete() }
            } catch (_: Exception) {
            }
        }
    }


}
