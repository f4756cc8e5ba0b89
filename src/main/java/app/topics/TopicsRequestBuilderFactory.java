/*
 * Returns a new GetTopicsRequest.Builder on each call for the caller to configure and build.
 */
package app.topics;

import android.adservices.topics.GetTopicsRequest;

/** Creates Topics API request builders. */
public final class TopicsRequestBuilderFactory {

    public static GetTopicsRequest.Builder createTopicsRequestBuilder() {
        return new GetTopicsRequest.Builder();
    }
}
