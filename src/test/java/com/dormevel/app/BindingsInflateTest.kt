package com.dormevel.app

import android.app.Application
import org.robolectric.annotation.Config
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingsInflateTest {

    @Test
    fun everyBindingInflatesItsLayout() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Aarp)
        val inflater = LayoutInflater.from(context)
        val names = File(javaClass.getResource("/com/dormevel/app/databinding")!!.toURI()).list()!!
            .filter { it.endsWith("Binding.class") }
        assertTrue(names.size > 260)
        val failures = names.mapNotNull { name ->
            val binding = Class.forName("com.dormevel.app.databinding." + name.removeSuffix(".class"))
            runCatching {
                // A binding of a <merge> layout only inflates into a parent.
                binding.methods.firstOrNull { it.name == "inflate" && it.parameterCount == 1 }
                    ?.invoke(null, inflater)
                    ?: binding.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                        .invoke(null, inflater, FrameLayout(context))
            }.exceptionOrNull()?.let { e -> "$name: ${generateSequence(e) { it.cause }.last()}" }
        }
        assertEquals("", failures.joinToString("\n"))
    }
}
