package com.calbeno.xm.sdk.common.network;

import java.util.LinkedHashMap;
import java.util.Map;

public class HeaderSet {
    private final Map<String, String> headers = new LinkedHashMap<>();

    public HeaderSet addHeader(String name, String value) {
        headers.put(name, value);
        return this;
    }

    public HeaderSet addContentType(String contentType) {
        return addHeader("Content-Type", contentType);
    }

    public Map<String, String> getHeaders() {
        return headers;
    }
}
