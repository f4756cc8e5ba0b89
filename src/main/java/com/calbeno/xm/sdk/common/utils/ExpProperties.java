/*
 * Holds SDK service settings read from Environment in one shared instance. The domain, protocol
 * and version are copied once when that instance is built and can then be overridden by setters,
 * while the other getters read Environment on every call. tearDown drops the instance so the next
 * instance() call builds a new one and reloads settings.
 */
package com.calbeno.xm.sdk.common.utils;

import com.calbeno.xm.sdk.common.environment.AbstractBaseEnvironment;
import com.calbeno.xm.sdk.common.environment.Environment;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ExpProperties {
  private static ExpProperties sInstance = null;

  protected String urlDomain, protocol;
  private String version;

  private ExpProperties() {
    loadSettings();
  }

  private void loadSettings() {
    urlDomain = Environment.getAsString(AbstractBaseEnvironment.EnvItemTypes.CALBENO_SDK_DBA_BASE_URL);
    protocol = Environment.getAsString(AbstractBaseEnvironment.EnvItemTypes.CALBENO_SDK_DBA_SERVICE_PROTOCOL);
    setVersion(Environment.getAsString(AbstractBaseEnvironment.EnvItemTypes.CALBENO_SDK_VERSION));
  }

  public static ExpProperties instance() {
    if (null == sInstance)
      sInstance = new ExpProperties();
    return sInstance;
  }

  public boolean getBlacklistEnabled()         { return Environment.getAsBoolean(AbstractBaseEnvironment.EnvItemTypes.CALBENO_SDK_DBA_BLACKLIST_ENABLED); }
  /**
   * Returns the raw Environment value, unlike getVersion, which holds only the numeric part
   * extracted by setVersion.
   */
  public String getBuildVersion()              { return Environment.getAsString(AbstractBaseEnvironment.EnvItemTypes.CALBENO_SDK_VERSION); }
  public String getEnv()                       { return Environment.getAsString(AbstractBaseEnvironment.EnvItemTypes.CALBENO_SDK_ENV); }
  public String getEventContentType()          { return Environment.getAsString(AbstractBaseEnvironment.EnvItemTypes.CALBENO_SDK_DBA_EVENT_CONTENT_TYPE); }
  public float getFreeSpaceLimit()             { return Environment.getAsFloat(AbstractBaseEnvironment.EnvItemTypes.CALBENO_SDK_DBA_FREE_SPACE_LIMIT); }
  public int getJsonVersion()                  { return Environment.getAsInt(AbstractBaseEnvironment.EnvItemTypes.CALBENO_SDK_DBA_JSON_VERSION); }
  public String getProtocol()                  { return protocol; }
  public float getStorageLimit()               { return Environment.getAsFloat(AbstractBaseEnvironment.EnvItemTypes.CALBENO_SDK_DBA_STORAGE_LIMIT); }
  /**
   * Appends a fixed REST path to the current domain, so a domain of "d" yields "d/rec/rest"; a
   * change made through setUrlBase shows up here.
   */
  public String getUrlBase()                   { return new StringBuilder().append(urlDomain).append("/rec/rest").toString(); }
  public String getUrlDomain()                 { return urlDomain; }
  public String getVersion()                   { return version; }

  public void setProtocol(String protocol) { this.protocol = protocol; }
  public void setUrlBase(String base) { urlDomain = base; }
  public void setVersion(String version) {
    // At each position the alternatives are tried longest first, so "v2.5.1-beta" yields "2.5.1"
    // and "build 7" yields "7".
    Pattern pattern = Pattern.compile("[0-9]+\\.[0-9]+\\.[0-9]+|[0-9]+\\.[0-9]+|[0-9]+");
    Matcher matcher = pattern.matcher(version);

    // When no digits are found the previous version is kept, which is null if nothing was ever
    // matched.
    if (matcher.find())
      this.version = matcher.group();
  }

  public void tearDown() {
    sInstance = null;
  }
}
