package com.p97.mfp

import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.p97.auth.AccountRig
import com.p97.auth.FakeAndroidKeyStore
import com.p97.common.data.Status
import com.p97.inappupdates.interfaces.UpdateManager
import com.p97.inappupdates.manager.UpdateManagerImpl
import com.p97.location.data.LocationRepository
import com.p97.mfp.data.network.request.TagOperation
import com.p97.stubserver.AccountRoutes
import com.p97.stubserver.OfferRoutes
import com.urbanairship.UAirship
import com.urbanairship.actions.ActionArguments
import com.urbanairship.actions.ActionValue
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The shell's background flows from the app's start: deep links, Airship, in-app updates, click events, location. */
@RunWith(RobolectricTestRunner::class)
@Config(
    application = Application::class,
    // the shadowed class alone: an instrumented request class loses its constructor's @Json names
    instrumentedPackages = ["com.p97.mfp.data.ExternalDependencies"],
    shadows = [ShadowExternalDependencies::class],
)
class ShellFlowsJobsTest {
    private val email = "grace@example.com"
    private lateinit var activity: MainActivity

    @Before
    fun setUp() = ShellRig.startServer()

    @After
    fun tearDown() = ShellRig.stop()

    private fun at() = ShellRig.currentDestination(activity)
    private fun reaches(destination: Int) = assertTrue(
        "at ${at()?.let { activity.resources.getResourceEntryName(it) }}",
        ShellRig.waitFor { at() == destination }
    )

    private fun signIn() {
        FakeAndroidKeyStore.install()
        assertEquals(Status.SUCCESS, AccountRig.register(email, "Secret-pass1").status)
    }

    @Test
    fun offerDeepLinkOpensTheOfferOnceTheListHasIt() {
        OfferRoutes.addOffer(OfferRoutes.Offer("d7", "Free coffee", "deal", order = 1))
        signIn()
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .setData(Uri.parse("p97://offer/d7"))
        activity = ShellRig.launch(intent).get()
        reaches(R.id.offerDetailsFragment)
    }

    @Test
    fun airshipDeepLinksStartTheAppAtTheScreenAndTagActionsReachTheServer() {
        signIn()
        val controller = ShellRig.launch()
        activity = controller.get()
        reaches(R.id.bottomNavContainerFragment)

        assertTrue(UAirship.shared().deepLink("p97://transaction/tx-9"))
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component?.className)
        controller.newIntent(started)
        reaches(R.id.transactionDetailsFragment)

        fun tag(operation: TagOperation, vararg tags: String) = UAirship.shared().actionRegistry.run(
            operation.action, ActionArguments(0, ActionValue.wrap(tags.toList()))
        )
        // the predicate sends the tag to the backend instead of letting the built-in action apply it
        assertFalse(tag(TagOperation.ADD, "vip"))
        assertTrue(ShellRig.waitFor { "vip" in AccountRoutes.account(email)!!.tags })
        tag(TagOperation.REMOVE, "vip")
        assertTrue(ShellRig.waitFor { AccountRoutes.account(email)!!.tags.isEmpty() })
    }

    @Test
    fun aNewerVersionOnTheServerStartsThePlayUpdateFlow() {
        AccountRoutes.latestAppVersion = "9.0.0"
        val play = FakeAppUpdateManager(RuntimeEnvironment.getApplication()).apply { setUpdateAvailable(2) }
        // the Play store's side is the library's own test double; the app's manager and its rules are real
        loadKoinModules(module { single<UpdateManager> { UpdateManagerImpl(play, get()) } })
        activity = ShellRig.launch().get()
        reaches(R.id.tutorialFragment)
        // zero days of staleness already require the immediate update (IMMEDIATE_UPDATE_DAYS)
        assertTrue(ShellRig.waitFor { play.isImmediateFlowVisible })
    }

    @Test
    fun theSameVersionOnTheServerStartsNoUpdate() {
        val play = FakeAppUpdateManager(RuntimeEnvironment.getApplication()).apply { setUpdateAvailable(2) }
        loadKoinModules(module { single<UpdateManager> { UpdateManagerImpl(play, get()) } })
        activity = ShellRig.launch().get()
        reaches(R.id.tutorialFragment)
        ShellRig.waitFor(2) { false }
        assertFalse(play.isImmediateFlowVisible || play.isConfirmationDialogVisible)
    }

    @Test
    fun aWebOfferClickIsKeptAndSentAtTheNextStart() {
        OfferRoutes.addOffer(OfferRoutes.Offer("w1", "Car wash deal", "deal", linkId = 41L, order = 1))
        signIn()
        activity = ShellRig.launch(
            Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).setData(Uri.parse("p97://offer/w1"))
        ).get()
        reaches(R.id.offerDetailsFragment)
        assertTrue(ShellRig.waitFor { activity.findViewById<android.view.View>(R.id.button_cta1)?.isShown == true })
        ShellRig.click(activity, R.id.button_cta1)
        ShellRig.waitFor(2) { false }
        // a web click is only stored
        assertNull(OfferRoutes.clicks[41L])

        val next = ShellRig.launch().get()
        activity = next
        assertTrue(ShellRig.waitFor { OfferRoutes.clicks[41L] == 1 })
    }

    @Test
    fun locationIsTrackedWhileTheAppIsOnScreen() {
        val controller = ShellRig.launch()
        activity = controller.get()
        val locations = KoinJavaComponent.get<LocationRepository>(LocationRepository::class.java)
        val manager = shadowOf(activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        fun move(lat: Double) = manager.simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = -96.8; time = System.currentTimeMillis() }
        )
        move(32.9)
        assertTrue(ShellRig.waitFor { locations.location.value?.latitude == 32.9 })
        controller.pause().stop()
        move(33.5)
        ShellRig.waitFor(1) { false }
        assertEquals(32.9, locations.location.value!!.latitude, 0.0)
        controller.start()
        move(33.6)
        assertTrue(ShellRig.waitFor { locations.location.value?.latitude == 33.6 })
    }
}
