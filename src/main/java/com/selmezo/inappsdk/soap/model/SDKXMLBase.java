package com.selmezo.inappsdk.soap.model;

/**
 * A named XML node in a namespace.
 */
public class SDKXMLBase {
    private String namespace;
    private String name;

    public SDKXMLBase(String namespace, String name) {
        this.namespace = namespace;
        this.name = name;
    }

    SDKXMLBase() {
    }

    public String getNamespace() {
        return namespace;
    }

    public String getName() {
        return name;
    }
}
