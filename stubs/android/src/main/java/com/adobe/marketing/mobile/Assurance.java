// Stand-in for the Adobe Experience Platform Mobile SDK (no registry serves it): the Assurance extension, registered and otherwise unused.
package com.adobe.marketing.mobile;

public final class Assurance {
    public static final Class<? extends Extension> EXTENSION = Extension.class;

    private Assurance() {
    }
}
