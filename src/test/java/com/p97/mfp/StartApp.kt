package com.p97.mfp

import org.robolectric.RobolectricTestRunner
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import java.io.File

/**
 * The start command (README): `mvn -B -q test -Dtest=StartApp -Dstart=true` starts the stand-in
 * server, runs the app, lets its first screen settle, prints the texts on screen and saves a
 * picture of it to target/start.png. Skipped in ordinary test runs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    application = Application::class,
    instrumentedPackages = ["com.p97.mfp.data"],
    shadows = [ShadowExternalDependencies::class],
)
class StartApp {
    @Test
    fun start() {
        assumeTrue(System.getProperty("start") == "true")
        ShellRig.startServer()
        val activity = ShellRig.launch().get()
        ShellRig.waitFor { ShellRig.currentDestination(activity) != R.id.splashFragment }
        ShellRig.waitFor(3) { false }
        val root = activity.window.decorView
        val screen = activity.resources.getResourceEntryName(ShellRig.currentDestination(activity) ?: R.id.nav_host_main)
        println("Screen: $screen")
        ShellRig.visibleTexts(root).forEach { println("  $it") }
        val png = File("target/start.png")
        ShellRig.snapshot(root, png)
        println("Screenshot: ${png.absolutePath}")
        ShellRig.stop()
    }
}
