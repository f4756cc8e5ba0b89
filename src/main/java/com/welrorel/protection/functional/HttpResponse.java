package com.welrorel.protection.functional;

import com.welrorel.protection.tls.TlsInfo;

import java.util.List;
import java.util.Map;

/** A complete HTTP response: status, headers, the TLS session if any, and the whole body. */
public final class HttpResponse {
    public final int code;
    public final boolean successful;
    public final Map<String, List<String>> headers;
    public final Maybe<TlsInfo> tls;
    public final byte[] body;

    private HttpResponse(int code, boolean successful, Map<String, List<String>> headers, Maybe<TlsInfo> tls, byte[] body) {
        this.code = code;
        this.successful = successful;
        this.headers = headers;
        this.tls = tls;
        this.body = body;
    }

    public static HttpResponse create(int code, boolean successful, Map<String, List<String>> headers, Maybe<TlsInfo> tls, byte[] body) {
        return new HttpResponse(code, successful, headers, tls, body);
    }
}
