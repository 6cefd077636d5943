package com.p97.mfp

import org.robolectric.RobolectricTestRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The app's start: Application registers every module, MainActivity shows the splash and routes on. */
@RunWith(RobolectricTestRunner::class)
@Config(
    application = Application::class,
    instrumentedPackages = ["com.p97.mfp.data"],
    shadows = [ShadowExternalDependencies::class],
)
class AppStartTest {
    @Before
    fun setUp() = ShellRig.startServer()

    @After
    fun tearDown() = ShellRig.stop()

    @Test
    fun signedOutStartGoesFromSplashToTheTutorial() {
        val activity = ShellRig.launch().get()
        assertEquals(R.id.splashFragment, ShellRig.currentDestination(activity))

        assertTrue(ShellRig.waitFor { ShellRig.currentDestination(activity) == R.id.tutorialFragment })
        val root = activity.window.decorView
        assertTrue(ShellRig.waitFor { "Log in" in ShellRig.visibleTexts(root) })
        assertEquals(
            listOf("Skip", "Fuel up, pay and save in one app", "Log in", "Sign up", "Forgot password?"),
            ShellRig.visibleTexts(root)
        )
    }
}
