/*
 * Holds a single name string for the review-and-confirm step, null until setName is called.
 */
package com.dormevel.app.model.payment;

/**
 * Class for Review Confirm Object
 */

public class ReviewConfirm {

    private String name;

    public ReviewConfirm () {

    }

    public String getName() {
        return name;
    }


    public void setName(String name) {
        this.name = name;
    }
}
