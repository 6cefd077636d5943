package com.p97.mfp

import android.Manifest
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.os.SystemClock
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.widget.AbsListView
import android.widget.Button
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.AbstractComposeView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.gms.maps.MapView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import androidx.navigation.fragment.NavHostFragment
import org.robolectric.RuntimeEnvironment
import com.google.firebase.FirebaseApp
import androidx.work.impl.WorkManagerImpl
import com.p97.common.utils.ActivityProvider
import com.p97.auth.common.AuthSessionManager
import com.p97.auth.common.PrefsManager
import com.urbanairship.UAirship
import com.urbanairship.actions.ActionValue
import com.urbanairship.push.NotificationInfo
import com.urbanairship.push.PushMessage
import com.squareup.picasso.Picasso
import com.p97.i18n.LocalizationRepository
import com.p97.uiinterstitials.InterstitialsViewModel
import com.p97.uiinterstitials.ui.InterstitialAdDialogFragment
import com.p97.location.data.LocationRepository
import com.p97.i18n.utils.getLC
import com.p97.stubserver.ShellStrings
import com.p97.stubserver.StubServer
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.android.controller.ActivityController
import java.awt.Color
import java.awt.Font
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking

/** Starts the app as a user would: the stand-in server, then MainActivity under the app's Application. */
object ShellRig {
    fun startServer() {
        StubServer.start()
        StubServer.reset()
        ShellStrings.seed()
        renewLocalization()
    }

