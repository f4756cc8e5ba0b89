package org.dormevel.api.nowinvoker.model;

/**
 * One address of a UserUpdatePostRequest. The app sets no field of it.
 */
public class UserUpdatePostRequestAddressesItem {

}
