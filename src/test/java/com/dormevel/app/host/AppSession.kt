package com.dormevel.app.host

import android.app.Activity
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.app.ActivityGroup
import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.Uri
import android.os.Binder
import android.telephony.TelephonyManager
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.IInterface
import android.os.Looper
import android.os.SystemClock
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.AdapterView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboMenu
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.server.StubServer
import org.robolectric.shadows.ShadowNetworkInfo
import java.io.File
import java.lang.reflect.Proxy
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.util.UUID

/**
 * The app's launcher activity under Robolectric, driven by typed lines: what a user does on the
 * screen, through the semantics of the Compose windows (and the views of view-based windows).
 */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
open class AppSession {
    private val composeRoots = mutableListOf<ViewRootForTest>()
    private val activities = ArrayDeque<ActivityController<out Activity>>()
    private val app get() = RuntimeEnvironment.getApplication()
    private val top get() = activities.last().get()
    /** The permissions the app asked for, shown as the system's dialog until answered. */
    private var asked: ShadowActivity.PermissionsRequest? = null
    /** The address the app last sent out of itself (to the browser). */
    private var left: Uri? = null
    /** While the app is out of itself (in the browser, another app): its top activity, paused and stopped. */
    private var stopped: ActivityController<out Activity>? = null
    /** What the app last sent out of itself (a share to another app, a page to the browser). */
    var sent: Intent? = null
        private set

    /** Starts the launcher activity as a tap on the app's icon does: the launcher of the running Application's generation. */
    fun launch(start: AppStart = AppStart.of(app.javaClass.name)) {
        network(online)
        // the oldest generation's manifest had one content provider of its own: its stored articles and videos
        if (start.application == AppStart.OLDEST.application) Robolectric.setupContentProvider(com.dormevel.provider.AARPProvider::class.java, "com.dormevel.provider")
        // the View-era manifest's App Startup provider: WorkManager's initializer (its library's manifest) and the aggregator's
        if (start == AppStart.VIEWERA) androidx.startup.AppInitializer.getInstance(app).initializeComponent(androidx.work.WorkManagerInitializer::class.java)
            .also { Robolectric.setupContentProvider(androidx.startup.InitializationProvider::class.java, "com.dormevel.app.androidx-startup") }
        org.robolectric.shadow.api.Shadow.extract<org.robolectric.shadows.ShadowBiometricManager>(
            app.getSystemService(android.hardware.biometrics.BiometricManager::class.java)).setCanAuthenticate(true)
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        ViewRootForTest.onViewCreatedCallback = { composeRoots += it }
        installBillingService()
        start(start.launcher?.let { Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName(app, it) }
            ?: app.packageManager.getLaunchIntentForPackage(app.packageName) ?: error("no launcher activity"))
        settle(1500)
    }

    /** A view of the top activity by its id, for what no text on the screen names apart (home's tabs, named by their index). */
    fun <T : View> view(id: Int): T = top.findViewById<T>(id)!!

    /** The purchase token of this run's purchases: none (unpaid) unless the test's own call [pay] set it. */
    private var purchaseToken: String? = null
    /** The purchases the billing stand-in holds this run (its INAPP_PURCHASE_DATA), by product. */
    private val purchases = mutableMapOf<String, JSONObject>()

    /** A test's own call: the billing stand-in answers this run's purchases paid, with one purchase token that [server] accepts. */
    fun pay(server: StubServer) {
        purchaseToken = "token-" + UUID.randomUUID()
        server.acceptPurchase(purchaseToken)
    }

