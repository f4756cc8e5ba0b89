package com.dormevel.app.model.payment;

/**
 * Class for Alternative Payment Method Object
 */

public class AlternativePaymentMethod {

    /**
     * It carries no state, so instances differ only by their type.
     */
    public AlternativePaymentMethod() {

    }

}
