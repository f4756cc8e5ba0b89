package com.calbeno.xm.sdk.common.configuration;

/**
 * How a survey pages its questions: one page per question, or all on one page.
 */
public enum PaginationType {
    PAGED,
    SINGLE;

    /**
     * Case-insensitive; anything else, null included, reads as PAGED.
     */
    public static PaginationType getPaginationTypeForString(String type) {
        for (PaginationType t : values()) {
            if (t.name().equalsIgnoreCase(type)) {
                return t;
            }
        }
        return PAGED;
    }
}
