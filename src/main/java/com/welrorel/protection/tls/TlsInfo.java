package com.welrorel.protection.tls;

import com.welrorel.protection.functional.Maybe;

import java.security.cert.Certificate;

/** The TLS session of a response: its cipher suite, when known, and the server's certificates. */
public final class TlsInfo {
    public final Maybe<String> cipherSuite;
    public final Certificate[] serverCertificates;

    public TlsInfo(Maybe<String> cipherSuite, Certificate[] serverCertificates) {
        this.cipherSuite = cipherSuite;
        this.serverCertificates = serverCertificates;
    }
}
