package com.lordanex.mobileapp

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.ComponentName
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import android.os.Messenger
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.impl.WorkManagerImpl
import com.lordanex.mobileapp.database.DatabaseEntryPoint
import com.lordanex.mobileapp.database.ShopkeeperDatabase
import com.lordanex.mobileapp.database.entities.Category
import com.lordanex.mobileapp.database.entities.Party
import com.lordanex.mobileapp.enums.CategoryTypeEnum
import com.lordanex.mobileapp.enums.UserTypeEnum
import com.lordanex.mobileapp.home_v4.ui.home.HomeFragment
import com.lordanex.mobileapp.model.TransactionSettings
import com.lordanex.mobileapp.utils.BasicEntityInfoHelper
import com.lordanex.mobileapp.utils.UserPreferenceHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowApplication
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import java.util.Collections
import java.util.concurrent.TimeUnit
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext

// Helpers the Robolectric tests share: a fresh process a test, waiting for background work, reading and tapping screens.

val app: Application get() = RuntimeEnvironment.getApplication()
val db: ShopkeeperDatabase get() = DatabaseEntryPoint.get(app).database
val prefs get() = UserPreferenceHelper(app)

/** What a test's @Before and @After hand over to (they keep these names). */
object TestSupport {
    /** Crashes on background threads since the last [freshProcess]. */
    val backgroundCrashes: MutableList<Throwable> = Collections.synchronizedList(mutableListOf())

    /**
     * One JVM runs many apps (Robolectric makes one a test): the singletons that keep the first test's app are bound
     * to this one, as a new process would have them. With [onlyAppCrashes], only background crashes that pass through
     * the app's own code are kept.
     */
    fun freshProcess(onlyAppCrashes: Boolean = false) {
        // WorkManager runs work only in the default process, named as on a device; after the first test it is empty
        app.applicationInfo.processName = app.packageName
        ShadowApplication.setProcessName(app.packageName)
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) reset(WorkManagerImpl::class.java, name)
        reset(ViewModelProvider.AndroidViewModelFactory::class.java, "_instance") // it keeps the first Application it saw
        reset(LocalBroadcastManager::class.java, "mInstance")
        // FileProvider keeps each authority's roots in a static cache, made with an earlier test's data folder
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // Firebase Sessions binds its lifecycle service, which a device runs; Robolectric hands it a null binder and
        // the failed send would end the JVM through Crashlytics' handler. Give it a live messenger instead.
        val sessions = ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService")
        val binder = Messenger(Handler(Looper.getMainLooper())).binder
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(app).setComponentNameAndServiceForBindService(sessions, binder)
        shadowOf(app).boundServiceConnections.forEach { it.onServiceConnected(sessions, binder) }
        freshComposeClock()
        screens.clear()
        // A crash on a background thread fails the test (noBackgroundCrash) instead of ending the JVM as Crashlytics does
        backgroundCrashes.clear()
        Thread.setDefaultUncaughtExceptionHandler { t, e ->
            System.err.println("UNCAUGHT in $t"); e.printStackTrace()
            if (!onlyAppCrashes || e.stackTrace.any { it.className.startsWith("com.lordanex.") }) backgroundCrashes += e
        }
    }

    fun noBackgroundCrash() = assertTrue("background crash: $backgroundCrashes", backgroundCrashes.isEmpty())

    private fun reset(type: Class<*>, field: String) = type.getDeclaredField(field).apply { isAccessible = true }.set(null, null)

    /**
     * Compose's main-thread dispatcher lives for the whole JVM, bound to the first test's Choreographer; an earlier
     * test's looper reset can also drop a dispatch it still counts as scheduled, and nothing recomposes after that.
     * Bind it to this test's Choreographer and let it schedule again, as one process run would.
     */
    private fun freshComposeClock() {
        val choreographer = Choreographer.getInstance()
        for (context in listOf(AndroidUiDispatcher.Main, AndroidUiDispatcher.CurrentThread)) {
            val dispatcher = context[ContinuationInterceptor] as AndroidUiDispatcher
            fun set(owner: Any, name: String, value: Any) =
                owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.set(owner, value)
            set(dispatcher, "choreographer", choreographer)
            set(dispatcher.frameClock, "choreographer", choreographer)
            set(dispatcher, "scheduledTrampolineDispatch", false)
            set(dispatcher, "scheduledFrameDispatch", false)
            dispatcher.dispatch(EmptyCoroutineContext, Runnable {}) // runs whatever was left waiting
        }
    }
}

// ---- the active business, and data made for the tests as the app's data sources store it

fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

fun str(id: Int, vararg args: Any): String = app.getString(id, *args)

fun business() = prefs.getActiveBusinessSlug()!!

fun helper() = BasicEntityInfoHelper(business(), prefs.getActiveUserSlug())

fun party(name: String, balance: Double = 0.0, role: UserTypeEnum = UserTypeEnum.USER_TYPE_CUSTOMER, init: Party.() -> Unit = {}): Party = io {
    val party = Party().apply { this.name = name; this.balance = balance; openingBalance = balance; roleId = role.type; init() }
    party.id = db.personsDao.addNew(party).toInt()
    helper().setBusinessInfo(party, party.id.toString())
    db.personsDao.update(party, TransactionSettings())
    party
}

