package com.meltatec.client.android.sdk.collection.collectors.elements

import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.children
import com.meltatec.client.android.sdk.common.configuration.ConfigurationRepository
import com.meltatec.client.android.sdk.common.logging.Log
import com.meltatec.client.android.sdk.core.ApplicationCache
import kotlin.math.absoluteValue
import org.json.JSONObject

//  This service is responsible for classifying UI elements into semantic categories by exracting information from the view elements.
//  It extracts various metadata from the view, such as class, resource name, content description, title from  parent layout,
//  transition and so on,  to determine the type of element (e.g., "email", "password", "phone")

class ElementCategoriesService constructor(val app: ApplicationCache,
                                                    val configurationRepository: ConfigurationRepository,
                                                    private val viewService: ViewService) {

    // It is lazy loaded so it is only initialized when it is first accessed
    private val stringsMap: Map<String, String>  by lazy {
        // Built once on first use by reflecting over every string resource of the app.
        loadStringNames()
    }

    /**
     * Stays null until first use, and is replaced only by refreshSemanticKeywords.
     */
    private var _semanticKeywords: Map<String, String>? = null

    // Try to extract class of the view
    private fun getClass(view: TextView): String {
        return view.javaClass.simpleName.lowercase()
    }

    // Getting the Content Description of a view is important for accessibility, ensuring that elements
    // like buttons, images, or other UI components have meaningful descriptions for screen readers,
    // helping users who rely on assistive technology to navigate the interface effectively.
    private fun getContentDescription(view: TextView): String?{
        return view.contentDescription?.toString()?.lowercase()
    }

    // Get the keyboardType, so we can check if it is an email or password to classify the view
    private fun getKeyboardType(view: TextView): String? {
        // Compares the class, and for text the variation, so extra flag bits are ignored.
        val inputType = view.inputType
        return when (inputType and InputType.TYPE_MASK_CLASS) {
            2 -> "number"
            3 -> "phonenumber"
            4 -> "dob"
            0, 1 -> when (inputType and InputType.TYPE_MASK_VARIATION) {
                32 -> "email"
                96 -> "username"
                112 -> "address"
                128 -> "password"
                else -> null
            }
            else -> null
        }
    }

    private fun getResString(view: TextView): String? {
        // Hint is preferred; text is used only when the hint is null.
        return view.hint?.toString() ?: view.text?.toString()
    }

    private fun getResource(view: TextView): String{
        return viewService.getResourceName(view).lowercase()
    }

    // Get element categories that was loaded from the backend and mapped to it's corresponding text categories
    private fun getSemanticKeywords(): Map<String, String> {
        // An empty result is cached too, so a failed parse is not retried until
        // refreshSemanticKeywords.
        return _semanticKeywords ?: loadSemanticKeywords().also { _semanticKeywords = it }
    }
    // Try to extract title of the view from the layout of its children,
    // then we get the text above the view if its a text
    private fun getTitleFromParent(view: View): String? {
        val parentContainer = view.parent as? ViewGroup ?: return null

        // Only labels closer than 100 vertically qualify, and ties keep the earlier child. For
        // example, a view top of 200 and a label bottom of 180 give 20. The view itself is among
        // the children and can win with its own height.
        var seventhSmallestDifference: Int = 100
        var titleFromParent: String? = null

        for (child in parentContainer.children) {
            if (child is TextView) {
                val labelCandidate = child.text?.toString()?.trim()?.lowercase() ?: ""

                if (labelCandidate.isNotEmpty()) {

                    // closest text label field to the input text field.
                    val verticalDistance = (view.top - child.bottom).absoluteValue

                    if (verticalDistance < seventhSmallestDifference) {
                        seventhSmallestDifference = verticalDistance
                        titleFromParent = labelCandidate
                    }
                }
            }
        }

        return titleFromParent
    }

    private fun getTransitionName(view: TextView): String? {
       return ViewCompat.getTransitionName(view)?.lowercase()
    }

    private fun loadStringNames(): Map<String, String> {
        val map = mutableMapOf<String, String>()

        try {
            // Get the R$string class
            val stringClass = app.get().classLoader.loadClass("${app.get().packageName}.R\$string")

            // Get all fields in the class
            val fields = stringClass.fields

            // For each field, get the actual value
            for (field in fields) {
                try {
                    // Non-Int fields are skipped.
                    val resId = field.get(null) as? Int  ?: continue
                    val stringValue = app.get().resources.getString(resId)
                    if (stringValue.isNotBlank()) {
                        // When two fields share the same value, the one read later overwrites the
                        // earlier.
                        map[stringValue] = field.name // Map string value to field name
                    }
                } catch (e: Exception) {
                    Log.getLogger().warning("Error processing field ${field.name}: ${e.message}")
                }
            }

        } catch (e: Exception) {
           Log.getLogger().warning("Failed to load string names: ${e.message}")
        }

        return map
    }

    private fun loadSemanticKeywords(): Map<String, String> {
        return try {
            val json = configurationRepository.getString("elementCategories")
            // With no config, every lookup misses and getCategory returns "0".
            if (json.isEmpty()) return emptyMap()

            val jsonObject = JSONObject(json)
            val map = mutableMapOf<String, String>()
            val keys = jsonObject.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                // Keys differing only in case collapse to one entry, and the last one read wins.
                val keyword = key.lowercase() // Make sure keys are lowercase
                val category = jsonObject.get(key).toString()
                map[keyword] = category
            }
            map
        } catch (e: Exception) {
            Log.getLogger().warning("Failed to parse semantic keywords JSON: ${e.message}")
            emptyMap()
        }
    }

    fun findMatchingView(view: View, isElementCategoryDebug: Boolean = false) : Pair<String, String> {
        if(view is TextView) {
            val viewText = view
            val hint = getResString(viewText)
            // Matches only when the hint or text equals a resource string exactly.
            val title = hint?.let { stringsMap[it] }?.lowercase()
            val contentDescription = getContentDescription(viewText)
            val titleFromParent = getTitleFromParent(view)
            val transitionName = getTransitionName(viewText)
            val keyboardType = getKeyboardType(viewText)
            val resourceName = getResource(viewText)
            val className = getClass(viewText)
            val hintSimple = hint?.lowercase()
            val tag = viewText.tag?.toString()?.lowercase()
            // The set drops nulls and repeats, so identical values from two sources count once.
            val metadataArray = setOfNotNull(title, contentDescription, titleFromParent, transitionName, keyboardType, resourceName, className, hintSimple, tag)
            return Pair(getCategory(metadataArray), if(isElementCategoryDebug)  metadataArray.joinToString(",") else "" )
        }
        return Pair("","")
    }


    fun getCategory(metadataList: Set<String>): String {
        // Splits on whitespace only, so underscore-joined names stay one word.
        val words = metadataList.flatMap{it.split("\\s+".toRegex())}
        val categoryCount = mutableMapOf<String, Int>()

        words.forEach { word ->
            val category = getSemanticKeywords()[word]
            if (category != null) {
                categoryCount[category] = (categoryCount[category] ?: 0) + 1
            }
        }

        // Example: words email, password, email give email=2 and password=1, so the result is
        // email. A tie keeps the category counted first, and no match gives "0".
        return categoryCount.maxByOrNull { it.value }?.key ?: "0"
    }

    fun refreshSemanticKeywords() {
        _semanticKeywords = loadSemanticKeywords()
    }

}
