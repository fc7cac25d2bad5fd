/*
 * Uses androidx.startup to fill ApplicationContextHolder with the application Context when the app
 * starts.
 */
package bc.core.android

import android.content.Context

import androidx.startup.Initializer

import kotlin.collections.emptyList

class ContextInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        ApplicationContextHolder.setApplicationContext(context.applicationContext)
    }

    /**
     * An empty list means no other initializer has to run before this one.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
