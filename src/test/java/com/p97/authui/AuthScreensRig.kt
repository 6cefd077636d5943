package com.p97.authui

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.MergedDataBinderMapper
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import com.p97.auth.AccountRig
import com.p97.authui.di.AuthUiConfig
import com.p97.authui.di.authViewModelModule
import com.p97.home.di.homeModule
import com.p97.uigdpr.di.gdprUiModule
import com.p97.uiuserprofile.di.userProfileUIModule
import com.p97.base.Cache
import com.p97.stations.StationsConfig
import com.p97.stations.stationsModule
import com.p97.stubserver.StubServer
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The screens of this part as the app joins them: the account part's Koin modules plus the screen modules
 * com.p97.mfp.Application registers (authViewModelModule, homeModule, gdprUiModule, userProfileUIModule), against
 * the stand-in server; an activity hosting a NavHostFragment whose graph holds a start screen (standing in for
 * the shell's tutorial and home, with their p97:// deep links) and this part's navigation graphs.
 */
object AuthScreensRig {
    /** The shell's start screen stand-in: where the flows come back to. */
    class HostFragment : Fragment()

    val HOST_START = View.generateViewId()
    private val HOST_GRAPH = View.generateViewId()

    lateinit var activity: AppCompatActivity
    lateinit var host: NavHostFragment
    val nav: NavController get() = host.navController

    /**
     * Until the shell's app mapper (com.p97.mfp, which collects every package's) enters the build, the app-level
     * mapper knows the components' layouts only: this part's mappers join it here.
     */
    private fun joinMappers() {
        val field = DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }
        val app = field.get(null) as MergedDataBinderMapper
        listOf(
            com.p97.authui.DataBinderMapperImpl(), com.p97.uigdpr.DataBinderMapperImpl(),
            com.p97.uiuserprofile.DataBinderMapperImpl(),
        ).forEach { app.addMapper(it) }
    }

    fun start(config: AuthUiConfig = AuthUiConfig()) {
        joinMappers()
        AccountRig.start()
        loadKoinModules(
            listOf(
                // the shell's repositoryModule (not in the build yet) binds the repositories' Cache
                module { single { Cache() } },
                authViewModelModule(config), homeModule, gdprUiModule, userProfileUIModule,
                stationsModule(StationsConfig("maps-key", null, null, arrayOf("FuelCo"), true, true, true, false, true, false, true, false, null, false)),
            )
        )
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host)
            .setPrimaryNavigationFragment(host).commitNow()
        val provider = host.navController.navigatorProvider
        val graph = NavGraph(provider.getNavigator(NavGraphNavigator::class.java)).apply { id = HOST_GRAPH }
        val start = FragmentNavigator.Destination(provider.getNavigator(FragmentNavigator::class.java)).apply {
            id = HOST_START
            setClassName(HostFragment::class.java.name)
            addDeepLink(NavDeepLink("p97://TutorialFragment/{authAction}"))
            addDeepLink(NavDeepLink("p97://HomeFragment"))
            addDeepLink(NavDeepLink("p97://RegistrationSuccessful"))
        }
        graph.addDestination(start)
        graph.setStartDestination(HOST_START)
        listOf(
            R.navigation.p97id_navigation, R.navigation.updatephone_navigation, R.navigation.passcode_navigation,
            R.navigation.userprofile_navigation, R.navigation.gdpr_navigation,
        ).forEach { graph.addDestination(host.navController.navInflater.inflate(it)) }
        host.navController.graph = graph
        idle()
    }

    fun stop() = AccountRig.stop()

    /** Runs the main looper one frame on, so data binding's frame-timed rebinds run as well. */
    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17))

    /** Idles the main looper until [done] holds (server answers arrive on it). */
    fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) {
                "condition not met within 20 s (at ${nav.currentDestination?.displayName}, last requests ${StubServer.requests.takeLast(4)})"
            }
            idle()
            Thread.sleep(5)
        }
    }

    /** The screen the nav host shows. */
    val screen: Fragment? get() = host.childFragmentManager.primaryNavigationFragment

    val destination: Int? get() = nav.currentDestination?.id

    /** Waits until the nav host shows a screen of [type] with its view, and returns it. */
    inline fun <reified F : Fragment> awaitScreen(): F {
        waitFor { (screen as? F)?.view != null }
        return screen as F
    }

    fun <V : TextView> type(view: V, text: String) {
        view.setText(text)
        idle()
    }

    fun click(view: View) {
        view.performClick()
        idle()
    }

    fun latestDialogMessage(): String? =
        (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<TextView>(android.R.id.message)?.text?.toString()
}
