package com.calbeno.xm.sdk.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.calbeno.xm.sdk.common.Logging;
import com.calbeno.xm.sdk.common.constants.LogTags;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

/**
 * The SamplingRateChecker class is responsible for determining whether a
 * request with the provided sampling rate should be sampled in or not. The logic
 * is based on the provided namespace that serves as a switch case used in the
 * logic.
 */
public class SamplingRateChecker {

    private static final String PREFS_NAME = "com.calbeno.xm.sdk.SamplingRateChecker";
    private static final String NAMESPACE_PREFIX = "namespace_sample_";

    /**
     * Shared with every NamespaceSampler this checker creates. Each resolve records the sample it
     * returned here.
     */
    private final Map<String, Integer> sampleCache = new HashMap<>();
    private final Context context;

    /**
     * Represents the decision rules for sampling
     */
    public static class RateDecision {

        private final int rate;
        private final NamespaceSampler sampler;

        public RateDecision(int rate, NamespaceSampler sampler) {
            this.rate = rate;
            this.sampler = sampler;
        }

        /**
         * Rate 0 always samples out and 100 always samples in, without touching preferences, so no
         * sample is created for those rates.
         */
        public boolean isSampled() {
            if (rate <= 0) {
                return false;
            }
            if (rate >= 100) {
                return true;
            }
            // Samples lie in 0..99, so rate 30 admits samples 0..29, roughly 30% of installs. The
            // same install gets the same answer for a namespace on every call.
            return sampler.resolveSample(rate) < rate;
        }
    }

    public static class NamespaceSampler {
        private final String namespace;
        private final Map<String, Integer> sampleCache;
        private final Context context;

        public NamespaceSampler(String namespace, Map<String, Integer> sampleCache, Context context) {
            this.namespace = namespace;
            this.sampleCache = sampleCache;
            this.context = context;
        }

        /**
         * Returns the persisted sample for this namespace, creating and storing one on first use.
         * -1 marks "absent", which works because generated samples are never negative.
         */
        public int resolveSample(int rateHint) {
            // One key per namespace. Namespaces differing only in case get separate samples.
            String key = NAMESPACE_PREFIX + namespace;
            SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            int cachedSample = prefs.getInt(key, -1);

            if (cachedSample == -1) {
                int newSample = randomPercent();
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt(key, newSample);
                // apply writes to disk asynchronously, but the in-memory preferences already hold
                // the value for later reads in this process.
                editor.apply();
                sampleCache.put(namespace, newSample);
                Logging.log(Logging.LogLevel.DEBUG, LogTags.SDK_COMMON,
                        String.format(Locale.US, "Generated new sample for namespace '%s': %d",
                                namespace, newSample));
                return newSample;
            }

            sampleCache.put(namespace, cachedSample);
            return cachedSample;
        }

        private int randomPercent() {
            // nextInt(100) yields 0 to 99 inclusive.
            return new Random().nextInt(100);
        }
    }

    /**
     * Creates a new SamplingRateChecker instance.
     *
     * @param context Application context for accessing SharedPreferences.
     */
    public SamplingRateChecker(Context context) {
        this.context = context;
    }

    /**
     * Creates a NamespaceSampler given a namespace.
     *
     * @param namespace The namespace to sample for.
     * @return NamespaceSampler for this namespace.
     */
    private NamespaceSampler newNamespaceSampler(String namespace) {
        return new NamespaceSampler(namespace, sampleCache, context);
    }

    /**
     * Determines if a request should be allowed based upon the given rate and a
     * namespace. The first time a given namespace is seen, we generate a random
     * number from 0 to 99. When it is below the rate the request should be sampled in,
     * otherwise it should be sampled out. The random number is stored in
     * app preferences storage then used for future sampling decisions.
     *
     * @param rate The sampling rate percentage (0-100)
     * @param namespace The namespace associated with this sampling check
     * @return true if the request should be sampled in
     */
    public boolean isSampledIn(int rate, String namespace) {
        // Out-of-range rates are rejected rather than clamped.
        if (rate < 0 || rate > 100) {
            Logging.alwaysLog(Logging.LogLevel.WARN, LogTags.SDK_COMMON,
                String.format(Locale.US, "Invalid sampling rate percentage: %d. Expected [0, 100]", rate));

            return false;
        }
        // Null or blank namespaces share one sample, as does a namespace literally named "global".
        if (namespace == null || namespace.trim().isEmpty()) {
            namespace = "global";
        }

        NamespaceSampler ns = newNamespaceSampler(namespace);
        boolean result = new RateDecision(rate, ns).isSampled();
        Logging.log(Logging.LogLevel.DEBUG, LogTags.SDK_COMMON,
                String.format(Locale.US, "Sampling check for namespace '%s' with rate %d%%: %s",
                        namespace, rate, result ? "sampled in" : "sampled out"));

        return result;
    }
}
