package org.dormevel.api.nowinvoker.model;

/**
 * The PayPal part of a JoinOrRenewRequest. The app sets no field of it.
 */
public class JoinOrRenewRequestPaypalPayment {

}
