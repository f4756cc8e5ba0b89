// Stand-in for the Adobe Experience Platform Mobile SDK (no registry serves it): the Audience extension, registered and otherwise unused.
package com.adobe.marketing.mobile;

public final class Audience {
    public static final Class<? extends Extension> EXTENSION = Extension.class;

    private Audience() {
    }
}
