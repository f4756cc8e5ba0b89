package com.dormevel.app.model.user;

import java.io.Serializable;

/**
 * One identity challenge offered for a member found by search. No field of it is read.
 */
public class Challenge implements Serializable {
}
