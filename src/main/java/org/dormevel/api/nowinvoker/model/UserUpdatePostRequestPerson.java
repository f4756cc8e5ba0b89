package org.dormevel.api.nowinvoker.model;

/**
 * The person part of a UserUpdatePostRequest. The app sets no field of it.
 */
public class UserUpdatePostRequestPerson {

}
