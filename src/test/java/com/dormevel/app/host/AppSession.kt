package com.dormevel.app.host

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/**
 * The app's launcher activity under Robolectric, driven by typed lines: what a user does on the
 * screen, through the semantics of the Compose windows (and the views of view-based windows).
 */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppSession {
    private val composeRoots = mutableListOf<ViewRootForTest>()
    private val activities = ArrayDeque<ActivityController<out Activity>>()
    private val app get() = RuntimeEnvironment.getApplication()
    private val top get() = activities.last().get()
    /** The permissions the app asked for, shown as the system's dialog until answered. */
    private var asked: ShadowActivity.PermissionsRequest? = null
    /** The address the app last sent out of itself (to the browser). */
    private var left: Uri? = null

    /** Starts the launcher activity as a tap on the app's icon does. */
    fun launch() {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val internet = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        ViewRootForTest.onViewCreatedCallback = { composeRoots += it }
        start(app.packageManager.getLaunchIntentForPackage(app.packageName) ?: error("no launcher activity"))
        settle(1500)
    }

    @Test
    fun run() {
        launch()
        val echo = System.console() == null
        val input = System.`in`.bufferedReader()
        while (activities.isNotEmpty()) {
            val line = input.readLine()?.trim() ?: break
            if (line.isEmpty() || line.startsWith("#")) continue
            if (echo) println("> $line")
            val cmd = line.substringBefore(' ').lowercase()
            val arg = line.substringAfter(' ', "").trim()
            try {
                if (!command(cmd, arg)) break
            } catch (e: Throwable) {
                println("error: $e")
            }
        }
    }

    /** One typed line, as [run] reads it; tests call it too. False ends the session. */
    fun command(cmd: String, arg: String = ""): Boolean {
        when (cmd) {
            "tap" -> tap(arg)
            "type" -> type(arg)
            "back" -> back()
            "scroll" -> scroll(arg)
            // without an address: the page the app last left to the browser
            "open" -> deliver(Intent(Intent.ACTION_VIEW, if (arg.isEmpty()) left else Uri.parse(arg)).addCategory(Intent.CATEGORY_BROWSABLE))
            "wait" -> settle(arg.toLongOrNull() ?: 1000)
            "print" -> screenText().forEach(::println)
            "shot" -> shot(File(arg.ifEmpty { "screen.png" }))
            "install" -> shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = arg })
            "quit" -> return false
            else -> println(
                "commands: tap TEXT | type TEXT | back | scroll up|down|to TEXT | open [URL] | wait [MS] | " +
                    "print | shot FILE.png | install PACKAGE | quit"
            )
        }
        if (cmd in setOf("tap", "type", "back", "scroll", "open")) settle(600)
        if (activities.isEmpty()) println("(the app closed)")
        return true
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
        if (intent.resolveActivityInfo(app.packageManager, 0) != null) start(intent)
        else if (intent.data?.scheme?.startsWith("http") == true) browse(intent.data!!)
        else println("(no activity of the app opens it)")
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
            Thread.sleep(8)
            looper.idleFor(Duration.ofMillis(16))
            left -= 16
        }
        composeRoots.filter { it.view.isAttachedToWindow }.forEach { it.measureAndLayoutForTest() }
        while (true) start(shadowOf(app).nextStartedActivity ?: break)
        while (activities.isNotEmpty() && top.isFinishing) activities.removeLast().pause().stop().destroy()
    }

    // windows and what they show

    private class Window(val view: View, val roots: List<ViewRootForTest>)

    /** The windows of the top activity, bottom first: the activity, then its dialogs and pop-ups. */
    private fun windows(): List<Window> {
        val views = mutableListOf(top.window.decorView)
        composeRoots.filter { it.view.isAttachedToWindow }.forEach { if (it.view.rootView !in views) views += it.view.rootView }
        ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach {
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
        yield(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) yieldAll(views(v.getChildAt(i)))
    }

    private fun viewLabels(v: View): List<String> =
        listOfNotNull((v as? TextView)?.text?.toString(), v.contentDescription?.toString(), (v as? EditText)?.hint?.toString(),
            (v as? WebView)?.url?.let { "web page $it" })
            .filter { it.isNotBlank() }

    fun screenText(): List<String> = asked?.let { listOf("(system) Allow ${it.requestedPermissions.joinToString()}?", "Allow", "Don't allow") } ?: windows().flatMap { window ->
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
                else viewLabels(v).take(1).asSequence().map { if (v is TextView) it else "($it)" }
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
        when (val t = find(name) ?: return println("not on the screen: $name")) {
            is NodeTarget -> {
                // a custom accessibility action of the node (a row's "Delete"), named exactly
                t.node.config.getOrNull(SemanticsActions.CustomActions)?.firstOrNull { it.label.equals(name, true) }?.let { it.action(); return }
                if (generateSequence(t.node) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config }
                        ?.let { SemanticsProperties.Disabled in it.config } == true) return println("disabled: $name")
                val click = generateSequence(t.node) { it.parent }
                    .firstNotNullOfOrNull { it.config.getOrNull(SemanticsActions.OnClick)?.action }
                if (click != null) click() else touch(t.root.view, t.node.boundsInRoot.center.x, t.node.boundsInRoot.center.y)
            }
            is ViewTarget -> if (t.view is EditText) t.view.requestFocus() else generateSequence(t.view) { it.parent as? View }.firstOrNull { it.isClickable }?.performClick()
                ?: touch(t.view, t.view.width / 2f, t.view.height / 2f)
        }
    }

    /** The system's answer to the permission request on the screen. */
    private fun answer(allow: Boolean) {
        val request = asked ?: return
        asked = null
        if (allow) shadowOf(app).grantPermissions(*request.requestedPermissions)
        val result = if (allow) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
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
            (window.view.findFocus() as? EditText)?.let { return it.append(text) }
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
            w.view.draw(canvas)
            canvas.restore()
        }
        file.absoluteFile.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved ${file.absolutePath} (${bitmap.width}x${bitmap.height})")
    }
}
