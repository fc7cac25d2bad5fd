/*
 * Checks that setting up the androidx.startup provider under Robolectric fills
 * ApplicationContextHolder with the application context.
 */
package bc.core.android

import android.app.Application
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Runs on the plain Application class instead of the manifest's application class, so only the
 * provider puts a value into the holder.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContextInitializerTest {

    @Test
    fun startupProviderFillsTheApplicationContextHolder() {
        // The manifest's androidx.startup provider runs ContextInitializer, as at app start.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ru.tortavan.android.androidx-startup")

        // assertSame checks identity, so a wrapped or different Context fails even if it compares
        // equal.
        assertSame(ApplicationProvider.getApplicationContext<Application>(), ApplicationContextHolder.applicationContext)
    }
}
