package org.dormevel.api.nowinvoker.model;

/**
 * The spouse part of a UserUpdatePostRequest. The app sets no field of it.
 */
public class UserUpdatePostRequestSpouse {

}
