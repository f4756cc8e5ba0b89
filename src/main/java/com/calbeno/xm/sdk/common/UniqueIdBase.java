package com.calbeno.xm.sdk.common;

import androidx.compose.material3.L3_2;

import java.util.Random;

abstract public class UniqueIdBase {
    /**
     * Seen as -1 only by getId calls made during the constructor's own assignment.
     */
    protected long storedId = -1L;

    /**
     * Generates a numeric unique ID
     *
     * @return Numeric unique ID
     */
    public long generateId() {

        // System time followed by five random digits
        long id = Long.parseLong(System.currentTimeMillis() + randomDigits(5));

        return id;
    }

    /**
     * Generates a string of random digits
     *
     * @param digitCount Number of digits
     * @return Random digits as a string
     */
    private String randomDigits(int digitCount) {
        Random random = new Random();
        String value = "";

        for (int i = 0; i < digitCount; i++) {
            value = L3_2.a(value).append(random.nextInt(10)).toString();
        }

        return value;
    }

    public UniqueIdBase() {
        // The subclass getId runs before subclass field initializers and constructor body.
        this.storedId = this.getId();
    }

    /**
     * Overridden method should return id
     *
     * @return Overridable for return value
     */
    abstract public long getId();

    abstract public void reset();

    /**
     * Retrieves ID as a number
     *
     * @return Returns numeric unique id
     */
    public long asNumber() {
        // Reads getId() afresh rather than storedId.
        return this.getId();
    }

    /**
     * Retrieves ID as a string
     *
     * @return Returns string unique id
     */
    public String asString() {
        return String.valueOf(this.getId());
    }
}
