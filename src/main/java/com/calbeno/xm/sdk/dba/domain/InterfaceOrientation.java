/*
 * Records the interface size and orientation, as height, width and an Orientation value, under the
 * JSON names height, width and orientation, with interfaceOrientation as its type key. equals and
 * hashCode use those three fields alone.
 */
package com.calbeno.xm.sdk.dba.domain;

import com.google.gson.annotations.SerializedName;

/**
 * An orientation object
 *
 */
public class InterfaceOrientation extends DomainData {

    @SerializedName("height")
    private int height;

    @SerializedName("orientation")
    private Orientation orientation;

    @SerializedName("width")
    private int width;

    public InterfaceOrientation(){
        // Gson constructor
    }


    public InterfaceOrientation(int height, Orientation orientation, int width) {
        this.height = height;
        this.orientation = orientation;
        this.width = width;
    }


    @Override
    public String getTypeKey() {
        return "interfaceOrientation";
    }


    public int getHeight() {
        return height;
    }


    public void setHeight(int height) {
        this.height = height;
    }


    public void setWidth(int width) {
        this.width = width;
    }


    public void setOrientation(Orientation orientation) {
        this.orientation = orientation;
    }


    public Orientation getOrientation() {
        return orientation;
    }


    public int getWidth() {
        return width;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof InterfaceOrientation)) return false;

        InterfaceOrientation that = (InterfaceOrientation) o;

        if (height != that.height) return false;
        if (width != that.width) return false;
        // Enum constants are single instances, so == is enough and also treats two nulls as equal.
        return orientation == that.orientation;

    }


    @Override
    public int hashCode() {
        // A null orientation counts as 0; with it null, width 10 and height 20 the result is
        // 0*31+10 = 10, then 10*31+20 = 330.
        int result = orientation != null ? orientation.hashCode() : 0;
        result = 31 * result + width;
        result = 31 * result + height;
        return result;
    }


    /**
     * Each constant carries a type string equal to its own name, and toString returns that string.
     */
    public enum Orientation {
        LEFT("LEFT"),
        RIGHT("RIGHT"),
        PORTRAIT("PORTRAIT"),
        DOWN("DOWN"),
        UNDEFINED("UNDEFINED");

        @SerializedName("type")
        private String type;

        Orientation(String type) {
            this.type = type;
        }

        @Override
        public String toString() {
            return this.type;
        }
    }
}