fun category(title: String, type: CategoryTypeEnum = CategoryTypeEnum.CATEGORY_TYPE_PRODUCTS): Category = io {
    val category = Category().apply { this.title = title; typeId = type.type }
    category.id = db.categoryDao.addNewCategory(category).toInt()
    helper().setBusinessInfo(category, category.id.toString())
    db.categoryDao.update(category)
    category
}

// ---- the main looper and background work

/** Runs the main looper a while, frames included (data binding writes its views on the next frame). */
fun settle() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS); Thread.sleep(5) }

/** Runs the main looper (and its clock) while background threads work, until [cond] holds (at most 15 s). */
fun waitFor(what: String, cond: () -> Boolean) {
    val end = System.currentTimeMillis() + 15_000
    while (!cond()) {
        check(System.currentTimeMillis() < end) { "timed out waiting for $what (last message: ${ShadowToast.getTextOfLatestToast()})" }
        shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS); Thread.sleep(20)
    }
}

/** The system tells the network listeners (WorkManager's constraint tracker among them) that the device is online. */
fun online() {
    val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
    val network = connectivity.activeNetwork ?: return
    val capabilities = ShadowNetworkCapabilities.newInstance().also {
        shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    }
    shadowOf(connectivity).setNetworkCapabilities(network, capabilities)
    shadowOf(connectivity).networkCallbacks.forEach { it.onCapabilitiesChanged(network, capabilities) }
}

// ---- screens

/** The screens [screen] showed in this test's process. */
private val screens = mutableListOf<ActivityController<*>>()

/**
 * Destroys each screen [screen] showed that has finished, as Android destroys a finished screen once the next one
 * shows (the work of its view models ends with it).
 */
fun endFinishedScreens() = screens.filter { it.get().isFinishing && !it.get().isDestroyed }.forEach { it.pause().stop().destroy() }

/** Shows the activity [intent] names, as the system would; a screen shown before that has finished is then destroyed. */
@Suppress("UNCHECKED_CAST")
fun <T : Activity> screen(intent: Intent): T {
    val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup()
    endFinishedScreens()
    screens += screen
    return screen.get()
}

/** Starts the activity [intent] names, as the system would, and lets it settle. */
fun <T : Activity> start(intent: Intent): T = screen<T>(intent).also { settle() }

/** Turns the phone while [activity] shows: Android builds the screen anew from its saved state; gives the new one. */
@Suppress("UNCHECKED_CAST")
fun <T : Activity> turned(activity: T): T = (screens.single { it.get() === activity }.recreate().get() as T).also { settle() }

fun all(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }

fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

inline fun <reified T : View> all(root: View): List<T> = views(root).filterIsInstance<T>()

/** The shown, non-blank texts under [root], in the order a person reads them. */
fun texts(root: View): List<String> = views(root)
    .filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }.filter { it.isNotBlank() }

fun rowViews(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }

fun clickText(dialog: Dialog, text: String) = clickText(dialog.window!!.decorView, text)

/** Taps the shown [text] where a person would: the control, list row or clickable view that holds it. */
fun clickText(root: View, text: String) {
    views(root).filterIsInstance<TextView>().first { it.isShown && it.text.toString() == text }
        .let { v -> generateSequence(v as View) { it.parent as? View }.first { it is CompoundButton || it.hasOnClickListeners() || it.parent is RecyclerView }.performClick() }
    settle()
}

// ---- home's Menu grid (a compose view), read and tapped through its semantics tree as accessibility services do

/** [node] and every node below it. */
fun walk(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::walk)

fun SemanticsNode.text(): String? = config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }

/** Taps this node where a person would: itself, or the nearest node above it that takes a click. */
fun SemanticsNode.onClick() {
    generateSequence(this) { it.parent }.first { SemanticsActions.OnClick in it.config }
        .config[SemanticsActions.OnClick].action!!.invoke()
}

@OptIn(ExperimentalComposeUiApi::class)
private fun menuGridNodes(home: FragmentActivity): List<SemanticsNode> {
    val grid = views(all(home.supportFragmentManager.fragments).first { it is HomeFragment }.requireView())
        .filterIsInstance<ViewRootForTest>().single().apply { measureAndLayoutForTest() }
    return walk(grid.semanticsOwner.unmergedRootSemanticsNode)
}

/** The entries home's Menu grid offers to add, in the order shown (between its headings "Create new" and "Other"; a lazy grid lists the entries it shows). */
fun homeAddOptions(home: FragmentActivity): List<String> = menuGridNodes(home).mapNotNull { it.text() }
    .dropWhile { it != "Create new" }.drop(1).takeWhile { it != "Other" }

/** Taps the entry reading [label] in home's Menu grid. */
fun homeOption(home: FragmentActivity, label: String) {
    while (shadowOf(app).nextStartedActivity != null) Unit
    menuGridNodes(home).first { it.text() == label }.onClick()
    settle()
}
