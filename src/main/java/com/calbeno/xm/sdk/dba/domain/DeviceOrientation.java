/*
 * Holds three angles, alpha, beta and gamma, as doubles under the same JSON names, with
 * deviceOrientation as its type key. Unlike DeviceInfo, equals and hashCode start from the
 * DomainData base, so whatever the base compares also takes part.
 */
package com.calbeno.xm.sdk.dba.domain;

import com.google.gson.annotations.SerializedName;

/**
 * Attitude of the device
 *
 */
public class DeviceOrientation extends DomainData {

    @SerializedName("alpha")
    private double alpha;

    @SerializedName("beta")
    private double beta;

    @SerializedName("gamma")
    private double gamma;

    public DeviceOrientation() {
        //Gson constructor
    }


    public DeviceOrientation(double alpha, double beta, double gamma) {
        this.alpha = alpha;
        this.beta = beta;
        this.gamma = gamma;
    }


    public void setAlpha(double alpha) {
        this.alpha = alpha;
    }

    public double getAlpha() {
        return alpha;
    }

    public double getBeta() {
        return beta;
    }

    @Override
    public String getTypeKey() {
        return "deviceOrientation";
    }


    public void setBeta(double beta) {
        this.beta = beta;
    }

    public void setGamma(double gamma) {
        this.gamma = gamma;
    }


    public double getGamma() {
        return gamma;
    }




    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DeviceOrientation)) return false;
        if (!super.equals(o)) return false;

        DeviceOrientation that = (DeviceOrientation) o;

        // Double.compare counts NaN equal to NaN and tells 0.0 from -0.0, which == does not.
        if (Double.compare(that.alpha, alpha) != 0) return false;
        if (Double.compare(that.beta, beta) != 0) return false;
        return Double.compare(that.gamma, gamma) == 0;

    }


    @Override
    public int hashCode() {
        int result = super.hashCode();
        long temp;
        // Both zeros give 0, and other values fold their 64 bits into an int by xor of the two
        // halves: alpha 1.0 has bits 0x3FF0000000000000, giving 0x3FF00000, that is 1072693248.
        temp = alpha != +0.0d ? Double.doubleToLongBits(alpha) : 0L;
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = beta != +0.0d ? Double.doubleToLongBits(beta) : 0L;
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = gamma != +0.0d ? Double.doubleToLongBits(gamma) : 0L;
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        return result;
    }
}
