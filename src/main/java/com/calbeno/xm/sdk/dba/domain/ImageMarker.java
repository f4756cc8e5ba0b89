package com.calbeno.xm.sdk.dba.domain;

/**
 * DomainData marking an image
 *
 */
public class ImageMarker extends DomainData {

    /**
     * Has no fields of its own; the type key alone marks it.
     */
    @Override
    public String getTypeKey() {
        return "imageMarker";
    }
}
