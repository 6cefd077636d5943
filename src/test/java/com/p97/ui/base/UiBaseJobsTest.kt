package com.p97.ui.base

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.isVisible
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.MergedDataBinderMapper
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.MutableLiveData
import androidx.work.Configuration
import androidx.work.WorkManager
import com.p97.common.locationModule
import com.p97.components.R as ComponentsR
import com.p97.components.WalletView
import com.p97.components.databinding.WalletViewLayoutBinding
import com.p97.i18n.data.config.I18nConfig
import com.p97.i18n.i18nModule
import com.p97.network.commonNetworkModule
import com.p97.network.interceptor.Config
import com.p97.ui.base.compose.viewmodel.ComposeBaseFragment
import com.p97.ui.base.compose.viewmodel.ComposeBaseViewModel
import com.p97.ui.base.fragment.BaseFragment
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.base.fragment.MvvmSecureFragment
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.wallets.data.response.Wallet
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * The screen foundation: an MvvmViewModel's loading, error and info-dialog events shown by its
 * MvvmFragment, WalletView binding a wallet, and a ComposeBaseFragment showing its base state.
 */
@RunWith(RobolectricTestRunner::class)
class UiBaseJobsTest {
    private val config = Config("api-key", "YOUR_CLIENT_ID", "5.4.3", "com.p97.fuelco", "https://partnerapi.example/", false, "15", "install-guid")
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
        startKoin {
            androidContext(app)
            modules(
                locationModule,
                commonNetworkModule(config),
                i18nModule(I18nConfig(config.tenantId, "pzv5_")),
                module {
                    single<Retrofit> {
                        Retrofit.Builder().baseUrl(config.baseUrl).client(get<OkHttpClient.Builder>().build())
                            .addConverterFactory(ScalarsConverterFactory.create()).build()
                    }
                },
            )
        }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun <F : Fragment> show(fragment: F, args: Bundle? = null): Pair<AppCompatActivity, F> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        fragment.arguments = args
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
        return activity to fragment
    }

    private fun latestDialogMessage(): String? =
        (ShadowDialog.getLatestDialog() as AlertDialog?)?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    // --- MvvmViewModel shown by an MvvmFragment --------------------------------------------------

    class CodeViewModel(application: Application) : MvvmViewModel(application) {
        val codeAccepted: MutableLiveData<Unit> = createEvent()
        val codeRejected = createEvent<Unit>()
        var createdCount = 0
        var startedCount = 0
        val code: String? by lazy { args?.getString("code") }

        override fun onCreated() {
            createdCount++
        }

        override fun onStarted() {
            startedCount++
        }

        /** A code check answering the way repositories do: a message or none. */
        fun check(answer: String?, accepted: Boolean) = launchInBackground {
            send(loading, true)
            // the "late" answer outlasts any stall of the machine before the screen is paused
            kotlinx.coroutines.delay(if (answer == "late") 60_000 else 1000)
            send(loading, false)
            when {
                accepted -> {
                    send(codeAccepted)
                    showError("Code $code accepted", "Done")
                }
                else -> {
                    send(codeRejected)
                    send(error, answer)
                }
            }
        }
    }

    /** The layout's binding, as generated for a layout with view and viewModel variables. */
    class CodeBinding(root: View) : ViewDataBinding(null, root, 0) {
        var boundView: Any? = null
        var boundViewModel: Any? = null
        override fun setVariable(variableId: Int, value: Any?): Boolean {
            when (variableId) {
                VIEW -> boundView = value
                VIEW_MODEL -> boundViewModel = value
                else -> return false
            }
            return true
        }
        override fun executeBindings() = Unit
        override fun invalidateAll() = Unit
        override fun hasPendingBindings() = false
        override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false

        companion object {
            const val VIEW = 1
            const val VIEW_MODEL = 2
            val LAYOUT = android.R.layout.simple_list_item_1
        }
    }

    class CodeFragment : MvvmFragment<CodeViewModel, CodeBinding>() {
        override val layoutRes = CodeBinding.LAYOUT
        override val viewModelBR = CodeBinding.VIEW_MODEL
        override val viewBR = CodeBinding.VIEW
        override val viewModel by lazy { ViewModelProvider(this)[CodeViewModel::class.java] }
        val loadingStates = mutableListOf<Boolean>()

        override fun onCreate() {
            receive(viewModel.loading, ::onLoadingChange)
            receive(viewModel.error) { showInfoDialog(it) }
        }

        override fun onLoadingChange(isLoading: Boolean) {
            loadingStates += isLoading
        }
    }

    private fun registerCodeLayout() {
        val field = DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }
        (field.get(null) as MergedDataBinderMapper).addMapper(object : DataBinderMapper() {
            override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int) =
                if (layoutId == CodeBinding.LAYOUT) CodeBinding(view) else null
            override fun getDataBinder(component: DataBindingComponent?, views: Array<out View>, layoutId: Int) = null
            override fun getLayoutId(tag: String?) = 0
            override fun convertBrIdToString(localId: Int): String? = null
        })
    }

    /** Runs the main looper until [done]: launchInBackground works on another thread. */
    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) { idle(); Thread.sleep(10) }
        assertTrue(done())
    }

    @Test
    fun mvvmFragmentShowsTheViewModelsLoadingErrorAndInfoDialog() {
        registerCodeLayout()
        val (_, fragment) = show(CodeFragment(), Bundle().apply { putString("code", "1234") })
        val viewModel = fragment.viewModel
        // the binding holds the fragment and its view model; the view model got the arguments
        assertTrue(fragment.viewBinding.let { it.boundView === fragment && it.boundViewModel === viewModel })
        assertEquals("1234", viewModel.code)
        assertEquals(1 to 1, viewModel.createdCount to viewModel.startedCount)

        viewModel.check("The code is wrong", accepted = false)
        until { ShadowDialog.getLatestDialog() != null }
        assertEquals(listOf(true, false), fragment.loadingStates)
        assertEquals("The code is wrong", latestDialogMessage())

        viewModel.check(null, accepted = true)
        until { latestDialogMessage() == "Code 1234 accepted" }
        assertEquals("Code 1234 accepted", latestDialogMessage())
        assertEquals("Done", (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
    }

    @Test
    fun viewModelCreatesOnceStartsEachViewAndPauseStopsItsWork() {
        registerCodeLayout()
        val (activity, fragment) = show(CodeFragment())
        val viewModel = fragment.viewModel
        // a missing message is never shown: receivers skip it
        viewModel.check(null, accepted = false).let { job -> until { job.isCompleted } }
        idle()
        assertNull(ShadowDialog.getLatestDialog())

        // the view is made again (detach/attach): created once, started twice
        activity.supportFragmentManager.beginTransaction().detach(fragment).commitNow()
        activity.supportFragmentManager.beginTransaction().attach(fragment).commitNow()
        idle()
        assertEquals(1 to 2, viewModel.createdCount to viewModel.startedCount)

        // pausing clears the view model: the running check stops before it ends loading
        fragment.loadingStates.clear()
        val job = viewModel.check("late", accepted = false)
        until { viewModel.loading.value == true }
        activity.supportFragmentManager.beginTransaction().detach(fragment).commitNow()
        assertTrue(job.isCancelled)
        assertEquals(true, viewModel.loading.value)
    }

    // --- secure screens ---------------------------------------------------------------------

    class CardFragment : MvvmSecureFragment<CodeViewModel, CodeBinding>() {
        override val isProdMode = true
        override val layoutRes = CodeBinding.LAYOUT
        override val viewModelBR = CodeBinding.VIEW_MODEL
        override val viewBR = CodeBinding.VIEW
        override val viewModel by lazy { ViewModelProvider(this)[CodeViewModel::class.java] }
    }

    @Test
    fun secureScreenKeepsTheWindowSecureOnlyWhileShown() {
        registerCodeLayout()
        val (activity, fragment) = show(CardFragment())
        val secure = { activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0 }
        assertTrue(secure())
        activity.supportFragmentManager.beginTransaction().remove(fragment).commitNow()
        assertFalse(secure())
    }

    // --- WalletView --------------------------------------------------------------------------

    @Test
    fun walletViewBindsAWallet() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val view = WalletView(activity)
        val binding = DataBindingUtil.getBinding<WalletViewLayoutBinding>(view.getChildAt(0))!!
        // no wallet: the add prompt
        assertTrue(binding.walletAddTitle.isVisible)
        assertEquals("Add payment method", binding.walletAddTitle.text.toString())

        val visa = Wallet(userPaymentSourceId = 7, brandName = "Visa", lastFour = "1111", fundingProviderName = "tns_cof")
        view.wallet = visa
        assertFalse(binding.walletAddTitle.isVisible)
        assertEquals("Visa", binding.textviewTitle.text.toString())
        assertEquals("...1111", binding.textviewSubtitle.text.toString())
        assertEquals(ComponentsR.drawable.ic_funding_visa, shadowOf(binding.imageviewWalletIcon.drawable).createdFromResId)
        assertTrue(binding.imageviewWalletArrow.isVisible)

        // a nickname wins over the brand; loading shows the progress row
        view.wallet = visa.copy(nickName = "Work card")
        assertEquals("Work card", binding.textviewTitle.text.toString())
        view.showLoadingState = true
        assertTrue(binding.progressBackLayout.isVisible && binding.progressLoadingTitle.isVisible)
    }

    // --- ComposeBaseFragment -----------------------------------------------------------------

    class BalanceViewModel(application: Application) : ComposeBaseViewModel(application) {
        fun refresh(fail: Boolean) = launchInBackground {
            setLoading(true)
            kotlinx.coroutines.delay(100)
            if (fail) onDoneError("Balance unavailable") else onDone()
        }
    }

    class BalanceFragment : ComposeBaseFragment() {
        val viewModel by lazy { ViewModelProvider(this)[BalanceViewModel::class.java] }
        val shown = mutableListOf<String>()

        @Composable
        override fun SetComposeContent() {
            val baseState by viewModel.baseState.collectAsState()
            val text = if (baseState.isLoading) "Loading" else baseState.error ?: "Ready"
            SideEffect { shown += text }
            Text(text)
        }
    }

    @Test
    fun composeFragmentShowsItsBaseState() {
        val (_, fragment) = show(BalanceFragment())
        assertTrue(fragment.view is ComposeView)
        assertEquals("Ready", fragment.shown.last())

        fragment.viewModel.refresh(fail = true)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
        assertEquals("Loading", fragment.shown.last())
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200))
        assertEquals("Balance unavailable", fragment.shown.last())

        // a later success clears the error
        fragment.viewModel.refresh(fail = false)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
        assertEquals("Ready", fragment.shown.last())
    }

    // --- BaseFragment.navController ----------------------------------------------------------

    class StepFragment : BaseFragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
            View(requireContext())
    }

    @Test
    fun baseFragmentNavigatesWithTheActivitysRootNavController() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val root = FragmentContainerView(activity).apply { id = View.generateViewId() }
        activity.setContentView(root)
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(root.id, host).setPrimaryNavigationFragment(host).commitNow()
        host.navController.graph = host.navController.createGraph(startDestination = "first") {
            fragment<StepFragment>("first")
            fragment<StepFragment>("second")
        }
        host.navController.navigate("second")
        idle()

        val second = host.childFragmentManager.primaryNavigationFragment as StepFragment
        assertSame(host.navController, second.navController)
        second.closeFragment()
        idle()
        assertEquals("first", host.navController.currentDestination?.route)
    }
}
