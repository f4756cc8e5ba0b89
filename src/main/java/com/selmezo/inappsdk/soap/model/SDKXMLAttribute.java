/*
 * Holds an XML attribute's string value alongside the namespace and name kept by the base class.
 */
package com.selmezo.inappsdk.soap.model;

public class SDKXMLAttribute extends SDKXMLBase {
    private String value;

    public SDKXMLAttribute(String namespace, String name, String value) {
        super(namespace, name);
        this.value = value;
    }

    SDKXMLAttribute() {
    }

    public String getValue() {
        return value;
    }
}
