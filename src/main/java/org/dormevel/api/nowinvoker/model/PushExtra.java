package org.dormevel.api.nowinvoker.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PushExtra {

  /**
   * The JSON key is uppercase "URL" while the field is lowercase. Renaming the field leaves the
   * wire name unchanged.
   */
  @SerializedName("URL")
  private String url = null;
  @SerializedName("tags")
  private ArrayList<DictionaryKV> tags = null;

/**
   * [deep link or web link sent as extra parameter with the push message]
   *
   * @return url
  **/
  public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }

/**
 * Returns the stored list itself, so changes to it show up in this object.
 */
public ArrayList<DictionaryKV> getTags() {
    return tags;
  }

  public void setTags(ArrayList<DictionaryKV> tags) {
    this.tags = tags;
  }
}
