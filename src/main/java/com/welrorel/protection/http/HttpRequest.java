package com.welrorel.protection.http;

import com.welrorel.protection.functional.Maybe;

import java.net.URL;
import java.util.Map;

/** What HttpFetcher sends: method, URL, headers and an optional body. */
public final class HttpRequest {
    public enum Method { GET, POST }

    public final Method method;
    public final URL url;
    public final Map<String, String> headers;
    public final Maybe<String> body;

    public HttpRequest(Method method, URL url, Map<String, String> headers, Maybe<String> body) {
        this.method = method;
        this.url = url;
        this.headers = headers;
        this.body = body;
    }
}
