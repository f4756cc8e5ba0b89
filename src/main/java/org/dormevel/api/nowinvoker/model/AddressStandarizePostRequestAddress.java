package org.dormevel.api.nowinvoker.model;

/**
 * The address part of an AddressStandarizePostRequest. The app sets no field of it.
 */
public class AddressStandarizePostRequestAddress {

}
