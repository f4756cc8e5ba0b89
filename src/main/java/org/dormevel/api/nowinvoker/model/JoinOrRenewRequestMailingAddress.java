package org.dormevel.api.nowinvoker.model;

/**
 * The mailing address part of a JoinOrRenewRequest. The app sets no field of it.
 */
public class JoinOrRenewRequestMailingAddress {

}