    /**
     * Play Store's billing service: it connects, and answers every purchase request that billing is unavailable,
     * unless a test paid ([pay]): then it serves the library's calls on its interface (product details, the buy
     * intent, owned purchases, acknowledge, consume) and its purchase screen buys at once.
     */
    private fun installBillingService() {
        val bind = Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending")
        val component = ComponentName("com.android.vending", "InAppBillingService")
        val info = ResolveInfo().apply { serviceInfo = ServiceInfo().apply { packageName = component.packageName; name = component.className } }
        shadowOf(app.packageManager).addResolveInfoForIntent(bind, info)
        val binder = Binder()
        val api = Class.forName("com.google.android.gms.internal.play_billing.zzan")
        val service = Proxy.newProxyInstance(api.classLoader, arrayOf(api)) { _, method, args ->
            when (method.returnType) {
                Int::class.javaPrimitiveType -> 0
                Bundle::class.java -> purchaseToken?.let { paid(method.name, args, it) } ?: Bundle().apply { putInt("RESPONSE_CODE", 3) }
                IBinder::class.java -> binder
                else -> null
            }
        } as IInterface
        binder.attachInterface(service, "com.android.vending.billing.IInAppBillingService")
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(Intent(bind).setComponent(component), component, binder)
        // the purchase screen: a moment later the library's proxy activity (on top by then) gets its result, the purchase made
        app.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val result = Intent().putExtra("RESPONSE_CODE", 0).putExtra("INAPP_PURCHASE_DATA", intent.getStringExtra("INAPP_PURCHASE_DATA"))
                    .putExtra("INAPP_DATA_SIGNATURE", "")
                Handler(Looper.getMainLooper()).postDelayed({
                    shadowOf(top).callOnActivityResult(shadowOf(top).lastIntentSenderRequest.requestCode, Activity.RESULT_OK, result)
                }, 500)
            }
        }, IntentFilter("com.android.vending.billing.PURCHASE"), Context.RECEIVER_NOT_EXPORTED)
    }

    /** A paid answer to the billing library's call [name] (args: API version, package, then the call's own). */
    private fun paid(name: String, args: Array<Any?>, token: String): Bundle = Bundle().apply {
        putInt("RESPONSE_CODE", 0)
        when (name) {
            // product details: type, ITEM_ID_LIST
            "zzk", "zzl" -> putStringArrayList("DETAILS_LIST", ArrayList((args[3] as Bundle).getStringArrayList("ITEM_ID_LIST")!!.map { id ->
                val product = JSONObject().put("productId", id).put("type", args[2]).put("title", id).put("name", id).put("packageName", args[1])
                if (args[2] == "subs") product.put("subscriptionOfferDetails", JSONArray().put(JSONObject().put("offerIdToken", "offer-$id").put("pricingPhases", JSONArray())))
                else product.put("oneTimePurchaseOfferDetails", JSONObject())
                product.toString()
            }))
            // the buy intent: product, type
            "zzf", "zzg" -> {
                val purchase = JSONObject().put("orderId", "GPA." + UUID.randomUUID()).put("packageName", args[1]).put("productId", args[2])
                    .put("type", args[3]).put("purchaseTime", System.currentTimeMillis()).put("purchaseState", 0).put("purchaseToken", token)
                    .put("autoRenewing", args[3] == "subs").put("acknowledged", false)
                purchases[args[2] as String] = purchase
                val screen = Intent("com.android.vending.billing.PURCHASE").setPackage(app.packageName).putExtra("INAPP_PURCHASE_DATA", purchase.toString())
                putParcelable("BUY_INTENT", PendingIntent.getBroadcast(app, 0, screen, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT))
            }
            // owned purchases: type
            "zzi", "zzj" -> {
                val owned = purchases.values.filter { it.optString("type") == args[2] }
                putStringArrayList("INAPP_PURCHASE_ITEM_LIST", ArrayList(owned.map { it.optString("productId") }))
                putStringArrayList("INAPP_PURCHASE_DATA_LIST", ArrayList(owned.map { it.toString() }))
                putStringArrayList("INAPP_DATA_SIGNATURE_LIST", ArrayList(owned.map { "" }))
            }
            // acknowledge, consume: purchase token
            "zzd" -> purchases.values.filter { it.optString("purchaseToken") == args[2] }.forEach { it.put("acknowledged", true) }
            "zze" -> purchases.values.removeAll { it.optString("purchaseToken") == args[2] }
            else -> putInt("RESPONSE_CODE", 3)
        }
    }

    @Test
    fun run() {
        val echo = System.console() == null
        val input = System.`in`.bufferedReader()
        var started = false
        while (!started || activities.isNotEmpty()) {
            val line = input.readLine()?.trim() ?: break
            if (line.isEmpty() || line.startsWith("#")) continue
            if (echo) println("> $line")
            val cmd = line.substringBefore(' ').lowercase()
            val arg = line.substringAfter(' ', "").trim()
            // network lines before any other set the device up before the app starts
            if (!started && cmd != "network") started = true.also { launch() }
            try {
                if (!command(cmd, arg)) break
            } catch (e: Throwable) {
                println("error: $e")
            }
        }
    }

    /** One typed line, as [run] reads it; tests call it too. False ends the session. */
    fun command(cmd: String, arg: String = ""): Boolean {
        // a line that acts on the app's screen while the app is out of itself: the user comes back to it first
        if (cmd in setOf("tap", "type", "enter", "action", "back", "scroll", "swipe", "link", "menu", "biometric")) comeBack()
        when (cmd) {
            "tap" -> tap(arg)
            "type" -> type(arg)
            "enter" -> enter()
            "back" -> back()
            "scroll" -> scroll(arg)
            "swipe" -> swipe(arg)
            "link" -> link(arg)
            "menu" -> menu(arg)
            // without an address: the page the app last left to the browser
            "open" -> deliver(Intent(Intent.ACTION_VIEW, if (arg.isEmpty()) left else Uri.parse(arg)).addCategory(Intent.CATEGORY_BROWSABLE))
            "wait" -> settle(arg.toLongOrNull() ?: 1000)
            "action" -> (find(arg.substringAfter(" on ")) as? NodeTarget)?.node?.config?.getOrNull(SemanticsActions.CustomActions)
                ?.firstOrNull { it.label.equals(arg.substringBefore(" on "), true) }?.action?.invoke() ?: println("no such action: $arg")
            "print" -> screenText().forEach(::println)
            "shot" -> shot(File(arg.ifEmpty { "screen.png" }))
            "locate" -> locate(arg)
            "network" -> network(arg != "off")
            "biometric" -> if (arg == "cancel") ShadowBiometricPrompt.cancelCurrentSession() else ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
            "install" -> shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = arg })
            "quit" -> return false
            else -> println(
                "commands: tap TEXT | type TEXT | enter | action LABEL on TEXT | back | scroll up|down|to TEXT | swipe left|right | " +
                    "link URL | menu [ITEM] | open [URL] | wait [MS] | print | shot FILE.png | locate LAT,LNG | network on|off | biometric ok|cancel | " +
                    "install PACKAGE | quit"
            )
        }
        if (cmd in setOf("tap", "type", "enter", "action", "back", "scroll", "swipe", "link", "menu", "open", "biometric")) settle(600)
        if (activities.isEmpty() && cmd != "network") println("(the app closed)")
        return true
    }

    private var online = true

    /** Turns the device's internet connection on or off, as the system reports it to the app. */
    private fun network(on: Boolean) {
        online = on
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        if (on) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        else shadowOf(capabilities).removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // online: a fast mobile connection (Robolectric's own is 2G)
        shadowOf(connectivity).setActiveNetworkInfo(if (!on) null else ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE, true, NetworkInfo.State.CONNECTED))
        // offline, the stand-in server is out of reach, as a device's servers are: the one the host started outside the app's sandbox
        runCatching { Class.forName("stubs.server.StubServer", true, AppSession::class.java.classLoader.parent).getMethod("reachable", Boolean::class.javaPrimitiveType).invoke(null, on) }
    }

    // activities

    private fun start(intent: Intent) {
        if (intent.action == PackageManager.ACTION_REQUEST_PERMISSIONS) {
            asked = shadowOf(top).lastRequestedPermission
            return
        }
        val info = intent.resolveActivityInfo(app.packageManager, 0)
        if (info == null || info.packageName != app.packageName) {
            println("(leaves the app: ${intent.action} ${intent.data ?: intent.component ?: ""})")
            left = intent.data
            sent = intent
            // as on a device, the app goes to the background: its top activity pauses and stops, its components hear the UI is hidden
            if (stopped == null) stopped = activities.lastOrNull()?.pause()?.stop()
                ?.also { (listOf(app) + activities.map { it.get() }).forEach { it.onTrimMemory(android.content.ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) } }
            return
        }
        val current = activities.lastOrNull()?.get()
        if (current != null && current.javaClass.name == info.name &&
            (info.launchMode == ActivityInfo.LAUNCH_SINGLE_TOP || intent.flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0)
        ) {
            // as a device delivers it: the activity pauses, gets the intent, resumes
            activities.last().pause().newIntent(intent).resume()
            return
        }
        val type = Class.forName(info.name).asSubclass(Activity::class.java)
        activities += Robolectric.buildActivity(type, intent).setup()
    }

    private fun deliver(intent: Intent) {
        // the View-era app takes its own scheme's links through its link handler (home, or login for join and renew)
        if (app is com.dormevel.app.AARPNowApplication && intent.data?.scheme == "aarpnow") { comeBack(); com.dormevel.app.utility.AppUtility.processDeepLink(intent.dataString) }
        else if (intent.resolveActivityInfo(app.packageManager, 0) != null) { comeBack(); start(intent) }
        else if (intent.data?.scheme?.startsWith("http") == true) browse(intent.data!!)
        else println("(no activity of the app opens it)")
    }

    /** The app comes back from the browser or another app: as on a device, its top activity restarts and resumes. */
    private fun comeBack() {
        stopped?.restart()?.resume() ?: return
        stopped = null
        // its screen draws again before the user acts on it
        settle(100)
    }

    /** The device's browser on a web address the app leaves to it: the stand-in server answers, a redirect into the app is followed. */
    private fun browse(page: Uri) {
        val url = URL(System.getProperty("app.backend") + page.encodedPath + (page.encodedQuery?.let { "?$it" } ?: ""))
        val connection = (url.openConnection() as HttpURLConnection).apply { instanceFollowRedirects = false }
        println("(browser) ${connection.responseCode} $page")
        connection.getHeaderField("Location")?.let { deliver(Intent(Intent.ACTION_VIEW, Uri.parse(it)).addCategory(Intent.CATEGORY_BROWSABLE)) }
    }

    /** Runs the main looper for [ms] of clock time, letting background work go on, then follows activity changes. */
    private fun settle(ms: Long) {
        val looper = shadowOf(Looper.getMainLooper())
        var left = ms
        while (left > 0) {
            runServices()
            Thread.sleep(8)
            looper.idleFor(Duration.ofMillis(16))
            left -= 16
        }
        composeRoots.filter { it.view.isAttachedToWindow }.forEach { it.measureAndLayoutForTest() }
        if (activities.isNotEmpty()) commitPages(top.window.decorView)
        // scrolls (a pager's page change) run on as a device's frames draw them: Robolectric draws none
        if (activities.isNotEmpty()) repeat(2) { views(top.window.decorView).toList().forEach(View::computeScroll) }
        while (true) start(shadowOf(app).nextStartedActivity ?: break)
        while (activities.isNotEmpty() && top.isFinishing) {
            val gone = activities.removeLast()
            val done = (if (gone === stopped) gone else gone.pause().stop()).destroy().get()
            // as on a device, an activity started for a result hands it to the one below (any other has none to hand), which then resumes
            if (activities.isNotEmpty() && runCatching { shadowOf(top).receiveResult(done.intent, shadowOf(done).resultCode, shadowOf(done).resultIntent) }.isSuccess && gone !== stopped)
                activities.last().pause().resume()
            // out of the app, the one below stays in the background
            if (gone === stopped) stopped = activities.lastOrNull()?.pause()?.stop()
        }
        // a frame more: what just started is laid out and shows, as on a device before anyone reads it
        looper.idleFor(Duration.ofMillis(32))
    }

    private val services = mutableMapOf<String, ServiceController<out Service>>()
    private var startId = 0

    /** Runs the services the app started, as a device does: one instance a class gets each intent (an IntentService works them off in turn). */
    private fun runServices() {
        while (true) {
            val intent = shadowOf(app).nextStartedService ?: break
            val name = app.packageManager.resolveService(intent, 0)?.serviceInfo?.name ?: continue
            services.getOrPut(name) { Robolectric.buildService(Class.forName(name).asSubclass(Service::class.java), intent).create() }
                .withIntent(intent).startCommand(0, ++startId)
        }
    }

    /** Web views here start and finish a load but never show the page: a device's next step, once per address. */
    private val committed = java.util.WeakHashMap<WebView, String>()

    private fun commitPages(v: View) {
        if (v is WebView && v.url != null && committed[v] != v.url) committed[v] = v.url.also { v.webViewClient?.onPageCommitVisible(v, it) }
        if (v is ViewGroup) for (i in 0 until v.childCount) commitPages(v.getChildAt(i))
    }

    // windows and what they show

    private class Window(val view: View, val roots: List<ViewRootForTest>)

    /** The windows of the top activity, bottom first: the activity, then its dialogs and pop-ups. */
    private fun windows(): List<Window> {
        val views = mutableListOf(top.window.decorView)
        // the activities below the top one stay attached here: their windows (dialogs and pop-ups too) are hidden
        val below = activities.map { it.get() } - top
        fun hidden(context: Context) = generateSequence(context) { (it as? android.content.ContextWrapper)?.baseContext }.any { it in below }
        composeRoots.filter { it.view.isAttachedToWindow && !hidden(it.view.context) }.forEach { if (it.view.rootView !in views) views += it.view.rootView }
        ShadowDialog.getShownDialogs().filter { it.isShowing && !hidden(it.context) }.forEach {
            val v = it.window?.decorView
            if (v != null && v !in views) views += v
        }
        return views.map { v -> Window(v, composeRoots.filter { it.view.isAttachedToWindow && it.view.rootView == v }) }
    }

    private fun SemanticsNode.labels(): List<String> = buildList {
        config.getOrNull(SemanticsProperties.Text)?.forEach { add(it.text) }
        config.getOrNull(SemanticsProperties.ContentDescription)?.let { addAll(it) }
        config.getOrNull(SemanticsProperties.EditableText)?.let { add(it.text) }
        toggle()?.let(::add)
        config.getOrNull(SemanticsActions.CustomActions)?.forEach { add(it.label) }
    }.filter { it.isNotBlank() }

    /** A checkbox or switch without text of its own, named by its state: "checkbox on", "checkbox off". */
    private fun SemanticsNode.toggle(): String? = config.getOrNull(SemanticsProperties.ToggleableState)
        ?.takeIf { SemanticsProperties.Text !in config }?.let { if (it == ToggleableState.On) "checkbox on" else "checkbox off" }

    private fun visibleNodes(root: ViewRootForTest): List<SemanticsNode> {
        val w = root.view.rootView.width.toFloat()
        val h = root.view.rootView.height.toFloat()
        return root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).filter {
            val b = it.boundsInWindow
            b.width > 0 && b.height > 0 && b.right > 0 && b.bottom > 0 && b.left < w && b.top < h
        }
    }

    private fun views(v: View): Sequence<View> = sequence {
        if (!v.isShown) return@sequence
        // a pager's pages beside the one on the screen
        (v.parent as? androidx.viewpager.widget.ViewPager)?.let { if (v.right <= it.scrollX || v.left >= it.scrollX + it.width) return@sequence }
        // only what shows: a part of it inside the window, not clipped away by its parents (a scroll view's fold, a 0 px list),
        // of a text at least half a line (a list's edge that shows a sliver of its padding shows none of its text)
        val shown = Rect()
        if (v.getGlobalVisibleRect(shown) && (v !is TextView || shown.height() * 2 >= minOf(v.height, v.lineHeight))) yield(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) yieldAll(views(v.getChildAt(i)))
    }

    private fun viewLabels(v: View): List<String> =
        listOfNotNull((v as? TextView)?.text?.toString(), v.contentDescription?.toString(), (v as? EditText)?.hint?.toString(),
            // a checkbox without text of its own, named by its state
            (v as? CompoundButton)?.takeIf { it.text.isNullOrBlank() }?.let { if (it.isChecked) "checkbox on" else "checkbox off" },
            (v as? WebView)?.url?.let { "web page $it" })
            .filter { it.isNotBlank() }

    fun screenText(): List<String> = ShadowBiometricPrompt.getCurrentPrompt()?.let { listOf("(system) ${it.title}: ${it.subtitle}", "(biometric ok|cancel)") } ?: asked?.let { listOf("(system) Allow ${it.requestedPermissions.joinToString()}?", "Allow", "Don't allow") } ?: windows().flatMap { window ->
        views(window.view).flatMap { v ->
            if (v is ViewRootForTest) {
                visibleNodes(v).mapNotNull { node ->
                    val text = node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text }.orEmpty()
                    val desc = node.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ").orEmpty()
                    val field = node.config.getOrNull(SemanticsProperties.EditableText)
                    when {
                        field != null -> "[field $text: " +
                            (if (SemanticsProperties.Password in node.config) "•".repeat(field.length) else field.text) + "]"
                        text.isNotBlank() -> text + if (desc.isNotBlank() && desc != text) " ($desc)" else ""
                        desc.isNotBlank() -> "($desc)"
                        node.toggle() != null -> "(${node.toggle()})"
                        else -> null
                    }
                }.asSequence()
            } else {
                if (v is EditText) sequenceOf("[field ${v.hint ?: ""}: " + (if (v.transformationMethod is
                        android.text.method.PasswordTransformationMethod) "•".repeat(v.length()) else v.text) + "]")
                // a text as it shows; a description (of a text view without text too), in parentheses
                else viewLabels(v).take(1).asSequence().map { if (v is TextView && (!v.text.isNullOrBlank() || v is CompoundButton)) it else "($it)" }
            }
        }.toList()
    }

    // finding what a line names: exact text first, then a part of it; the top window first

    private sealed interface Target
    private class NodeTarget(val root: ViewRootForTest, val node: SemanticsNode) : Target
    private class ViewTarget(val view: View) : Target

    private fun find(name: String, wanted: (Target) -> Boolean = { true }): Target? {
        for (window in windows().asReversed()) {
            val all = views(window.view).flatMap { v ->
                if (v is ViewRootForTest) visibleNodes(v).map { NodeTarget(v, it) to it.labels() }.asSequence()
                else sequenceOf(ViewTarget(v) to viewLabels(v))
            }.filter { wanted(it.first) }.toList()
            for (exact in listOf(true, false)) {
                val hits = all.filter { (_, labels) ->
                    labels.any { if (exact) it.trim().equals(name, true) else it.contains(name, true) }
                }.map { it.first }
                (hits.firstOrNull { clickable(it) } ?: hits.firstOrNull())?.let { return it }
            }
            // an icon without a description, by its test tag (e.g. ic_search)
            window.roots.flatMap { r -> r.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false).map { NodeTarget(r, it) } }
                .firstOrNull { it.node.config.getOrNull(SemanticsProperties.TestTag).equals(name, true) && wanted(it) }?.let { return it }
        }
        return null
    }

    private fun clickable(t: Target): Boolean = when (t) {
        is NodeTarget -> generateSequence(t.node) { it.parent }.any { SemanticsActions.OnClick in it.config }
        is ViewTarget -> generateSequence(t.view) { it.parent as? View }.any { it.isClickable }
    }

    // commands

    private fun tap(name: String) {
        if (asked != null) return if (name.equals("Allow", true) || name.equals("Don't allow", true)) answer(name.equals("Allow", true))
            else println("not on the screen: $name")
        when (val t = find(name) ?: return customAction(name)) {
            is NodeTarget -> {
                // a custom accessibility action of the node (a row's "Delete"), named exactly
                t.node.config.getOrNull(SemanticsActions.CustomActions)?.firstOrNull { it.label.equals(name, true) }?.let { it.action(); return }
                val clickable = generateSequence(t.node) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config }
                if (clickable != null && SemanticsProperties.Disabled in clickable.config) return println("disabled: $name")
                val click = clickable?.config?.getOrNull(SemanticsActions.OnClick)?.action
                if (click != null) click() else touch(t.root.view, t.node.boundsInRoot.center.x, t.node.boundsInRoot.center.y)
            }
            // a field, as a touch does: the first tap focuses it, a tap on it once it has focus (or that cannot take focus) clicks it
            is ViewTarget -> if (t.view is EditText) {
                if (t.view.isEnabled && (t.view.isFocused || !t.view.isFocusableInTouchMode || !t.view.requestFocus())) t.view.performClick()
            } else {
                // the words of a link in a text (its ClickableSpan), as a touch on them does
                val text = (t.view as? TextView)?.text as? android.text.Spanned
                text?.getSpans(0, text.length, android.text.style.ClickableSpan::class.java)
                    ?.firstOrNull { text.substring(text.getSpanStart(it), text.getSpanEnd(it)).let { w -> w.isNotBlank() && (w.contains(name, true) || name.contains(w, true)) } }
                    ?.let { return it.onClick(t.view) }
                // a row of a list (ListView, Gallery) is tapped through its list, as a touch on it is
                val hit = generateSequence(t.view) { it.parent as? View }.firstOrNull { it.isClickable || it.parent is AdapterView<*> }
                val list = hit?.parent as? AdapterView<*>
                // as on a device, a disabled view that would take the click ignores the touch
                if (hit != null && hit.isClickable && !hit.isEnabled) return println("disabled: $name")
                if (list != null && !hit.isClickable) list.getPositionForView(hit).let { list.performItemClick(hit, it, list.getItemIdAtPosition(it)) }
                else hit?.performClick() ?: touch(t.view, t.view.width / 2f, t.view.height / 2f)
            }
        }
    }

    /** A named accessibility action of a node on the screen (a merged group's choices), the top window first. */
    private fun customAction(name: String) {
        val action = windows().asReversed().flatMap { w -> w.roots.flatMap { visibleNodes(it) } }
            .flatMap { it.config.getOrNull(SemanticsActions.CustomActions).orEmpty() }.firstOrNull { it.label.equals(name, true) }
        if (action != null) action.action() else println("not on the screen: $name")
    }

    /** The system's answer to the permission request on the screen. */
    private fun answer(allow: Boolean) {
        val request = asked ?: return
        asked = null
        if (allow) shadowOf(app).grantPermissions(*request.requestedPermissions)
        val result = if (allow) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        // as the system's answer does, this ends the activity's request, so it can ask again
        Activity::class.java.getDeclaredField("mHasCurrentPermissionsRequest").apply { isAccessible = true }.setBoolean(top, false)
        top.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { result })
    }

    private fun touch(view: View, x: Float, y: Float) {
        val down = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0)
            view.dispatchTouchEvent(event)
            event.recycle()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    /** Types into the focused field, else into the first field on the screen. */
    private fun type(text: String) {
        for (window in windows().asReversed()) {
            // as a keyboard does, the text takes the place of the field's selection (a date spinner's number selects itself on focus)
            (window.view.findFocus() as? EditText)?.let { return if (it.hasSelection()) it.text.replace(minOf(it.selectionStart, it.selectionEnd), maxOf(it.selectionStart, it.selectionEnd), text).let { } else it.append(text) }
            val fields = window.roots.flatMap { r -> visibleNodes(r).filter { SemanticsActions.SetText in it.config } }
            val field = fields.firstOrNull { it.config.getOrNull(SemanticsProperties.Focused) == true } ?: fields.firstOrNull()
            if (field != null) {
                val old = field.config.getOrNull(SemanticsProperties.EditableText)?.text.orEmpty()
                field.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(old + text))
                return
            }
            val edit = window.view.findFocus() as? EditText ?: views(window.view).filterIsInstance<EditText>().firstOrNull()
            if (edit != null) return edit.append(text)
        }
        println("no field on the screen")
    }

    /** Presses the keyboard's action key (search, done) in the focused field, else in the first field on the screen. */
    private fun enter() {
        for (window in windows().asReversed()) {
            val fields = window.roots.flatMap { r -> visibleNodes(r).filter { SemanticsActions.OnImeAction in it.config } }
            val field = fields.firstOrNull { it.config.getOrNull(SemanticsProperties.Focused) == true } ?: fields.firstOrNull()
            if (field != null) return field.config[SemanticsActions.OnImeAction].action?.invoke().let { }
            (window.view.findFocus() as? EditText)?.let { return it.onEditorAction(it.imeOptions and EditorInfo.IME_MASK_ACTION) }
        }
        println("no field on the screen")
    }

    private fun back() {
        val window = windows().last().view
        val now = SystemClock.uptimeMillis()
        val handled = listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)
            .map { window.dispatchKeyEvent(KeyEvent(now, now, it, KeyEvent.KEYCODE_BACK, 0)) }.last()
        if (!handled && window == top.window.decorView) (top as? ComponentActivity)?.onBackPressedDispatcher?.onBackPressed()
    }

    private fun scroll(arg: String) {
        val target = arg.removePrefix("to ").takeIf { arg.startsWith("to ") }
        val sign = if (arg == "up") -1 else 1
        repeat(if (target == null) 1 else 30) {
            if (target != null && find(target) != null) return
            if (!scrollOnce(sign)) return println(if (target != null) "not found: $target" else "nothing scrolls")
        }
    }

    /**
     * Follows a link of the page on the screen (the one that holds it, else the largest), as a tap on it does: the page's
     * client decides, or the page's script where it hands a tapped link to the app (`NAME.method(this.href)`), which the
     * host runs in its place (it runs no JavaScript).
     */
    private fun link(url: String) {
        val pages = windows().asReversed().flatMap { views(it.view) }.filterIsInstance<WebView>()
        val view = pages.firstOrNull { shadowOf(it).lastLoadDataWithBaseURL?.data?.contains(url) == true } ?: pages.maxByOrNull { it.width * it.height }
            ?: return println("no web page on the screen")
        // a page loaded from data has finished its load on a device before it is tapped: its client hears it now
        if (view.url == null && shadowOf(view).lastEvaluatedJavascript == null) view.webViewClient.onPageFinished(view, "about:blank")
        Regex("""(\w+)\.(\w+)\(this\.href\)""").find(shadowOf(view).lastEvaluatedJavascript.orEmpty())?.destructured?.let { (name, method) ->
            val script = shadowOf(view).getJavascriptInterface(name)
            return script.javaClass.getMethod(method, String::class.java).apply { isAccessible = true }.invoke(script, url).let { }
        }
        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        if (!view.webViewClient.shouldOverrideUrlLoading(view, request)) view.loadUrl(url)
    }

    /** The options menu of the screen (a tab screen's: its tab's), as the menu key opens it: lists its items, or picks the one named. */
    private fun menu(name: String) {
        val activity = (top as? ActivityGroup)?.localActivityManager?.currentActivity ?: top
        val menu = RoboMenu(activity)
        if (!activity.onCreateOptionsMenu(menu) || !activity.onPrepareOptionsMenu(menu)) return println("no menu")
        val items = (0 until menu.size()).map { menu.getItem(it) }.filter { it.isVisible }
        if (name.isEmpty()) return items.forEach { println(it.title.toString() + if (it.isEnabled) "" else " (disabled)") }
        val item = items.firstOrNull { it.title.toString().equals(name, true) } ?: return println("not in the menu: $name")
        if (!item.isEnabled) return println("disabled: $name")
        activity.onMenuItemSelected(android.view.Window.FEATURE_OPTIONS_PANEL, item)
    }

    /** Drags the largest sideways list (a pager) of the top window across most of its width: left shows the next page. */
    private fun swipe(arg: String) {
        val sign = if (arg == "right") -1 else 1
        val view = views(windows().last().view).filter { it.canScrollHorizontally(sign) }.maxByOrNull { it.width * it.height }
            ?: return println("nothing swipes")
        val down = SystemClock.uptimeMillis()
        for (i in 0..11) {
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; 11 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            val x = view.width * (0.5f + sign * (0.4f - 0.08f * minOf(i, 10)))
            val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, view.height / 2f, 0)
            view.dispatchTouchEvent(event)
            event.recycle()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }
    }

    /** Scrolls the largest vertical list of the top window by most of its height; false when it did not move. */
    private fun scrollOnce(sign: Int): Boolean {
        val window = windows().last()
        val node = window.roots.flatMap { r -> visibleNodes(r).filter { SemanticsActions.ScrollBy in it.config } }
            .filter { it.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) != null }
            .maxByOrNull { it.boundsInWindow.width * it.boundsInWindow.height }
        if (node != null) {
            val range = node.config[SemanticsProperties.VerticalScrollAxisRange]
            val before = range.value()
            node.config[SemanticsActions.ScrollBy].action?.invoke(0f, sign * node.boundsInWindow.height * 0.7f)
            settle(200)
            return range.value() != before
        }
        val view = views(window.view).filter { it.canScrollVertically(sign) }.maxByOrNull { it.width * it.height } ?: return false
        view.scrollBy(0, sign * view.height * 7 / 10)
        settle(200)
        return true
    }

    /** Puts the device at LAT,LNG: the location its providers (and the fused-location stand-in) report; its geocoder gives the nearest place the stand-in server knows. */
    private fun locate(arg: String) {
        val (lat, lng) = arg.split(',').map { it.trim().toDouble() }
        val manager = app.getSystemService(LocationManager::class.java)
        for (provider in listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)) {
            shadowOf(manager).simulateLocation(Location(provider).apply { latitude = lat; longitude = lng; time = System.currentTimeMillis() })
        }
        val places = JSONObject(StubServer::class.java.getResourceAsStream("/stubs/server/content.json")!!.bufferedReader().readText()).getJSONArray("feedLocations")
        val place = (0 until places.length()).map(places::getJSONObject).minBy { Math.hypot(it.getDouble("latitude") - lat, it.getDouble("longitude") - lng) }
        DeviceGeocoder.address = android.location.Address(java.util.Locale.US).apply {
            locality = place.getString("city"); adminArea = place.getString("state"); postalCode = place.getString("zip")
            countryCode = "US"; latitude = lat; longitude = lng
        }
    }

    /** Draws every window of the top activity, dialogs over the activity, into one PNG. */
    private fun shot(file: File) {
        val all = windows()
        val base = all.first().view
        val bitmap = Bitmap.createBitmap(base.width, base.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        all.forEachIndexed { i, w ->
            val params = w.view.layoutParams as? WindowManager.LayoutParams
            if (i > 0 && params != null && params.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) {
                canvas.drawColor(Color.argb((params.dimAmount * 255).toInt(), 0, 0, 0))
            }
            val place = Rect()
            Gravity.apply(params?.gravity ?: Gravity.TOP, w.view.width, w.view.height, Rect(0, 0, base.width, base.height), place)
            canvas.save()
            canvas.translate(if (i == 0) 0f else place.left.toFloat(), if (i == 0) 0f else place.top.toFloat())
            // a state change's drawable animation (a check box's tick) ends as a device's does before the picture
            w.view.jumpDrawablesToCurrentState()
            w.view.draw(canvas)
            canvas.restore()
        }
        file.absoluteFile.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved ${file.absolutePath} (${bitmap.width}x${bitmap.height})")
    }
}

/** The View-era generation's start: its own Application class (the host's app.start=viewera). */
@Config(application = com.dormevel.app.AARPNowApplication::class)
class ViewEraSession : AppSession()

/** The oldest generation's start: its own Application class (app.start=oldest, oldest-articles). */
@Config(application = com.dormevel.app.AARPApp::class)
class OldestSession : AppSession()