    fun launch(intent: Intent? = null): ActivityController<MainActivity> {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // the device stands at the stand-in server's first station
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLastKnownLocation(
            LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 32.7767; longitude = -96.7970; time = System.currentTimeMillis() },
        )
        // FirebaseInitProvider's start (from the google-services values) where the sandbox has not run it
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        // likewise PicassoProvider's context for Picasso.get()
        runCatching { Picasso.get() }.onFailure { Picasso.setSingletonInstance(Picasso.Builder(app).build()) }
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { launched += it }
    }

    private val launched = mutableListOf<ActivityController<MainActivity>>()

    /**
     * Stops Koin, and lets Airship, ActivityProvider, WorkManager and PrefsManager go: each keeps the first Application
     * it met, so the next test's Application starts them anew (Airship's intents and WorkManager's receivers reach it,
     * PrefsManager reads its preferences).
     */
    fun stop() {
        // the test's activities end while their Koin still stands (one left open is laid out when its work ends later),
        // and what their ending posts runs now: Compose's UI dispatcher waits forever for a post the test's end drops.
        // A recreation the test posted and left (the theme test) fails on its closed activity: the rest still runs.
        // An activity whose ending throws still fails the test, and the next test starts clean.
        try {
            launched.filterNot { it.get().isDestroyed }.forEach { it.close() }
        } finally {
            launched.clear()
            repeat(3) { runCatching { shadowOf(Looper.getMainLooper()).idle() } }
            stopKoin()
            PrefsManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
            UAirship.land()
            ActivityProvider::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
            WorkManagerImpl.setDelegate(null)
            WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        }
    }

    /** Opens a push carrying [link] as the user taps it: Airship starts MainActivity with the link, the running one takes it. */
    fun openPush(controller: ActivityController<MainActivity>, link: String) {
        UAirship.shared().pushManager.openNotification(NotificationInfo(PushMessage("", mapOf("^d" to ActionValue.wrap(link))), 1))
        controller.newIntent(checkNotNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity) { "no activity started for $link" })
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps the More tab of the shown tab shell, then its row [row] (Payments, Manage card...). */
    fun openFromMore(activity: MainActivity, row: Int) {
        click(activity, R.id.moreFragment)
        assertTrue("the More tab", waitFor { currentTab(activity) == R.id.moreFragment })
        click(activity, row)
    }

    /**
     * Closes the ads shown over the screen (the post-login ad of a signed-in user, a guest's home ad, the history's) by
     * their close control, as a user does, once the start's ads are in; [shown]: one surely shows (else the home ad
     * that a later home visit may show).
     */
    fun closeAds(activity: MainActivity, shown: Boolean = true) {
        fun ad() = activity.supportFragmentManager.fragments.filterIsInstance<InterstitialAdDialogFragment>().lastOrNull { it.dialog?.isShowing == true && it.view != null }
        adsLoaded()
        assertTrue("an ad shown", waitFor(if (shown) 15 else 5) { ad() != null } || !shown)
        // a second (the home ad beside the post-login one) may show a moment later
        repeat(2) { ad()?.let { click(it.requireView().findViewById(com.p97.uiinterstitials.R.id.btnClose)) }; waitFor(1) { ad() != null } }
    }

    /** Skips sign-in on the tutorial once the start's ads are in (the guest's home then shows its ad), and closes the ad. */
    fun skipLogin(activity: MainActivity) {
        adsLoaded()
        click(activity, R.id.button_skip_login)
        closeAds(activity)
    }

    /** Waits until the stand-in answered the ad zones and the zoned offers of the user signed in (or the guest), and the app took them in. */
    private fun adsLoaded() {
        val zoned = if (KoinJavaComponent.get<AuthSessionManager>(AuthSessionManager::class.java).isAuthorized()) "offers/v4/zoned" else "offers/v4/zoned/unauthenticated"
        val loaded = waitFor(30) { StubServer.requests.any { "offers/interstitialzones" in it.path } && StubServer.requests.any { it.path.endsWith(zoned) } }
        if (!loaded) {
            // what the start did instead: the view models' zones flag, the known location, the app's last log lines, the calls in flight
            val store = launched.lastOrNull()?.get()?.viewModelStore
            val zonesLoaded = store?.keys()?.map { (store.get(it) as? InterstitialsViewModel)?.interstitialsLoaded }
            val location = KoinJavaComponent.get<LocationRepository>(LocationRepository::class.java).location.value
            val logs = ShadowLog.getLogs().filter { it.tag != "CloseGuard" }.takeLast(15).map { "${it.tag}: ${it.msg} ${it.throwable ?: ""}" }
            val calls = Thread.getAllStackTraces().filter { (_, st) -> st.any { "okhttp3.internal.connection" in it.className } }.keys.map { it.name }
            fail("the ads' zones and offers; the stand-in got: ${StubServer.requests.map { it.path }}; zones loaded $zonesLoaded, location $location, calls $calls, log $logs")
        }
        waitFor(1) { false }
    }

    /** Runs the main looper (and its delayed messages) until [done], for at most [seconds]. */
    fun waitFor(seconds: Long = 15, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return true
            Thread.sleep(20)
        }
        return done()
    }

    fun currentDestination(activity: MainActivity): Int? = navController(activity).currentDestination?.id

    fun navController(activity: MainActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_main) as NavHostFragment).navController

    /** The shown screen (or dialog) of type [F] in the main nav host, once its view is made. */
    inline fun <reified F : Fragment> screen(activity: MainActivity): F = screen(activity, F::class.java)

    fun <F : Fragment> screen(activity: MainActivity, type: Class<F>): F {
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_main) as NavHostFragment
        fun find() = host.childFragmentManager.fragments.filterIsInstance(type).lastOrNull { it.view != null }
        assertTrue("${type.simpleName} shown (at ${currentDestination(activity)?.let { activity.resources.getResourceEntryName(it) }}; " +
            "last requests ${StubServer.requests.takeLast(4)})", waitFor(30) { find() != null })
        checkTexts(activity)
        return find()!!
    }

    /** The tab the tab shell shows (its nav_host_bottom), null when the shell is not on screen. */
    fun currentTab(activity: MainActivity): Int? =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_main) as NavHostFragment)
            .childFragmentManager.fragments.firstOrNull { it.isAdded && it.view != null }
            ?.childFragmentManager?.findFragmentById(R.id.nav_host_bottom)
            ?.let { (it as NavHostFragment).navController.currentDestination?.id }

    /** Types [text] into [view] as a user would and lets the main looper run a second. */
    fun type(view: TextView, text: String) {
        view.text = text
        waitFor(1) { false }
    }

    /** Clicks the shown view with [id] as a user would and lets the main looper run. */
    fun click(activity: MainActivity, id: Int) =
        click(checkNotNull(activity.findViewById<View>(id)) { "no view ${activity.resources.getResourceEntryName(id)} on screen" })

    /**
     * Taps [view] once it is shown, as a user would: scrolls it into view, then a touch down and up at its centre
     * through its window. Fails when it has no size, lies outside the window, another clickable view is on top there, or
     * a shown window (a dialog, a sheet, a popup) lies over its window there.
     * A composed view (a list's row) takes the touch itself, as its content's click handler does, and so does a
     * ListView's row, as its list's item click does.
     */
    fun click(view: View) {
        val activity = generateSequence(view.context) { (it as? ContextWrapper)?.baseContext }.filterIsInstance<MainActivity>().firstOrNull()
        fun name() = describe(view, activity)
        check(waitFor(5) { view.isShown }) { "${name()} is not shown" }
        // a bound screen sets its click listeners at its first frame, after its view is shown
        if (view !is android.widget.Checkable && view !is AbstractComposeView && view.parent !is AbsListView) waitFor(5) { view.hasOnClickListeners() }
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        waitFor(1) { false }
        val root = view.rootView
        val box = windowBox(view)
        val x = box.exactCenterX()
        val y = box.exactCenterY()
        check(view.width > 0 && view.height > 0) { "${name()} has no size (${view.width}x${view.height})" }
        check(x >= 0 && y >= 0 && x < root.width && y < root.height) { "${name()} lies outside the window, at $box of ${root.width}x${root.height}" }
        val top = topClickable(root, x.toInt(), y.toInt())
        check(top === view) { "a tap on ${name()} lands on ${top?.let { describe(it, null) }}" }
        windowOver(root, x.toInt(), y.toInt())?.let { error("a tap on ${name()} lands on the window above it: ${describeWindow(it, activity)}") }
        val now = SystemClock.uptimeMillis()
        for ((action, time) in listOf(MotionEvent.ACTION_DOWN to now, MotionEvent.ACTION_UP to now + 50)) {
            root.dispatchTouchEvent(MotionEvent.obtain(now, time, action, x, y, 0))
        }
        shadowOf(Looper.getMainLooper()).idle()
        activity?.let(::checkTexts)
    }

    /** Taps [bar]'s up arrow (its navigation button) as a user would. */
    fun up(bar: Toolbar) = click((0 until bar.childCount).map(bar::getChildAt).filterIsInstance<android.widget.ImageButton>()
        .first { it.contentDescription == bar.navigationContentDescription })

    /**
     * A shown window added after [root]'s that takes a touch at [root]'s point ([x], [y]): one that lies over that
     * point on the screen, or a touch-modal one (a dialog takes every touch, outside its box too). Toasts take none.
     */
    private fun windowOver(root: View, x: Int, y: Int): View? {
        val windows = WindowManagerGlobal.getInstance().windowViews
        val at = IntArray(2).also { root.getLocationOnScreen(it) }
        return windows.drop(windows.indexOf(root) + 1).lastOrNull { w ->
            val flags = (w.layoutParams as? WindowManager.LayoutParams)?.flags ?: 0
            val box = IntArray(2).also { w.getLocationOnScreen(it) }.let { Rect(it[0], it[1], it[0] + w.width, it[1] + w.height) }
            w.isShown && w.width > 0 && w.height > 0 && flags and WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE == 0 &&
                (box.contains(at[0] + x, at[1] + y) || flags and (WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0)
        }
    }

    /** A window's root type, the dialog fragment that shows it, and its first shown text. */
    private fun describeWindow(w: View, activity: MainActivity?): String {
        fun dialogs(m: FragmentManager): List<DialogFragment> = m.fragments.flatMap { listOfNotNull(it as? DialogFragment) + dialogs(it.childFragmentManager) }
        val fragment = activity?.let { dialogs(it.supportFragmentManager) }?.firstOrNull { it.dialog?.window?.decorView === w }
        return listOfNotNull(w.javaClass.simpleName, fragment?.javaClass?.simpleName, visibleTexts(w).firstOrNull()?.let { "\"$it\"" }).joinToString(" ")
    }

    /** The topmost shown clickable view under the window point ([x], [y]), as the window's touch dispatch finds it. */
    private fun topClickable(v: View, x: Int, y: Int): View? {
        if (!v.isShown || !windowBox(v).contains(x, y)) return null
        if (v is ViewGroup) {
            // drawn last (highest Z, then latest) is on top
            for (child in (0 until v.childCount).map(v::getChildAt).withIndex().sortedWith(compareBy({ it.value.z }, { it.index })).reversed()) {
                topClickable(child.value, x, y)?.let { return it }
            }
        }
        return v.takeIf { it.isClickable || it.isLongClickable || it is AbstractComposeView || it.parent is AbsListView }
    }

    /**
     * Fails when a shown button has no text, a shown text is a key the downloaded strings lack (developer mode shows
     * keys), a shown input field has no hint, or two shown texts are drawn over each other.
     */
    fun checkTexts(activity: MainActivity) {
        fun name(v: View) = describe(v, activity)
        val boxes = mutableListOf<Triple<TextView, Rect, Int>>()
        // views with an opaque background, each with its place in drawing order: what they cover is not seen
        val covers = mutableListOf<Pair<Rect, Int>>()
        var drawn = 0
        val bars = mutableListOf<Toolbar>()
        // a snackbar is shown over the screen for a while, and the map is drawn under the screen's cards: their texts
        // (the map's is Play services' notice on this machine) lie under what covers them
        fun walk(v: View, over: Boolean) {
            if (!v.isShown) return
            val order = drawn++
            if (v.background?.opacity == PixelFormat.OPAQUE) covers += windowBox(v) to order
            if (v is TextView) {
                val text = v.text.toString()
                assertTrue("button ${name(v)} shows no text", v !is Button || v is CompoundButton || text.isNotBlank())
                assertTrue("${name(v)} shows the key $text", !text.matches(Regex("!*[A-Za-z][A-Za-z0-9]*(_[A-Za-z0-9]+)+!*")) || getLC().localizationRepo.isDevModeOn())
                // its own box within what its parent shows (a TextInputEditText's visible rect takes in its field's error)
                val box = windowBox(v)
                val parent = v.parent as? View
                val shown = Rect()
                val visible = parent == null || parent.getGlobalVisibleRect(shown) && box.intersect(shown)
                if (!over && (text.isNotBlank() || !v.hint.isNullOrBlank()) && visible) boxes += Triple(v, box, order)
            }
            if (v is TextInputLayout) assertTrue("field ${name(v)} has no hint", !v.hint.isNullOrBlank())
            if (v is Toolbar) bars += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i), over || v is Snackbar.SnackbarLayout || v is MapView)
        }
        walk(activity.window.decorView, false)
        // a screen that loads its title shows it once loaded
        fun titled(bar: Toolbar) = !bar.isShown || !bar.title.isNullOrBlank() || bar.showsText()
        for (bar in bars) assertTrue("app bar ${name(bar)} shows no title", titled(bar) || waitFor(3) { titled(bar) })
        val seen = boxes.filter { (_, box, order) -> covers.none { (cover, at) -> at > order && cover.contains(box) } }
        for ((i, a) in seen.withIndex()) for (b in seen.drop(i + 1)) {
            assertTrue("${name(a.first)} \"${a.first.text}\" and ${name(b.first)} \"${b.first.text}\" are drawn over each other",
                !Rect.intersects(a.second, b.second))
        }
    }

    /** Whether a text with something in it, or a search labelled by its hint, is shown inside this view. */
    private fun View.showsText(): Boolean = isShown && (this is TextView && text.isNotBlank() ||
        this is SearchView && !queryHint.isNullOrBlank() ||
        this is ViewGroup && (0 until childCount).any { getChildAt(it).showsText() })

    /** [v]'s id name (or type), and with [activity] the screen it is on. */
    private fun describe(v: View, activity: MainActivity?) =
        runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault(v.javaClass.simpleName) +
            (activity?.let { a -> " at " + currentDestination(a)?.let { a.resources.getResourceEntryName(it) } } ?: "")

    /** [v]'s own box in its window's coordinates. */
    private fun windowBox(v: View): Rect {
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        return Rect(at[0], at[1], at[0] + v.width, at[1] + v.height)
    }

    /**
     * getLC() keeps the LocalizationRepository of the first Koin it met; each test's Application
     * starts a new Koin, so its lazy look-ups are renewed to read the current one.
     */
    fun renewLocalization() {
        val lc = getLC()
        fun renew(name: String, type: Class<*>) = lc.javaClass.getDeclaredField(name).apply { isAccessible = true }
            .set(lc, lazy { KoinJavaComponent.get<Any>(type) })
        renew("localizationRepo\$delegate", LocalizationRepository::class.java)
        renew("appContext\$delegate", Context::class.java)
    }

    /** The texts on screen: every shown TextView's (buttons included), top to bottom. */
    fun visibleTexts(root: View): List<String> {
        val found = mutableListOf<Pair<Int, String>>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) {
                val at = IntArray(2).also { v.getLocationOnScreen(it) }
                found += at[1] to v.text.toString()
            }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return found.sortedBy { it.first }.map { it.second }
    }

    /**
     * A picture of the screen drawn from the laid-out views (Robolectric has no pixel renderer for
     * this machine): each shown view's background colour and its text at its place, saved as PNG.
     */
    fun snapshot(root: View, file: File) {
        val img = BufferedImage(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), BufferedImage.TYPE_INT_RGB)
        val g = img.createGraphics()
        g.color = Color.WHITE
        g.fillRect(0, 0, img.width, img.height)
        fun walk(v: View) {
            if (!v.isShown || v.width == 0 || v.height == 0) return
            val at = IntArray(2).also { v.getLocationInWindow(it) }
            val fill = (v.background as? ColorDrawable)?.color ?: v.background?.let { v.backgroundTintList?.run { getColorForState(v.drawableState, defaultColor) } }
            fill?.let { g.color = Color(it, true); g.fillRect(at[0], at[1], v.width, v.height) }
            if (v is TextView && v.text.isNotBlank()) {
                val text = v.text.toString()
                var size = v.textSize.toInt().coerceAtLeast(10)
                do {
                    g.font = Font(Font.SANS_SERIF, Font.PLAIN, size--)
                } while (size > 8 && g.fontMetrics.stringWidth(text) > v.width - v.paddingLeft - v.paddingRight)
                val free = v.width - g.fontMetrics.stringWidth(text)
                val x = if (v.gravity and Gravity.HORIZONTAL_GRAVITY_MASK == Gravity.CENTER_HORIZONTAL) free / 2 else v.paddingLeft
                g.color = Color(v.currentTextColor, true)
                g.drawString(text, at[0] + x, at[1] + (v.height + g.fontMetrics.ascent - g.fontMetrics.descent) / 2)
            }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        g.dispose()
        file.parentFile?.mkdirs()
        ImageIO.write(img, "png", file)
    }
}

/**
 * Runs [block] in a coroutine on the main thread, as the app's view models do, idling the main looper until it ends:
 * the server's answers reach the main thread (Retrofit's Android platform), where a runBlocking would wait on itself.
 */
fun <T> onMainThread(block: suspend CoroutineScope.() -> T): T {
    val result = CoroutineScope(Dispatchers.Main).async(block = block)
    check(ShellRig.waitFor(60) { result.isCompleted }) { "still running after 60 s" }
    return runBlocking { result.await() }
}
