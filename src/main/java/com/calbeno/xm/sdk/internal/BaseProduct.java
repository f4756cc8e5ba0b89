package com.calbeno.xm.sdk.internal;

import android.app.Application;

import com.calbeno.xm.sdk.common.Logging;
import com.calbeno.xm.sdk.common.configuration.Configuration;
import com.calbeno.xm.sdk.common.configuration.IConfiguration;
import com.calbeno.xm.sdk.common.constants.LogTags;
import com.calbeno.xm.sdk.common.product.Product;
import com.calbeno.xm.sdk.common.threading.SequentialExecution;
import com.calbeno.xm.sdk.common.utils.Util;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Static registry of the products found on the classpath, plus a queue of work held back until the
 * SDK counts as started.
 */
public abstract class BaseProduct {

    /**
     * Products are located by these exact class names through reflection. A product class renamed
     * without updating its name here is silently left out.
     */
    private static final String PRODUCT_CLASS_PREDICTIVE = "com.calbeno.xm.sdk.Predictive";
    private static final String PRODUCT_CLASS_DBA = "com.calbeno.xm.sdk.DBA";
    private static final String PRODUCT_CLASS_DIGITAL = "com.calbeno.xm.sdk.Digital";
    private static final String PRODUCT_CLASS_SURVEY_MANAGEMENT = "com.calbeno.xm.sdk.SurveyManagement";
    private static final String PRODUCT_CLASS_STORY_ENGINE = "com.calbeno.xm.sdk.StoryEngine";

    /**
     * Holds the SDK's IConfiguration instance
     */
    public static IConfiguration config;

    /**
     * List of individual Product objects for the SDK. Each Product will be added at runtime via Reflection if
     * the corresponding class is present in the project.
     */
    protected static List<Product> productList = new ArrayList<>();

    /**
     * Whether the Calbeno libraries are enabled.
     */
    private static Boolean enabled = true;

    // Generic Queue of Runnables
    private static final ConcurrentLinkedQueue<Runnable> unsubmittedRunnableQueue = new ConcurrentLinkedQueue();

    /**
     * Per-product hooks. Each subclass supplies its own stub, reset, validation and feature
     * logging.
     */
    public abstract boolean prepareProduct(Application app, IConfiguration config);

    public void stopProduct() {

        // Reset the products Stub Instance to revert back to a No Op state
        initStubInstance();
    }

    /**
     * Must put the product back into its No Op stub state; stopProduct relies on this.
     */
    public abstract void initStubInstance();

    public abstract void resetProductState();

    public abstract void completeProductInitialization(Application app, IConfiguration oldConfig, IConfiguration newConfig);

    public abstract boolean validateConfig(String sdkKey);

    public abstract void logFeatures(Application app, IConfiguration newConfig);

    /**
     * Instantiate all products whose classes exist in the project. This will add
     * each product to a list of products that the SDK will interact with when trying to perform
     * certain operations.
     */
    public static void addProducts() {

        // The list is cleared first so repeated calls do not add duplicates. The add order below
        // is the order later loops visit products in.
        productList.clear();

        // Check for dependency of Predictive
        if (checkIfProductExists(Product.Products.PREDICTIVE)) {

            // product exists so add dynamically
            productList.add((Product)Util.createInstanceByClassName(PRODUCT_CLASS_PREDICTIVE));
        }

        // Check for dependency of Dba
        if (checkIfProductExists(Product.Products.DBA)) {

            // product exists so add dynamically
            productList.add((Product)Util.createInstanceByClassName(PRODUCT_CLASS_DBA));
        }

        // Check for dependency of Digital
        if (checkIfProductExists(Product.Products.DIGITAL)) {

            // product exists so add dynamically
            productList.add((Product)Util.createInstanceByClassName(PRODUCT_CLASS_DIGITAL));
        }

        // Check for dependency of SurveyManagement
        if (checkIfProductExists(Product.Products.SURVEY_MANAGEMENT)) {

            // product exists so add dynamically
            productList.add((Product)Util.createInstanceByClassName(PRODUCT_CLASS_SURVEY_MANAGEMENT));
        }

        // Check for dependency of StoryEngine
        if (checkIfProductExists(Product.Products.STORY_ENGINE)) {

            // product exists so add dynamically
            productList.add((Product)Util.createInstanceByClassName(PRODUCT_CLASS_STORY_ENGINE));
        }
    }

