package org.dormevel.api.nowinvoker.model;

/**
 * The billing address part of a JoinOrRenewRequest. The app sets no field of it.
 */
public class JoinOrRenewRequestBillingAddress {

}
