/*
 * Scores visible screen text against a keyword-to-category table read from configuration, and
 * delivers the winning category on the main thread. refreshConfiguration loads the JSON table on a
 * single background thread, normalizes its keys, and builds an exact-match map plus a token index
 * that scoring reads through volatile fields. calculateCategoryBySDK runs scoring on that same
 * thread and posts the result through a main-looper Handler. Unless the screen is activity-only,
 * the last text entry is weighted more heavily than the others. When the locale is not judged
 * English, each string is also scored after lookup in a map from the app's localized string
 * resources to English text, built lazily by reflection. stop disables every entry point, clears
 * state and shuts the executor down, and start re-enables the service and reloads the table.
 */
package com.meltatec.client.android.sdk.core.context.auto.logicRecognizeScreen

import android.content.Context
import android.content.res.Configuration
import android.os.Handler
import android.os.Looper
import android.util.JsonReader
import com.meltatec.client.android.sdk.common.configuration.ConfigurationRepository
import com.meltatec.client.android.sdk.common.logging.Log
import com.meltatec.client.android.sdk.core.ApplicationCache
import com.meltatec.client.android.sdk.core.context.auto.detectVisibilityScreen.VisibilityScreenModel
import java.io.StringReader
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

internal class ContextCategoriesReceiverService(
    private val configurationRepository: ConfigurationRepository,
    private val applicationCache: ApplicationCache,
) {

    companion object {
        /**
         * Returned whenever no keywords are loaded, nothing scores, or a calculation throws.
         */
        const val DEFAULT_CATEGORY = "0"
    }

    // Cache & State
    @Volatile private var contextCategories: Map<String, String> = emptyMap()
    /**
     * Written only inside postResultOnMain blocks, so it changes on the main thread just before
     * the callback runs; stop resets it.
     */
    @Volatile private var _lastContextMappingCalc: String = DEFAULT_CATEGORY
    /**
     * Starts true, so calls work even before start(); stop sets it false, turning submissions and
     * pending result posts into no-ops.
     */
    private val isServiceRunning = AtomicBoolean(true)
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Created on demand by getExecutor and replaced after shutdown; being single-threaded, refresh
     * and scoring tasks run in submission order, so a calculation queued after a refresh sees the
     * new tables.
     */
    private var backgroundExecutor: ExecutorService? = null
    /**
     * Built on first access; refreshConfiguration touches it on the background thread for
     * non-English locales so the reflection cost is paid before scoring needs it.
     */
    private val stringsMap: Map<String, String> by lazy {
        loadStringNames(applicationCache)
    }


    // ---------------------------------------------------------------------
    // Keyword index (Phrase → Category)
    // ---------------------------------------------------------------------
    data class KeywordEntry(
        val phrase: String,
        val cat: String,
        val tokens: Set<String>,
        val tokenCount: Int
    )

    /**
     * Each of these three fields is replaced as a whole object by compileKeywordsIndex, so readers
     * copy it into a local and never see a half-built map.
     */
    @Volatile private var keywordsExactNormalized: Map<String, String> = emptyMap() // normalizeMatchKey(phrase) -> cat
    @Volatile private var keywordEntries: List<KeywordEntry> = emptyList()
    @Volatile private var keywordsTokenIndex: Map<String, List<KeywordEntry>> = emptyMap() // token -> entries that contain it

    // ================= PUBLIC API =================

    fun calculateCategoryBySDK(
        textData: LinkedHashMap<String, List<String>>,
        screenModel: VisibilityScreenModel,
        onResult: (String, VisibilityScreenModel) -> Unit
    ) {
        /**
         * Skips queuing work at all once stopped.
         */
        if (!isServiceRunning.get()) return

        submitTask {
            // Checked again because stop may have run while this task was queued.
            if (!isServiceRunning.get()) return@submitTask
            try {
                // Regular screens use the last-entry boost; activity-only screens pool every value
                // at equal weight.
                val calculatedCategory = if (!screenModel.isOnlyActivity()) {
                    calculateCategoryWithLastEntryBoost(textData) // words category
                } else {
                    calculateCategoryInternal(textData.values.map { it.toList() }) // activity category
                }

                // The field is set before the callback so getLastContextMappingCalc called from
                // inside onResult already returns the new value.
                postResultOnMain {
                    _lastContextMappingCalc = calculatedCategory
                    onResult(calculatedCategory, screenModel)
                }
            } catch (e: Exception) {
                Log.logger.error("Error calculating category (Auto)", e)
                postResultOnMain {
                    _lastContextMappingCalc = DEFAULT_CATEGORY
                    onResult(DEFAULT_CATEGORY, screenModel)
                }
            }
        }
    }

    fun getLastContextMappingCalc(): String = _lastContextMappingCalc

    fun refreshConfiguration() {
        if (!isServiceRunning.get()) return
        submitTask {
            try {
                if (!isEnglishLocale()) {
                    // Reading size forces the lazy map to build; a failure is only logged so the
                    // keyword reload still happens.
                    try { stringsMap.size } catch (e: Throwable) {
                        Log.logger.warning("stringsMap warmup failed: ${e.message}")
                    }
                }
                // Because scoring runs on this same thread, no calculation can see the new
                // categories paired with the old index.
                val newCategories = loadContextKeywords()
                contextCategories = newCategories
                compileKeywordsIndex(newCategories)
            } catch (e: Exception) {
                Log.logger.error("Error refreshing keywords", e)
            }
        }
    }

    fun start() {
        isServiceRunning.set(true)
        refreshConfiguration()
    }

    fun stop() {
        // The flag is cleared first so queued tasks and already-posted results drop out, then
        // queued main-thread posts are removed and the executor is interrupted.
        isServiceRunning.set(false)
        mainHandler.removeCallbacksAndMessages(null)
        backgroundExecutor?.shutdownNow()
        backgroundExecutor = null
        contextCategories = emptyMap()
        _lastContextMappingCalc = DEFAULT_CATEGORY
    }

    // ================= LOGIC =================

    private fun calculateCategoryInternal(
        rawStringsList: List<List<String>>,
        weightScore: Int = 1
    ): String {
        val currentMapping = contextCategories
        // Without a loaded table no scoring is attempted.
        if (currentMapping.isEmpty()) return DEFAULT_CATEGORY
        return detectContextLogic(rawStringsList.flatten(), currentMapping, weightScore)
    }

    private fun detectContextLogic(
        screenStrings: List<String>,
        keywords: Map<String, String>,
        weightScore: Int
    ): String {
        val scoreMap = HashMap<String, Int>()
        accumulateContextScores(scoreMap, screenStrings, keywords, weightScore)
        // Highest score wins; on a tie thenBy key makes the greater key win, e.g. {"2"=5, "7"=5}
        // gives "7". An empty score map yields DEFAULT_CATEGORY.
        return scoreMap.entries.maxWithOrNull(
            compareBy<MutableMap.MutableEntry<String, Int>> { it.value }.thenBy { it.key }
        )?.key ?: DEFAULT_CATEGORY
    }

    private fun calculateCategoryWithLastEntryBoost(
        textData: Map<String, List<String>>
    ): String {
        val currentMapping = contextCategories
        if (currentMapping.isEmpty()) return DEFAULT_CATEGORY
        if (textData.isEmpty()) return DEFAULT_CATEGORY

        val entries = textData.entries.toList()
        // Entries keep insertion order, so the last value is the most recently added text. With
        // weight 6, a one-word exact match there such as "Checkout" earns 12 for the whole-string
        // hit plus 12 for the unigram hit, 24 in all, against 4 for the same word in an earlier
        // entry.
        val lastText = entries.lastOrNull()?.value ?: return DEFAULT_CATEGORY
        val otherTexts = if (entries.size > 1) entries.dropLast(1).map { it.value } else emptyList()

        val scoreMap = HashMap<String, Int>(32)
        accumulateContextScores(scoreMap, lastText, currentMapping, weightScore = 6)
        for (list in otherTexts) accumulateContextScores(scoreMap, list, currentMapping, weightScore = 1)

        return scoreMap.entries.maxWithOrNull(
            compareBy<MutableMap.MutableEntry<String, Int>> { it.value }.thenBy { it.key }
        )?.key ?: DEFAULT_CATEGORY
    }

    private fun accumulateContextScores(
        scoreOut: MutableMap<String, Int>,
        screenStrings: List<String>,
        keywords: Map<String, String>,
        weightScore: Int
    ) {
        if (screenStrings.isEmpty() || keywords.isEmpty()) return
        // Weights below 1 are raised to 1.
        val w = weightScore.coerceAtLeast(1)
        // Both maps hold the same normalized keys; the passed mapping is used only until the
        // compiled table exists.
        val usedKeywords = keywordsExactNormalized.takeIf { it.isNotEmpty() } ?: keywords

        for (s in screenStrings) {
            if (s.isEmpty()) continue

            // 1) Score the raw screen text
            scoreTextSmart(s, usedKeywords, w, scoreOut)

            // 2) Translation fallback / widening (if needed)
            if (!isEnglishLocale()) {
                // A differing English text is scored again at the same weight, so a string
                // matching in both languages counts twice.
                val translatedRaw = translateIfNeeded(s)
                if (translatedRaw.isNotEmpty() && translatedRaw != s) {
                    scoreTextSmart(translatedRaw, usedKeywords, w, scoreOut)
                }
            }
        }
    }

    /** Robust tokenize + phrase match (uni/bi-gram) + fuzzy token overlap */
    private fun scoreTextSmart(
        input: String,
        exactMap: Map<String, String>,
        weightScore: Int,
        scoreOut: MutableMap<String, Int>
    ) {
        // Input is reduced to lowercase letter/digit words separated by single spaces, e.g. "Add
        // to Cart!" becomes "add to cart".
        val norm = input.normalizeMatchKey()
        if (norm.isEmpty()) return

        val tokens = norm.split(' ').filter { it.isNotEmpty() }
        if (tokens.isEmpty()) return

        val uniqueTokens = tokens.toHashSet()
        val weight = weightScore.coerceAtLeast(1)
        // Whole-string and bigram hits are worth double the base weight.
        val exactHitBoost = weight * 2

        val hitPhrases = HashSet<String>(8)

        // Exact phrase match
        exactMap[norm]?.let { cat ->
            addPoints(scoreOut, cat, exactHitBoost); hitPhrases.add(norm)
        }

        // Unigrams
        for (t in uniqueTokens) {
            // Each distinct token scores once; in multi-word input a unigram hit earns only the
            // base weight and is not recorded as a phrase hit.
            exactMap[t]?.let { cat ->
                addPoints(scoreOut, cat, if (tokens.size == 1) exactHitBoost else weight)
                if (tokens.size == 1) hitPhrases.add(t)
            }
        }

        // Bigrams
        if (tokens.size >= 2) {
            for (i in 0 until tokens.size - 1) {
                val bi = "${tokens[i]} ${tokens[i + 1]}"
                // A bigram equal to the whole input was already scored by the exact match above.
                if (bi != norm) {
                    exactMap[bi]?.let { cat ->
                        addPoints(scoreOut, cat, exactHitBoost); hitPhrases.add(bi)
                    }
                }
            }
        }

        // Fuzzy overlap for multi-word keywords only (≥2 tokens), skip exact hits
        val index = keywordsTokenIndex
        val entries = keywordEntries
        if (index.isNotEmpty() && entries.isNotEmpty()) {
            val candidates = HashSet<KeywordEntry>(32)
            for (t in uniqueTokens) {
                index[t]?.let { candidates.addAll(it) }
            }
            // A multi-word keyword scores when at least two of its tokens appear and they cover
            // 60% of it. For example, "add to cart" matches "add item to basket" through add and
            // to (2/3 ≈ 0.67), while a two-word keyword needs both words.
            val scoreThresholdRatio = 0.60
            for (e in candidates) {
                // Single-word keywords score only through the exact lookups above.
                if (e.tokenCount < 2) continue
                // Phrases already awarded an exact or bigram hit are not scored again here.
                if (hitPhrases.contains(e.phrase)) continue
                val overlap = e.tokens.count { it in uniqueTokens }
                if (overlap >= 2 && overlap.toDouble() / e.tokenCount >= scoreThresholdRatio) {
                    addPoints(scoreOut, e.cat, weight)
                }
            }
        }
    }

    private fun translateIfNeeded(input: String): String {
        val trimmed = input.trim()
        if (trimmed.isEmpty() || isEnglishLocale()) return trimmed
        // string map (exact, then normalized)
        return stringsMap[trimmed] ?: stringsMap[trimmed.normalizeMatchKey()] ?: trimmed
    }

    // ================= I/O (keywords) =================

    private fun loadContextKeywords(): Map<String, String> {
        val result = HashMap<String, String>()
        try {
            val jsonString = configurationRepository.getString("contextCategories")
            // An empty configuration value yields an empty table, which makes every calculation
            // return DEFAULT_CATEGORY.
            if (jsonString.isEmpty()) return emptyMap()

            JsonReader(StringReader(jsonString)).use { reader ->
                reader.beginObject()
                while (reader.hasNext()) {
                    val keyRaw = reader.nextName()
                    // Keys that normalize to the same text collapse, and the later value wins.
                    val key = keyRaw.normalizeMatchKey()  // normalize keys for robust matching
                    val value = reader.nextString()
                    result[key] = value
                }
                reader.endObject()
            }
        } catch (e: Exception) {
            // Any parse error, such as a nested value, discards the whole table rather than
            // keeping the entries already read.
            Log.logger.error("Failed to parse contextCategories", e)
            return emptyMap()
        }
        return result
    }

    private fun compileKeywordsIndex(keywords: Map<String, String>) {
        // Exact table: normalized key -> cat (already normalized keys)
        val exactTable: Map<String, String> = keywords

        // Pre-compile entries + token index
        val entries = ArrayList<KeywordEntry>(keywords.size)
        val index = HashMap<String, MutableList<KeywordEntry>>(256)

        for ((phrase, cat) in keywords) { // phrase already normalized
            val toks = phrase.split(' ').filter { it.isNotEmpty() }.toSet()
            // tokenCount is at least 1, so the overlap ratio never divides by zero for a key with
            // no tokens.
            val e = KeywordEntry(phrase = phrase, cat = cat, tokens = toks, tokenCount = toks.size.coerceAtLeast(1))
            entries.add(e)
            // Each entry is listed under every one of its tokens, so one input token finds all
            // keywords containing it.
            for (t in toks) index.getOrPut(t) { ArrayList(8) }.add(e)
        }

        keywordsExactNormalized = exactTable
        keywordEntries = entries
        keywordsTokenIndex = index
    }

    // ================= I/O (resources names -> string) =================

    private fun loadStringNames(app: ApplicationCache): Map<String, String> {
        // Any failure in the whole build yields an empty map, which turns translation into a
        // pass-through.
        return runCatching {
            val context = app.get()
            val res = context.resources

            // English resources, if the app declares an English locale
            val englishRes = getEnglishResourcesIfPresent(context)

            // Resolve R.string class (supports multiple variants)
            val pkg = context.packageName
            val candidates = listOf("$pkg.R\$string", "$pkg.R.R\$string").distinct()
            val clazz = candidates.firstNotNullOfOrNull {
                runCatching { context.classLoader.loadClass(it) }.getOrNull()
            } ?: run {
                Log.logger.warning("Could not find R.string class. Auto-context disabled.")
                return@runCatching emptyMap<String, String>()
            }

            val out = HashMap<String, String>(2048)

            // Only public Int fields are used, and each field runs in its own runCatching so one
            // bad field skips only itself.
            for (field in clazz.fields) {
                runCatching {
                    if (field.type != Int::class.java && field.type != Int::class.javaPrimitiveType) return@runCatching
                    val id = field.get(null) as? Int ?: return@runCatching

                    val localized = runCatching { res.getString(id) }.getOrNull().orEmpty().trim()
                    if (localized.isEmpty()) return@runCatching

                    val idName = runCatching { res.getResourceEntryName(id) }.getOrElse { field.name }
                    // English resource text is preferred; otherwise the resource entry name is
                    // used with underscores turned into spaces, e.g. "add_to_cart" becomes "add to
                    // cart".
                    val enText = englishRes?.let { r ->
                        runCatching { r.getString(id) }.getOrNull()?.trim()
                    }?.takeIf { it.isNotEmpty() } ?: idName.normalizeFromId()

                    // Map the exact localized string to its English text (or normalized id name)
                    out[localized] = enText
                    // also store normalized key for robust lookups
                    out[localized.normalizeMatchKey()] = enText
                }.onFailure {
                    Log.logger.warning("Skipping field ${field.name}", it)
                }
            }
            out
        }.getOrElse { e ->
            Log.logger.warning("Failed to load string names map: ${e.message}")
            emptyMap()
        }
    }

    /** Builds English Resources if the app's assets declare an English locale. */
    private fun getEnglishResourcesIfPresent(context: Context): android.content.res.Resources? {
        // setLocales with a LocaleList is tried by reflection first, and setLocale is the fallback
        // if that throws; any other failure returns null.
        if (!hasExplicitEnglishResources(context)) return null

        return runCatching {
            val cfg = Configuration(context.resources.configuration)
            runCatching {
                val localeListCls = Class.forName("android.os.LocaleList")
                val ctor = localeListCls.getConstructor(Array<Locale>::class.java)
                val en = ctor.newInstance(arrayOf(Locale.ENGLISH))
                Configuration::class.java.getMethod("setLocales", localeListCls).invoke(cfg, en)
            }.getOrElse { cfg.setLocale(Locale.ENGLISH) }
            cfg.setLayoutDirection(Locale.ENGLISH)
            context.createConfigurationContext(cfg).resources
        }.getOrNull()
    }

    // ================= Helpers =================

    private fun addPoints(scoreOut: MutableMap<String, Int>, cat: String, delta: Int) {
        scoreOut[cat] = (scoreOut[cat] ?: 0) + delta
    }

    private fun postResultOnMain(block: () -> Unit) {
        // The flag is checked here and again inside the posted block because stop can run between
        // posting and execution; on the main thread the block runs inline.
        if (!isServiceRunning.get()) return
        if (Looper.myLooper() == Looper.getMainLooper()) {
            if (isServiceRunning.get()) block()
        } else {
            mainHandler.post { if (isServiceRunning.get()) block() }
        }
    }

    @Synchronized
    private fun getExecutor(): ExecutorService {
        // Synchronized so concurrent callers share one executor; a shut-down executor is replaced,
        // which lets start work again after stop.
        backgroundExecutor?.let { if (!it.isShutdown) return it }
        val newExecutor = Executors.newSingleThreadExecutor { runnable ->
            Thread(runnable).apply {
                name = "BC-ContextReceiver"
                // Runs at minimum priority so scoring yields to other threads.
                priority = Thread.MIN_PRIORITY
            }
        }
        backgroundExecutor = newExecutor
        return newExecutor
    }

    private fun hasExplicitEnglishResources(context: Context): Boolean {
        // Any exception while reading asset locales counts as having no English resources.
        return runCatching {
            val locales = context.assets.locales
            locales.any { raw ->
                val l = raw.lowercase(Locale.ROOT)
                l == "" || l.startsWith("") || l.startsWith("")
            }
        }.getOrDefault(false)
    }

    private fun submitTask(task: Runnable) {
        // A rejected submission is logged and dropped, so its callback never fires.
        try { getExecutor().execute(task) } catch (e: Exception) { Log.logger.error("Failed to submit task", e) }
    }

    /**
     * Falls back to the JVM default locale when the application context cannot be read.
     */
    private fun isEnglishLocale(): Boolean = runCatching {
        isAppEnglishLocale(applicationCache.get())
    }.getOrElse { Locale.getDefault().language.equals("", ignoreCase = true) }

    private fun isAppEnglishLocale(context: Context): Boolean {
        // Only the first locale in the configuration's list is considered.
        val language = context.resources.configuration.locales.get(0).language
        return language.equals("", ignoreCase = true)
    }

    private fun String.normalizeMatchKey(): String {
        val s = trim()
        if (s.isEmpty()) return ""
        val lower = s.lowercase(Locale.ROOT)
        val sb = StringBuilder(lower.length)
        // Starting as true drops leading separators, runs of non-alphanumerics collapse to one
        // space, and a trailing space is trimmed, e.g. "  Sign-In!! " becomes "sign in".
        var lastWasSpace = true
        for (ch in lower) {
            if (ch.isLetterOrDigit()) { sb.append(ch); lastWasSpace = false }
            else if (!lastWasSpace) { sb.append(' '); lastWasSpace = true }
        }
        if (sb.isNotEmpty() && sb[sb.length - 1] == ' ') sb.setLength(sb.length - 1)
        return sb.toString()
    }

    private fun String.normalizeFromId(): String {
        return collapseSpacesAndUnderscores()
    }

    private fun String.collapseSpacesAndUnderscores(): String {
        if (isEmpty()) return ""
        val sb = StringBuilder(length)
        var prevSpace = false
        for (ch in this) {
            // Underscores count as whitespace, and a space is written only before the next kept
            // character, so leading and trailing runs vanish, e.g. "__my_ _label_" becomes "my
            // label"; letter case is kept.
            val mapped = if (ch == '_') ' ' else ch
            if (mapped.isWhitespace()) prevSpace = true
            else {
                if (prevSpace && sb.isNotEmpty()) sb.append(' ')
                sb.append(mapped)
                prevSpace = false
            }
        }
        return sb.toString()
    }
}