    /**
     * Method to check if a particular product class exists, based on which Product is passed in
     */
    public static boolean checkIfProductExists(Product.Products productToCheck) {

        // Boolean to hold state
        boolean productExists = false;

        // Switch based on product
        switch (productToCheck) {
            // There is no default case, so an enum value not listed here reports false.
            case PREDICTIVE:

                // Check if the product class exists
                productExists = Util.checkClassExistence(PRODUCT_CLASS_PREDICTIVE);
                break;

            case DBA:

                // Check if the product class exists
                productExists = Util.checkClassExistence(PRODUCT_CLASS_DBA);
                break;

            case DIGITAL:

                // Check if the product class exists
                productExists = Util.checkClassExistence(PRODUCT_CLASS_DIGITAL);
                break;

            case SURVEY_MANAGEMENT:

                // Check if the product class exists
                productExists = Util.checkClassExistence(PRODUCT_CLASS_SURVEY_MANAGEMENT);
                break;

            case STORY_ENGINE:

                // Check if the product class exists
                productExists = Util.checkClassExistence(PRODUCT_CLASS_STORY_ENGINE);
                break;
        }

        // Return the products existence state
        return productExists;
    }

    /**
     * Method that allows the SDK to be enabled (i.e. activated) so that it can be used by developer
     */
    public static void enable() {

        // Set enabling state
        enabled = true;
    }

    /**
     * Method that allows the SDK to be disabled (i.e. deactivated) so that it can't be used by the developer
     */
    public static void disable() {

        // Set enabling state
        enabled = false;
    }

    /**
     * Accessor for enabled state
     */
    private static Boolean isSDKEnabled() {

        // Returns the current enabled state
        return enabled;
    }

    /**
     * Convenience method used by all products
     * @return Configuration instance, or null if it cannot be cast to a Configuration instance.
     */
    public static Configuration getSDKConfiguration() {
        // Casting null succeeds and returns null. Both a missing config and a non-Configuration
        // one give null, which isCoreStarted treats as not started.
        try {
            return (Configuration)config;
        }
        catch (ClassCastException ex){
        }
        return null;
    }

    /**
     * Used internally to check if the SDK is started
     *
     * @return boolean - true if the SDK has been started by the user, false otherwise
     */
    public static boolean isCoreStarted() {

        // If the SDK is not enabled, return false early
        if (!isSDKEnabled()) {
            // A disabled SDK counts as not started, so work is queued rather than run or dropped.
            return false;
        } else {

            // Iterate through the product list and check all products if the SDK has started state
            for (Product product : productList) {
                // One unstarted product makes the whole SDK not started. An empty product list is
                // still started once a Configuration exists.
                if (!product.getIsStarted()) {

                    // Log warning message to user that Core has not been started, then bail
                    Logging.alwaysLog(Logging.LogLevel.WARN, LogTags.SDK_LIB, "The Calbeno SDK has not been started. Please check the documentation for the correct way to initialize the SDK.");
                    return false;
                }
            }

            // The SDK counts as started only once a Configuration is available
            return getSDKConfiguration() != null;
        }
    }

    /**
     * Run the Runnable now if the SDK is started, otherwise add it to a queue that can be executed later
     */
    public static void runInstantlyOrAddToQueueIfSdkNotStarted(Runnable runnable) {

        // If SDK not started
        if (!isCoreStarted()) {

            // Add to UnsubmittedRunnableQueue
            unsubmittedRunnableQueue.add(runnable);
        } else {

            // start
            runnable.run();
        }

    }

    /**
     * Submit a Runnable to be executed on the global sequential executor, otherwise add runnable to queue
     * for potential execution later
     */
    public static void submitRunnableOrAddToQueueIfSdkNotStarted(Runnable runnable) {

        // If SDK not started
        if (!isCoreStarted()) {

            // Add to UnsubmittedRunnableQueue
            unsubmittedRunnableQueue.add(runnable);
        } else {

            // submit, will be processed
            SequentialExecution.getGlobalSequentialExecutor().submit(runnable);
        }
    }

    /**
     * Submit all queued Runnable objects to the global sequential executor if there are any
     */
    public static void submitUnsubmittedRunnableQueue() {

        // Submit all runnable work
        while (!unsubmittedRunnableQueue.isEmpty()) {
            // Drains until empty, including items added by other threads during the loop.
            // Runnables queued by runInstantlyOrAddToQueueIfSdkNotStarted run here on the
            // executor, not on the caller's thread.
            SequentialExecution.getGlobalSequentialExecutor().submit(unsubmittedRunnableQueue.poll());
        }
    }

    /**
     * Clear unsubmittedRunnableQueue
     */
    public static void clearUnsubmittedRunnableQueue() {

        // Empty queue, discard what was holding
        unsubmittedRunnableQueue.clear();
    }
}
