package com.welrorel.protection.util;

import java.nio.charset.Charset;

public final class Charsets {
    /** UTF-8, used for every request body. */
    public static final Charset DEFAULT = Charset.forName("UTF-8");

    private Charsets() {
    }
}
