package com.norlenor.android.norlenor.jobs

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartJobsTest {
    @Test
    fun start() = AppRun().use { run ->
        run.start()
        Thread.sleep(3000); run.idle(); Thread.sleep(2000); run.idle()
        println("CALLS:\n" + run.server.calls.joinToString("\n"))
        println("TEXTS: " + run.texts())
        run.click("Profile")
        Thread.sleep(2000); run.idle()
        println("TEXTS2: " + run.texts())
        run.click("Sign in")
        Thread.sleep(2000); run.idle()
        println("TEXTS3: " + run.texts())
    }
}
