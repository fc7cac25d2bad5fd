/*
 * Holds one application-wide Context so code without its own Context can read it.
 */
package bc.core.android

import android.app.Application
import android.content.Context

object ApplicationContextHolder {
    private lateinit var appContext: Context

    /**
     * Reading this before either setter has run throws UninitializedPropertyAccessException,
     * because appContext is lateinit.
     */
    val applicationContext: Context
        get() = appContext

    internal fun setApplicationContext(context: Context) {
        // Keeping the application-level Context rather than the one given avoids holding a
        // shorter-lived Context.
        appContext = context.applicationContext
    }

    fun setApplicationContext(application: Application) {
        appContext = application
    }
}
