/*
 * Plain holder pairing two int resource ids, one for dark and one for light; both default to 0.
 */
package com.dormevel.app.model.utility;

public class ImageType {
  private int darkResId;
  private int lightResId;

  public int getDarkResId() {
    return darkResId;
  }

  public int getLightResId() {
    return lightResId;
  }

  public void setDarkResId(int darkResId) {
    this.darkResId = darkResId;
  }

  public void setLightResId(int lightResId) {
    this.lightResId = lightResId;
  }
}
