/*
 * Builds boolean closures and numeric reducers over events held in a generic representation P,
 * with PropertyType<P> supplying the conversions: length, index, string, number, boolean, time and
 * object. Most factories come in two shapes. Plain ones take a raw P? and resolve paths through
 * the private getProperty helper. Names ending in an underscore take a PropertyObject<P>? and call
 * its getProperty_ directly. Work such as choosing a comparator or building a hash set happens
 * once, when the factory is called, and the returned lambda then only reads the event; strings can
 * also be matched by truncated hashes or by a precomputed Aho-Corasick automaton.
 */
package com.welredor.queryengine.queries

import com.welredor.queryengine.PropertyObject
import com.welredor.queryengine.PropertyType
import com.welredor.queryengine.interpreter.QJson

/**
 * sha1 and encodeBase64 are used only by hash; prop is how any value that is not already a Number
 * or PropertyObject gets inspected or navigated.
 */
public class Predicates<P>(
    private val prop: PropertyType<P>,
    private val sha1: (ByteArray) -> ByteArray,
    private val encodeBase64: (ByteArray) -> String
) {

    /**
     * Fixed path read by eventTime, so the time predicates without a path argument always look at
     * the event's "time" property.
     */
    private val timePath: List<String> = listOf("time")

    /**
     * Negates a Boolean, kept as a function value so it can be passed where a (Boolean) -> Boolean
     * is expected.
     */
    val notBooleanId: (Boolean) -> Boolean = { !it }

    /**
     * Applies f to the elements of an array property and returns true if any call does; elements
     * that arrayIndex returns as null are passed to f as null.
     */
    internal fun arrayExists(
        property: P,
        f: (P?) -> Boolean
    ): Boolean = when (val length = prop.arrayLength(property)) {
        // No length from the adapter means the value is not an array, which gives false without
        // calling f.
        null -> false
        // An empty array is not simply false: f is called once with null, so the caller's
        // comparator decides; propertyContains_ with QNull therefore matches [].
        0 -> f.invoke(null)
        else -> (0 until length).any { f.invoke(prop.arrayIndex(property, it)) }
    }

    /**
     * Returns null rather than an empty list for a non-array, keeping "not an array" distinct from
     * "no matches"; null elements are dropped first, so f never receives null here.
     */
    internal fun arrayFilter(
        property: P,
        f: (P?) -> Boolean
    ): List<P>? = prop.arrayLength(property)?.let { length ->
        (0 until length).mapNotNull { prop.arrayIndex(property, it) }.filter(f)
    }

    /**
     * Elements that do not convert to PropertyObject never reach f; the conversion is repeated in
     * mapNotNull to return the object views in array order.
     */
    internal fun arrayObjectFilter(
        property: P,
        f: (PropertyObject<P>) -> Boolean
    ): List<PropertyObject<P>>? = arrayFilter(property) { asPropertyObject(it)?.let(f) ?: false }?.mapNotNull { asPropertyObject(it) }

    internal fun asBoolean(value: P?): Boolean? = value?.run { prop.asBoolean(this) }

    internal fun asNumber(value: P?): Double? = when (value) {
        is Number -> value.toDouble()
        else -> value?.run { prop.asNumber(this) }
    }

    /**
     * PropertyObject instances are used as they are under an unchecked cast; anything else goes
     * through prop.asPropertyObject, and null stays null.
     */
    @Suppress("UNCHECKED_CAST")
    private fun asPropertyObject(value: P?): PropertyObject<P>? = when (value) {
        is PropertyObject<*> -> value as? PropertyObject<P>
        else -> value?.run { prop.asPropertyObject(this) }
    }

    internal fun asString(value: P?): String? = value?.run { prop.asString(this) }

    /**
     * Shared by eventTime and eventTime_; returns null for null input or when the adapter yields
     * no time.
     */
    private fun asTime(value: P?): Long? = value?.run { prop.asTime(this) }

    /**
     * Walks the automaton in fsm over the lowercased input and returns true at the first state
     * whose teArray flag is set, or false when the input ends first. sources[state] lists the
     * characters that have edges from a state, targets[state][i] is the state reached by
     * sources[state][i], and suArray[state] is the fallback followed when no edge fits.
     */
    fun ahoCorasickSearch(fsm: FSMIdentifier, str: String): Boolean {
        val sources = fsm.sources
        val targets = fsm.targets
        val suArray = fsm.suArray
        val teArray = fsm.teArray

        // An automaton with no states matches every string, including an empty one.
        if (sources.isEmpty()) return true

        // Only the input is lowercased; characters in sources are compared as stored, so an
        // uppercase edge character can never match.
        val adjustedInput = str.lowercase()

        var state = 0

        var word: CharArray
        var indexPosition: Int

        // Example with states 0 -a-> 1 -b-> 2, suArray[1] = 0 and teArray[2] true: "AAB" becomes
        // "aab". The first 'a' moves 0 to 1. The second 'a' has no edge from 1, so the walk falls
        // back to 0 and takes 'a' to 1 again. Then 'b' reaches 2 and the search returns true.
        for (char in adjustedInput) {
            word = sources[state]
            indexPosition = word.indexOf(char)

            // Trace back in suffix links until either a matching character or root is reached
            while (state > 0 && indexPosition == -1) {
                state = suArray[state]
                word = sources[state]
                indexPosition = word.indexOf(char)
            }

            // If even the root has no edge for char, state stays 0 and the character is skipped.
            if (indexPosition != -1) {
                state = targets[state][indexPosition]
                // Only the state just entered is checked; a flagged state ends the search without
                // reading the rest of the input.
                if (teArray[state]) return true
            }
        }

        return false
    }

    /**
     * At the call sites, arrayIntersection and arrayUnion pass their condition c as filt and their
     * filter f as pred. Only non-null elements satisfying pred count. If any of them has filt
     * equal to shortCircuit, shortCircuit is returned, otherwise its negation. With false this
     * means every selected element satisfies filt, which is true for an empty array; with true it
     * means some selected element does.
     */
    private fun boolLoopFiltered(
        property: P,
        filt: (P?) -> Boolean,
        pred: (P?) -> Boolean,
        shortCircuit: Boolean
    ): Boolean = when (val length = prop.arrayLength(property)) {
        // A non-array value gives false for both intersection and union, unlike an empty array.
        null -> false
        else -> if ((0 until length).any {
                prop.arrayIndex(property, it)?.let {
                    // == binds tighter than &&, so this reads pred(it) && (filt(it) ==
                    // shortCircuit).
                    pred.invoke(it) && filt.invoke(it) == shortCircuit
                } ?: false
            }) shortCircuit else !shortCircuit
    }

    /**
     * Compares in the hashed domain: the string is reduced with hash first, so values must hold
     * hashes in the same 8-character form.
     */
    internal fun binaryStringArrayContainsRaw(
        property: String,
        values: Set<String>
    ): Boolean = values.contains(hash(property))

    /**
     * Reads the path once and passes the same value to every predicate; that value is null when
     * the event or property is missing. all stops at the first false, and an empty list yields
     * true.
     */
    fun allPredicates(
        propertyPath: List<String>,
        predicates: List<(P?) -> Boolean>
    ): (PropertyObject<P>?) -> Boolean = { event ->
        event?.getProperty_(propertyPath).let { value -> predicates.all { it.invoke(value) } }
    }

    /**
     * Default filter for the array helpers, accepting every element.
     */
    fun <T> always(): (T) -> Boolean = { true }

    /**
     * An empty fs yields true; evaluation stops at the first predicate returning false.
     */
    fun <T> andList(fs: List<(T) -> Boolean>): (T) -> Boolean = boolLoop(fs, false)

    /**
     * An empty list yields false; predicates see null for a missing event or property, exactly as
     * in allPredicates.
     */
    fun anyPredicate(
        propertyPath: List<String>,
        predicates: List<(P?) -> Boolean>
    ): (PropertyObject<P>?) -> Boolean = { event ->
        event?.getProperty_(propertyPath).let { value -> predicates.any { it.invoke(value) } }
    }

    /**
     * Picks the comparator once from the runtime type of t, so an unsupported type throws when the
     * predicate is built, not when it runs. The lambda treats its argument as the array itself,
     * with no path lookup. arrayContains(2) matches an element 2.0. An empty array calls
     * compare(null), which is false because t is non-null.
     */
    fun <T> arrayContains(
        t: T
    ): (P?) -> Boolean {
        val compare: (P?) -> Boolean = when (t) {
            is String -> { o: P? -> asString(o) == t }
            is Number -> { o: P? -> asNumber(o) == t.toDouble() }
            is Boolean -> { o: P? -> asBoolean(o) == t }
            else -> throw IllegalArgumentException("invalid property type $t")
        }
        return { event: P? ->
            event?.let {
                arrayExists(it, compare)
            } ?: false
        }
    }

    /**
     * String-only form of arrayContains on the array value itself; a null or non-array argument
     * gives false.
     */
    fun arrayContainsLitRef(
        value: String
    ): (P?) -> Boolean = { event: P? ->
        event?.let {
            arrayExists(it) { element -> asString(element) == value }
        } ?: false
    }

    /**
     * Path form: a missing property gives false before arrayExists runs, and a non-array property
     * gives false inside it.
     */
    fun arrayContainsLitRef_(
        propertyPath: List<String>,
        literal: String
    ): (P?) -> Boolean =
        evaluatePropertyPredicate(
            propertyPath = propertyPath,
            block = { property ->
                property?.let {
                    arrayExists(it) { element -> asString(element) == literal }
                } ?: false
            }
        )

    /**
     * QNull is rejected when the predicate is built, so unlike propertyContains_ this form never
     * matches null elements or an empty array.
     */
    fun arrayContains_(
        propertyPath: List<String>,
        n: QJson.QJsonPrimitive
    ): (P?) -> Boolean {
        val compare: (P?) -> Boolean = when (n) {
            is QJson.QJsonPrimitive.QString -> { o: P? -> asString(o) == n.value }
            is QJson.QJsonPrimitive.QDouble -> { o: P? -> asNumber(o) == n.value }
            is QJson.QJsonPrimitive.QLong -> { o: P? -> asNumber(o) == n.value.toDouble() }
            is QJson.QJsonPrimitive.QBoolean -> { o: P? -> asBoolean(o) == n.value }
            is QJson.QJsonPrimitive.QNull -> throw IllegalArgumentException("invalid property type when comparing properties [${n}]")
        }
        return evaluatePropertyPredicate(
            propertyPath = propertyPath,
            block = { property ->
                property?.let {
                    arrayExists(it, compare)
                } ?: false
            }
        )
    }

    /**
     * Common fold for the array reducers. It takes the object elements of the array at p that pass
     * f, reads the number at q in each, and combines them with r starting from i. k maps the
     * total. Elements without a number at q are skipped, not counted as zero, and a missing or
     * non-array p leaves the fold at i. For arraySum with q values 2, missing, 5: 0.0 + 2 = 2.0,
     * skip, 2.0 + 5 = 7.0.
     */
    private fun <V> arrayFunction(
        p: List<String>,
        q: List<String>,
        k: (Double) -> V,
        f: (PropertyObject<P>) -> Boolean,
        r: (Double, Double) -> Double,
        i: Double
    ): (PropertyObject<P>) -> V = { event ->
        val elements = event.getProperty_(p)?.let { arrayObjectFilter(it, f) }.orEmpty()
        k.invoke(elements.fold(i) { acc, element ->
            asNumber(element.getProperty_(q))?.let { r.invoke(acc, it) } ?: acc
        })
    }

    /**
     * Counts non-null elements passing f; a missing or non-array property counts as 0 before k
     * maps the count.
     */
    fun <U> arrayLength(
        p: List<String>,
        k: (Int) -> U,
        f: (P?) -> Boolean = always()
    ): (PropertyObject<P>) -> U = { event ->
        k.invoke(event.getProperty_(p)?.let { arrayFilter(it, f) }?.size ?: 0)
    }

    /**
     * Starts from negative infinity, so k receives -Infinity when no element contributes a number.
     */
    fun <V> arrayMax(
        p: List<String>,
        q: List<String>,
        k: (Double) -> V,
        f: (PropertyObject<P>) -> Boolean = always()
    ): (PropertyObject<P>) -> V = arrayFunction(p, q, k, f, Math::max, Double.NEGATIVE_INFINITY)

    /**
     * Averages only the numeric q values, so 2, 6 and one non-numeric element give 4.0, not 8/3.
     * With no numbers, Kotlin's average() returns NaN, and that NaN is what k receives.
     */
    fun <V> arrayMean(
        p: List<String>,
        q: List<String>,
        k: (Double) -> V,
        f: (PropertyObject<P>) -> Boolean = always()
    ): (PropertyObject<P>) -> V = { event ->
        val values = event.getProperty_(p)?.let { arrayObjectFilter(it, f) }.orEmpty()
            .mapNotNull { asNumber(it.getProperty_(q)) }
        k.invoke(values.average())
    }

    /**
     * Starts from positive infinity, so k receives +Infinity when no element contributes a number.
     */
    fun <V> arrayMin(
        p: List<String>,
        q: List<String>,
        k: (Double) -> V,
        f: (PropertyObject<P>) -> Boolean = always()
    ): (PropertyObject<P>) -> V = arrayFunction(p, q, k, f, Math::min, Double.POSITIVE_INFINITY)

    /**
     * True when every non-null element passing f satisfies c, including when none passes; false
     * when the property is missing or not an array.
     */
    fun arrayIntersection(
        p: List<String>,
        c: (P?) -> Boolean,
        f: (P?) -> Boolean = always()
    ): (P?) -> Boolean =
        evaluatePropertyPredicate(
            propertyPath = p,
            block = { property ->
                property?.let {
                    boolLoopFiltered(it, c, f, false)
                } ?: false
            }
        )

    /**
     * True when at least one non-null element passing f satisfies c; false for an empty array, a
     * missing property or a non-array.
     */
    fun arrayUnion(p: List<String>, c: (P?) -> Boolean, f: (P?) -> Boolean = always()): (P?) -> Boolean =
        evaluatePropertyPredicate(
            propertyPath = p,
            block = { property ->
                property?.let {
                    boolLoopFiltered(it, c, f, true)
                } ?: false
            }
        )

    /**
     * Starts from 1.0, so an array with no numeric q values yields 1.0 before k.
     */
    fun <V> arrayProduct(
        p: List<String>,
        q: List<String>,
        k: (Double) -> V,
        f: (PropertyObject<P>) -> Boolean = always()
    ): (PropertyObject<P>) -> V = arrayFunction(p, q, k, f, { x, y -> x * y }, 1.0)

    /**
     * Starts from 0.0, so an array with no numeric q values yields 0.0 before k.
     */
    fun <V> arraySum(
        p: List<String>,
        q: List<String>,
        k: (Double) -> V,
        f: (PropertyObject<P>) -> Boolean = always()
    ): (PropertyObject<P>) -> V = arrayFunction(p, q, k, f, { x, y -> x + y }, 0.0)

    /**
     * The hash list becomes a set once, when the predicate is built. The property must be a single
     * string; a missing or non-string value gives false.
     */
    fun binaryStringArrayContains(
        ps: List<String>,
        hs: List<String>
    ): (P?) -> Boolean {
        val hashSet = hs.toSet()
        return evaluatePropertyPredicate(
            propertyPath = ps,
            block = { property ->
                property?.let {
                    asString(it)?.let {
                        binaryStringArrayContainsRaw(it, hashSet)
                    }
                } ?: false
            }
        )
    }

    /**
     * Object form of binaryStringArrayContains; a null object, missing path or non-string value
     * gives false.
     */
    fun binaryStringArrayContains_(
        ps: List<String>,
        hs: List<String>
    ): (PropertyObject<P>?) -> Boolean {
        val hashSet = hs.toSet()
        return { propertyObject ->
            asString(propertyObject?.getProperty_(ps))?.let {
                binaryStringArrayContainsRaw(it, hashSet)
            } ?: false
        }
    }

    /**
     * Not the complement of binaryStringArrayContains: a missing or non-string property gives
     * false in both.
     */
    fun binaryStringArrayNotContains(
        ps: List<String>,
        hs: List<String>
    ): (P?) -> Boolean {
        val hashSet = hs.toSet()
        return evaluatePropertyPredicate(
            propertyPath = ps,
            block = { property ->
                property?.let {
                    asString(it)?.let {
                        !binaryStringArrayContainsRaw(it, hashSet)
                    }
                } ?: false
            }
        )
    }

    /**
     * Object form with the same rule: a null object, missing path or non-string value gives false,
     * not true.
     */
    fun binaryStringArrayNotContains_(
        ps: List<String>,
        hs: List<String>
    ): (PropertyObject<P>?) -> Boolean {
        val hashSet = hs.toSet()
        return { propertyObject ->
            asString(propertyObject?.getProperty_(ps))?.let {
                !binaryStringArrayContainsRaw(it, hashSet)
            } ?: false
        }
    }

    /**
     * h must be in hash's 8-character form; a missing or non-string property gives false.
     */
    fun binaryStringEquals(
        ps: List<String>,
        h: String
    ): (P?) -> Boolean = evaluatePropertyPredicate(
        propertyPath = ps,
        block = { property ->
            property?.let {
                asString(it)?.let {
                    hash(it) == h
                }
            } ?: false
        }
    )

    /**
     * Also false for missing or non-string properties, so it is true only for a string whose hash
     * differs from h.
     */
    fun binaryStringNotEquals(ps: List<String>, h: String): (P?) -> Boolean =
        evaluatePropertyPredicate(
            propertyPath = ps,
            block = { property ->
                property?.let {
                    asString(it)?.let {
                        hash(it) != h
                    }
                } ?: false
            }
        )

    /**
     * Applies the injected sha1 to the string's UTF-8 bytes, encodes the result with encodeBase64
     * and keeps the first 8 characters. substring throws if the encoding is shorter than 8, and
     * because of the truncation different strings can share a hash.
     */
    fun hash(s: String): String = encodeBase64(sha1(s.toByteArray()))
        .substring(0, 8)

    fun <T> id(): (T) -> T = { it }

    /**
     * Dispatches on n each time it runs; QLong is widened to Double, so QLong 5 matches a property
     * 5.0, and QNull matches only a null event.
     */
    fun isEqual(
        n: QJson.QJsonPrimitive
    ): (P?) -> Boolean = { event: P? ->
        when (n) {
            is QJson.QJsonPrimitive.QString -> asString(event) == n.value
            is QJson.QJsonPrimitive.QDouble -> asNumber(event) == n.value
            is QJson.QJsonPrimitive.QLong -> asNumber(event) == n.value.toDouble()
            is QJson.QJsonPrimitive.QBoolean -> asBoolean(event) == n.value
            is QJson.QJsonPrimitive.QNull -> event == null
        }
    }

    /**
     * A null event compares a null reference with a non-null String and so gives false; a value
     * that does not convert to a string also gives false.
     */
    fun isEqualLitRef(r: String): (P?) -> Boolean = { event: P? ->
        if (event != null) {
            asString(event)?.let { it == r } ?: false
        } else {
            event == r
        }
    }

    /**
     * Null or non-numeric values give false, so isGreater and isLessEqual are not complements for
     * such values; the same holds for the other three comparisons.
     */
    fun isGreater(
        n: Double
    ): (P?) -> Boolean = { event: P? -> when (val number = asNumber(event)) {
            null -> false
            else -> number > n
        } }

    fun isGreaterEqual(n: Double): (P?) -> Boolean =
        { event: P? -> when (val number = asNumber(event)) {
            null -> false
            else -> number >= n
        } }

    fun isLess(
        n: Double
    ): (P?) -> Boolean = { event: P? -> when (val number = asNumber(event)) {
            null -> false
            else -> number < n
        } }

    fun isLessEqual(n: Double): (P?) -> Boolean =
        { event: P? -> when (val number = asNumber(event) ) {
            null -> false
            else -> number <= n
        } }

    /**
     * Negates isEqual, so a value of the wrong kind gives true, and so does null when n is not
     * QNull; a fresh isEqual closure is built on every call.
     */
    fun isNotEqual(n: QJson.QJsonPrimitive): (P?) -> Boolean =
        { event: P? -> !isEqual(n).invoke(event) }

    /**
     * Exact complement of isEqualLitRef: null and non-string values give true.
     */
    fun isNotEqualLitRef(r: String): (P?) -> Boolean = { event: P? ->
        if (event != null) {
            asString(event)?.let { it != r } ?: true
        } else {
            event != r
        }
    }

    /**
     * Case-sensitive; an empty sub matches every string value, but null or a non-string value
     * still gives false.
     */
    fun isSubstring(sub: String): (P?) -> Boolean =
        { event: P? -> when (val str = asString(event) ) {
            null -> false
            else -> str.contains(sub)
        } }

    fun <T> not(f: (T) -> Boolean): (T) -> Boolean = { event: T -> f.invoke(event).not() }

    /**
     * An empty fs yields false; evaluation stops at the first predicate returning true.
     */
    fun <T> orList(fs: List<(T) -> Boolean>): (T) -> Boolean = boolLoop(fs, true)

    /**
     * A missing or non-string property gives false before the automaton runs, so even an automaton
     * with no states does not match it.
     */
    fun propertyAhoCorasickSearch(ps: List<String>, fsm: FSMIdentifier): (P?) -> Boolean =
        evaluatePropertyPredicate(
            propertyPath = ps,
            block = { property -> property?.let { a -> asString(a)?.let {
                ahoCorasickSearch(fsm, it)
            }} ?: false }
        )

    /**
     * Object form: a null object, missing path or non-string value gives false without running the
     * automaton.
     */
    fun propertyAhoCorasickSearch_(ps: List<String>, fsm: FSMIdentifier): (PropertyObject<P>?) -> Boolean =
        { propertyObject ->
            asString(propertyObject?.getProperty_(ps))?.let {
                ahoCorasickSearch(fsm, it)
            } ?: false
        }

    /**
     * The comparator is chosen once from the kind of n. Because arrayExists calls compare(null)
     * for an empty array, QNull matches an empty array as well as an array holding a null element;
     * the other kinds never match an empty array. A non-array property gives false.
     */
    fun propertyContains_(propertyPath: List<String>, n: QJson.QJsonPrimitive): (PropertyObject<P>?) -> Boolean {
        val compare: (P?) -> Boolean = when (n) {
            is QJson.QJsonPrimitive.QString -> { o: P? -> asString(o) == n.value }
            is QJson.QJsonPrimitive.QDouble -> { o: P? -> asNumber(o) == n.value }
            is QJson.QJsonPrimitive.QLong -> { o: P? -> asNumber(o) == n.value.toDouble() }
            is QJson.QJsonPrimitive.QBoolean -> { o: P? -> asBoolean(o) == n.value }
            is QJson.QJsonPrimitive.QNull -> { o: P? -> o == null }
        }
        return { propertyObject ->
            propertyObject?.getProperty_(propertyPath)?.let {
                arrayExists(it, compare)
            } ?: false
        }
    }

    /**
     * False for a null object, missing path or non-array value; an empty array also gives false,
     * since asString(null) never equals literal.
     */
    fun propertyContainsLitRef_(propertyPath: List<String>, literal: String): (PropertyObject<P>?) -> Boolean =
        { propertyObject ->
            propertyObject?.getProperty_(propertyPath)?.let {
                arrayExists(it) { element -> asString(element) == literal }
            } ?: false
        }

    /**
     * Does not go through evaluatePropertyPredicate, so a missing property reaches the when: QNull
     * then matches and the other kinds give false. A null n is allowed by the signature but throws
     * IllegalArgumentException when the predicate runs, not when it is built.
     */
    fun propertyEqual(
        propertyPath: List<String>,
        n: QJson.QJsonPrimitive?
    ): (P?) -> Boolean =
        { event: P? ->
            getProperty(event, propertyPath).let { actualProperty ->
                when (n) {
                    is QJson.QJsonPrimitive.QString -> asString(actualProperty) == n.value
                    is QJson.QJsonPrimitive.QDouble -> asNumber(actualProperty) == n.value
                    is QJson.QJsonPrimitive.QLong -> asNumber(actualProperty) == n.value.toDouble()
                    is QJson.QJsonPrimitive.QBoolean -> asBoolean(actualProperty) == n.value
                    is QJson.QJsonPrimitive.QNull -> actualProperty == null
                    else -> throw IllegalArgumentException("invalid property type when comparing properties [$n]")
                }
            }
        }

    /**
     * Goes through evaluatePropertyPredicate, so a missing property gives false, and a present
     * value that is not a string also gives false.
     */
    fun propertyEqualLitRef(propertyPath: List<String>, r: String): (P?) -> Boolean =
        evaluatePropertyPredicate(
            propertyPath = propertyPath,
            block = { property ->
                val isEqual = asString(property)?.run { equals(r) } == true
                isEqual
            }
        )

    /**
     * Object form of propertyEqual with the same rules: a missing property matches only QNull, and
     * a null n throws at evaluation.
     */
    fun propertyEqual_(
        propertyPath: List<String>,
        n: QJson.QJsonPrimitive?
    ): (PropertyObject<P>?) -> Boolean = { propertyObject ->
        propertyObject?.getProperty_(propertyPath).let { actualProperty ->
            when (n) {
                is QJson.QJsonPrimitive.QString -> asString(actualProperty) == n.value
                is QJson.QJsonPrimitive.QDouble -> asNumber(actualProperty) == n.value
                is QJson.QJsonPrimitive.QLong -> asNumber(actualProperty) == n.value.toDouble()
                is QJson.QJsonPrimitive.QBoolean -> asBoolean(actualProperty) == n.value
                is QJson.QJsonPrimitive.QNull -> actualProperty == null
                else -> throw IllegalArgumentException("invalid property type when comparing properties [$n]")
            }
        }
    }

    /**
     * A null object or missing path yields asString(null), which never equals r.
     */
    fun propertyEqualLitRef_(propertyPath: List<String>, r: String): (PropertyObject<P>?) -> Boolean =
        { propertyObject -> asString(propertyObject?.getProperty_(propertyPath)) == r }

    /**
     * Calls block with the property's number as x and n as y: a property 12 with n 10 gives 12 >
     * 10, true; a missing or non-numeric property gives false.
     */
    fun propertyGreater(propertyPath: List<String>, n: Number): (P?) -> Boolean =
        evaluatePropertyNumberPredicate(
            propertyPath = propertyPath,
            n = n,
            block = { x, y -> x > y }
        )

    fun propertyGreaterEqual(propertyPath: List<String>, n: Number): (P?) -> Boolean =
        evaluatePropertyNumberPredicate(
            propertyPath = propertyPath,
            n = n,
            block = { x, y -> x >= y }
        )

    fun propertyGreaterEqual_(propertyPath: List<String>, n: Number): (PropertyObject<P>?) -> Boolean =
        evaluatePropertyNumberPredicate_(
            propertyPath = propertyPath,
            n = n,
            block = { x, y -> x >= y }
        )

    fun propertyGreater_(propertyPath: List<String>, n: Number): (PropertyObject<P>?) -> Boolean =
        evaluatePropertyNumberPredicate_(
            propertyPath = propertyPath,
            n = n,
            block = { x, y -> x > y }
        )

    fun propertyLess(
        propertyPath: List<String>,
        n: Number
    ): (P?) -> Boolean =
        evaluatePropertyNumberPredicate(
            propertyPath = propertyPath,
            n = n,
            block = { x, y -> x < y }
        )

    fun propertyLessEqual(
        propertyPath: List<String>,
        n: Number
    ): (P?) -> Boolean =
        evaluatePropertyNumberPredicate(
            propertyPath = propertyPath,
            n = n,
            block = { x, y -> x <= y }
        )

    fun propertyLessEqual_(
        propertyPath: List<String>,
        n: Number
    ): (PropertyObject<P>?) -> Boolean =
        evaluatePropertyNumberPredicate_(
            propertyPath = propertyPath,
            n = n,
            block = { x, y -> x <= y }
        )

    fun propertyLess_(
        propertyPath: List<String>,
        n: Number
    ): (PropertyObject<P>?) -> Boolean =
        evaluatePropertyNumberPredicate_(
            propertyPath = propertyPath,
            n = n,
            block = { x, y -> x < y }
        )

    /**
     * Negates propertyEqual, so a missing property gives true for every kind of n except QNull,
     * and a null n still throws.
     */
    fun propertyNotEqual(propertyPath: List<String>, n: QJson.QJsonPrimitive?): (P?) -> Boolean =
        not(propertyEqual(propertyPath, n))

    /**
     * A missing property gives false through evaluatePropertyPredicate, while a present non-string
     * value gives true because null != r; this differs from negating propertyEqualLitRef only for
     * a missing property.
     */
    fun propertyNotEqualLitRef(propertyPath: List<String>, r: String): (P?) -> Boolean =
        evaluatePropertyPredicate(
            propertyPath = propertyPath,
            block = { property ->
                val notEquals = asString(property) != r
                notEquals
            }
        )

    /**
     * Negates propertyEqual_: a missing property gives true unless n is QNull, and a null n still
     * throws.
     */
    fun propertyNotEqual_(propertyPath: List<String>, n: QJson.QJsonPrimitive?): (PropertyObject<P>?) -> Boolean =
        not(propertyEqual_(propertyPath, n))

    /**
     * Unlike propertyNotEqualLitRef, a null object or missing path gives true here, because
     * asString(null) != r.
     */
    fun propertyNotEqualLitRef_(propertyPath: List<String>, r: String): (PropertyObject<P>?) -> Boolean =
        { propertyObject -> asString(propertyObject?.getProperty_(propertyPath)) != r }

    /**
     * A present value that is not a string is treated as an empty string, so it matches only when
     * sub is empty too; a missing property gives false.
     */
    fun propertySubString(propertyPath: List<String>, sub: String): (P?) -> Boolean =
        evaluatePropertyPredicate(
            propertyPath= propertyPath,
            block = { property -> (asString(property)?:"").contains(sub) }
        )

    /**
     * A non-string value gives false here whatever sub is, unlike propertySubString.
     */
    fun propertySubString_(propertyPath: List<String>, sub: String): (PropertyObject<P>?) -> Boolean =
        { propertyObject -> asString(propertyObject?.getProperty_(propertyPath))?.contains(sub) ?: false }

    /**
     * Returns cse.expr as a predicate under an unchecked cast, adding no wrapping or caching.
     */
    @Suppress("UNCHECKED_CAST")
    fun ref(cse: SubexpressionIdentifier): (P?) -> Boolean = cse.expr as (P?) -> Boolean

    /**
     * Reads the event's time property; both bounds are inclusive and converted with toLong, which
     * truncates, so a = 1.9 becomes 1. A missing time gives false.
     */
    fun timeBetween(a: Number, b: Number): (P?) -> Boolean =
        { event: P? -> eventTime(event).let {
                when (it) {
                    null -> false
                    else -> isBetween(a.toLong(), b.toLong()).invoke(it)
                }
        } }

    /**
     * Equality on Long after truncating a; a missing time gives false.
     */
    fun timeEqual(a: Number): (P?) -> Boolean =
        { subEvent: P? ->
            eventTime(subEvent).let { actualInt ->
                when (actualInt) {
                    null -> false
                    else -> actualInt.compareTo(a.toLong()) == 0 }
        } }

    /**
     * Reads the time at ps instead of "time"; a missing time gives false rather than being treated
     * as 0 as in the ordering _ variants.
     */
    fun timeEqual_(ps: List<String>, a: Number): (P?) -> Boolean =
        { event: P? ->
            eventTime_(ps, event).let { actualInt ->
                when (actualInt) {
                    null -> false
                    else -> actualInt.compareTo(a.toLong()) == 0
                }
        } }

    /**
     * Long comparison against a truncated to Long; a missing time gives false, as in
     * timeGreaterEqual, timeLess and timeLessEqual.
     */
    fun timeGreater(a: Number): (P?) -> Boolean =
        { event: P? -> eventTime(event).let {
                when (it) {
                    null -> false
                    else -> it.compareTo(a.toLong()) > 0
                }
        } }

    fun timeGreaterEqual(a: Number): (P?) -> Boolean =
        { event: P? -> eventTime(event).let {
                when (it) {
                    null -> false
                    else -> it.compareTo(a.toLong()) >= 0
                }
        } }

    /**
     * When the time at ps is missing, the result is what a time of 0 would give: true exactly when
     * a <= 0. So a = -3 gives true and a = 5 gives false.
     */
    fun timeGreaterEqual_(ps: List<String>, a: Number): (P?) -> Boolean =
        { a0 ->
            val actual = eventTime_(ps, a0)
            when {
                actual != null -> actual >= a.toLong()
                a.toLong() <= 0L -> true
                else -> false
            }
        }

    /**
     * A missing time again counts as 0: true only when a < 0, so a = 0 gives false.
     */
    fun timeGreater_(ps: List<String>, a: Number): (P?) -> Boolean =
        { a0 ->
            val actual = eventTime_(ps, a0)
            when {
                actual != null -> actual > a.toLong()
                a.toLong() < 0L -> true
                else -> false
            }
        }

    fun timeLess(a: Number): (P?) -> Boolean =
        { event: P? -> eventTime(event).let {
                when (it) {
                    null -> false
                    else -> it.compareTo(a.toLong()) < 0
                }
        } }

    fun timeLessEqual(a: Number): (P?) -> Boolean =
        { event: P? -> eventTime(event).let {
                when (it) {
                    null -> false
                    else -> it.compareTo(a.toLong()) <= 0
                }
        } }

    /**
     * A missing time counts as 0: true when a >= 0.
     */
    fun timeLessEqual_(ps: List<String>, a: Number): (P?) -> Boolean =
        { a0 ->
            val actual = eventTime_(ps, a0)
            when {
                actual != null -> actual <= a.toLong()
                a.toLong() >= 0L -> true
                else -> false
            }
        }

    /**
     * A missing time counts as 0: true when a > 0, for example a = 5.
     */
    fun timeLess_(ps: List<String>, a: Number): (P?) -> Boolean =
        { a0 ->
            val actual = eventTime_(ps, a0)
            when {
                actual != null -> actual < a.toLong()
                a.toLong() > 0L -> true
                else -> false
            }
        }

    /**
     * A missing time gives false, so timeNotEqual is not the negation of timeEqual.
     */
    fun timeNotEqual(a: Number): (P?) -> Boolean =
        { event: P? -> eventTime(event).let {
                when (it) {
                    null -> false
                    else -> it.compareTo(a.toLong()) != 0
                }
        } }

    /**
     * A missing time gives false here too, so this is not the negation of timeEqual_.
     */
    fun timeNotEqual_(ps: List<String>, a: Number): (P?) -> Boolean =
        { event: P? ->
            eventTime_(ps, event).let { actualInt ->
                when (actualInt) {
                    null -> false
                    else -> actualInt.compareTo(a.toLong()) != 0
                }
        } }

    // Returns shortCircuit as soon as one predicate yields it, otherwise its negation
    private fun <T> boolLoop(fs: List<(T) -> Boolean>, shortCircuit: Boolean): (T) -> Boolean {
        fun run(subProperty: T): Boolean {
            for (f in fs) {
                // For andList([t, f, x]) the second predicate returns false, so false comes back
                // at once and x is never called.
                if (f(subProperty) == shortCircuit) return shortCircuit
            }
            return !shortCircuit
        }
        return { subProperty: T -> run(subProperty) }
    }

    /**
     * Inclusive on both ends; when a > b no value passes both tests.
     */
    private fun <A : Comparable<A>> isBetween(a: A, b: A): (A) -> Boolean = { event: A ->
            (event >= a) && (event <= b) }

    /**
     * Resolves timePath through getProperty and converts with asTime; null at either step gives
     * null.
     */
    private fun eventTime(po: P?): Long? = asTime(po?.let { getProperty(it, timePath) })

    private fun eventTime_(ps: List<String>, po: P?): Long? = asTime(po?.let { getProperty(it, ps) })

    /**
     * Guard used by the plain path predicates: a missing property returns false without calling
     * block. So block only ever sees a non-null value, and a negating block still gives false for
     * missing data.
     */
    private fun evaluatePropertyPredicate(
        propertyPath: List<String>,
        block: (P?) -> Boolean
    ): (P?) -> Boolean = {
        when (val property = getProperty(it, propertyPath)) {
            null -> false
            else -> block.invoke(property)
        }
    }

    /**
     * Converts the property with asNumber and calls block(property, n) with n widened on each
     * call; a non-numeric property gives false.
     */
    private fun evaluatePropertyNumberPredicate(
        propertyPath: List<String>,
        n: Number,
        block: (Double, Double) -> Boolean
    ): (P?) -> Boolean = evaluatePropertyPredicate(
        propertyPath = propertyPath,
        block = { subProperty -> when (val number = asNumber(subProperty)) {
                null -> false
                else -> block.invoke(number, n.toDouble()) }
        }
    )

    /**
     * Object-side counterpart: a null object, missing path or non-numeric value gives false.
     */
    private fun evaluatePropertyNumberPredicate_(
        propertyPath: List<String>,
        n: Number,
        block: (Double, Double) -> Boolean
    ): (PropertyObject<P>?) -> Boolean = { propertyObject ->
        asNumber(propertyObject?.getProperty_(propertyPath))?.let { block.invoke(it, n.toDouble()) } ?: false
    }

    /**
     * Lets plain factories accept either a PropertyObject, navigated by its own getProperty, or a
     * raw value navigated by prop; a null value yields null without calling either.
     */
    @Suppress("UNCHECKED_CAST")
    private fun getProperty(value: P?, path: List<String>): P? = when (value) {
        is PropertyObject<*> -> (value as PropertyObject<P>).getProperty(path)
        else -> value?.let { prop.getProperty(it, path) }
    }
}
