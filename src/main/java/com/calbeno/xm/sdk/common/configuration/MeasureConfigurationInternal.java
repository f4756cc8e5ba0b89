package com.calbeno.xm.sdk.common.configuration;

import android.app.Application;
import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.calbeno.xm.sdk.common.CoreContext;
import com.calbeno.xm.sdk.common.constants.Values;
import com.calbeno.xm.sdk.common.storyEngine.enums.PresentationModes;
import com.calbeno.xm.sdk.common.utils.Util;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * Measure configuration: the criteria that control whether or not a survey is shown,
 * together with its presentation settings.
 */
public class MeasureConfigurationInternal implements Serializable
{
   /** value to disable various checks (such as launch count or days since first launch) */
   public static final int DISABLED = Integer.MAX_VALUE;

   /**
    * Keys are looked up as "surveyid_" plus a lowercased locale, such as "surveyid_en_us" or
    * "surveyid_en". Values are survey IDs. The map may be null after deserialization or
    * setLocalizedSurveyIds, and hasLocalizedSurveys allows for that.
    */
   @SerializedName("localization")
   private Map<String, String> localizedSurveyIds = new HashMap<>();

    /**
     * Pagination type of the survey
     */
   @SerializedName("paginationType")
   private String paginationType = "";

    /**
     * Survey ID
     */
    @SerializedName("surveyId")
    private String defaultSurveyId = "";

   /**
    * Presentation mode
    */
   @SerializedName("presentationMode")
   protected PresentationModes presentationMode = PresentationModes.FULLSCREEN;
   /**
    * Number of seconds for autoclose
    */
   @SerializedName("autoCloseDelay")
   protected int autoCloseDelay = Values.DEFAULT_AUTOCLOSE_DELAY_SECONDS;


   @SerializedName("name")
   protected String name = "";
   @SerializedName("url")
   protected String url = "";
   @SerializedName("samplingRate")
   protected int samplingRate = 100;
   /**
    * The max* limits default to DISABLED. A limit left at DISABLED is also left out of toString.
    */
   @SerializedName("launchCount")
   protected int maxLaunchCount = DISABLED;
   @SerializedName("daysSinceFirstLaunch")
   protected int maxDaysSinceFirstLaunch = DISABLED;
   @SerializedName("daysSinceLastLaunch")
   protected int maxDaysSinceLastLaunch = DISABLED;
   @SerializedName("pageViews")
   protected int maxPageViews = DISABLED;
   @SerializedName("significantEventThresholds")
   protected Map<String, Integer> significantEventThresholds = new HashMap<>();
   /**
    * Nested configurations of the same type. toString prints only their limits and thresholds.
    */
   @SerializedName("combinedCriteria")
   protected ArrayList<MeasureConfigurationInternal> combinedCriteria = new ArrayList<>();

   @SerializedName("surveyStyle")
   protected String surveyStyle = "";
   @SerializedName("surveyType")
   protected String surveyType = "";

   @SerializedName("projectId")
   protected String projectId;

    @SerializedName("campaignId")
   protected String campaignId;

   @SerializedName("groupId")
   protected String groupId;

   /**
    * Null means the global configuration's type is used; see getNotificationType.
    */
   @SerializedName("notificationType")
   protected IConfiguration.NotificationType notificationType;

   /**
    * Transient, so it is null after deserialization and is looked up again from CoreContext when
    * needed.
    */
   private transient Application application;

   public MeasureConfigurationInternal() {
   }

   public MeasureConfigurationInternal(String pSurveyId) {
      defaultSurveyId = pSurveyId;
   }

   /**
    *
    * @param eventName - the event used in the significant events structure
    * @param threshold - the value compared with this in the map
    * @return - the reference to the current object. Useful for chaining calls.
    */
   public MeasureConfigurationInternal addSignificantEventThreshold(String eventName, int threshold)
   {
      // An existing threshold for the same event is replaced.
      significantEventThresholds.put(eventName, threshold);
      return this;
   }

   /**
    * Method to be overridden if needed
    */
   public Class<?> getSurveyActivityClass() {
      return null;
   }

   /**
    * Method to be overridden if needed
    */
   public Class<?> getNotificationWorkerClass() {
      return null;
   }

   /**
    * Method to be overridden if needed
    */
   public Class<?> getContactInfoTextViewClass() {
      return null;
   }


    /**
     *
     * @return - presentation mode
     */
    public PresentationModes getPresentationMode()
    {
        return presentationMode;
    }

    /**
     *
     * @return - int: value in seconds
     */
    public int getAutoCloseDelay()
    {
        return autoCloseDelay;
    }


    public void setPresentationMode(String pMode) {
      // The input is upper-cased, so "fullscreen" selects FULLSCREEN. A null mode throws
      // NullPointerException. An unknown name throws IllegalArgumentException from valueOf. In
      // both cases the current mode is unchanged.
      final String modeId = pMode.toUpperCase();
      PresentationModes mode = PresentationModes.valueOf(modeId);
      presentationMode = mode;
    }

    public void setAutoCloseDelay(int pSeconds) {
      autoCloseDelay = pSeconds;
    }



    private String getPagination() {
        return paginationType;
    }

    public void setPagination(String pPaginationType) {
        paginationType = pPaginationType;
    }

    public PaginationType getPaginationType() {
        return PaginationType.getPaginationTypeForString(getPagination());
    }

    /**
     * Method to be overridden if needed
     */
    public Map<String, String> getParameters() {
        return new HashMap<>();
    }

    private boolean hasLocalizedSurveys() {
        return !(localizedSurveyIds == null || localizedSurveyIds.isEmpty());
    }

   public String getCampaignId() {
      return campaignId;
   }

   public String getGroupId() {
      return groupId;
   }

    /**
     * 현재 기기에서 구성된 다국어 설정과 최대한 일치하는 조사 ID를 반환합니다.
     * 현재 설정과 일치하는 구성된 조사가 없으면 기본 조사 ID를 반환합니다.
     *
     * @return - 다국어 캠페인인 경우 조사 ID, 그 외에는 기본 조사 ID
     */
    public String getLocalizedOrDefaultSurveyId() {
        // Without a localization map the default ID is used whatever the locale.
        if (!hasLocalizedSurveys()) {
            return defaultSurveyId;
        }

        final String currentLocale = getCurrentLocale();
        // simple case - current locale exactly matches a surveyId
        if (currentLocale != null) {
            // Two lookups, most specific first. For locale "en_US" it tries "surveyid_en_us", then
            // the language-only "surveyid_en". If neither is present, it returns the default ID.
            String lc = currentLocale.toLowerCase();
            String localeSpecificKey = "surveyid_" + lc;
            if (localizedSurveyIds.containsKey(localeSpecificKey)) {
                return localizedSurveyIds.get(localeSpecificKey);
            } else {
                // next simplest case - one of our surveys matches the language part
                String[] localeInfo = lc.split("_");
                if (localeInfo.length > 0) {
                    localeSpecificKey = "surveyid_" + localeInfo[0];
                    if (localizedSurveyIds.containsKey(localeSpecificKey)) {
                        return localizedSurveyIds.get(localeSpecificKey);
                    }
                }
            }
        }

        return defaultSurveyId;
    }

    /**
     * Returns the Locale.toString() form, such as "en_US", or null when no Application is known.
     */
    private String getCurrentLocale() {


        // Fall back to the application held by CoreContext
        if (application == null) {
            CoreContext corecontext = CoreContext.getInstance();
            if (corecontext != null) {
                // Cached in the field, so later calls skip the CoreContext lookup.
                this.application = corecontext.getApplication();
            }
        }

        if (application == null) {
            return null;
        }

        android.content.res.Configuration config = application.getResources().getConfiguration();
        return config.locale.toString();
    }



    /**
     *
     * @return - survey type string
     */
    public String getSurveyType() {
      return surveyType;
   }

    /**
     *
     * @return - SurveyType value for survey type
     */
    public SurveyType getSurveyTypeType() {
        return SurveyType.getTypeForString(getSurveyType());
    }

   /**
    *
    * @return - ArrayList of MeasureConfiguration objects to compare combined limits with
    */
   public ArrayList<MeasureConfigurationInternal> getCombinedCriteria()
   {
      // Returns the live list, so changes to it affect this configuration.
      return combinedCriteria;
   }

   /**
    *
    * @param pCombinedCriteria - the combined criteria set of MeasureConfiguration objects to combine with
    */
   public void setCombinedCriteria(ArrayList<MeasureConfigurationInternal> pCombinedCriteria)
   {
      // Stores the given list by reference.
      combinedCriteria = pCombinedCriteria;
   }



   public int getMaxLaunchCount()
   {
      return this.maxLaunchCount;
   }

   public int getSamplingRate()
   {
      return this.samplingRate;
   }

   public int getMaxDaysSinceFirstLaunch()
   {
      return this.maxDaysSinceFirstLaunch;
   }

   public int getMaxDaysSinceLastLaunch()
   {
      return this.maxDaysSinceLastLaunch;
   }

   public int getMaxPageViews()
   {
      return this.maxPageViews;
   }

   public void setSamplingRate(int pVal)
   {
      this.samplingRate = pVal;
   }

   public void setMaxLaunchCount(int pVal)
   {
      this.maxLaunchCount = pVal;
   }

   public void setMaxDaysSinceFirstLaunch(int pVal)
   {
      this.maxDaysSinceFirstLaunch = pVal;
   }

   public void setMaxDaysSinceLastLaunch(int pVal)
   {
      this.maxDaysSinceLastLaunch = pVal;
   }

   public void setMaxPageViews(int pVal)
   {
      this.maxPageViews = pVal;
   }

   public String getSurveyUrl()
   {
      return url;
   }

   public void setUrl(String pUrl)
   {
      url = pUrl;
   }

   public void setType(@NotNull SurveyType pType)
   {
      surveyType = pType.toString();
   }

   public void setSurveyType(String pType)
   {
      surveyType = pType;
   }


   public void setLocalizedSurveyIds(Map<String, String> localizedSurveyIds) {
        this.localizedSurveyIds = localizedSurveyIds;
    }

   public Map<String, Integer> getSignificantEventThresholds()
   {
      return significantEventThresholds;
   }

   public void setSurveyId(String pId)
   {
      defaultSurveyId = pId;
   }

   public String getSurveyId()
   {
      return getLocalizedOrDefaultSurveyId();
   }

   /**
    *
    * @return - The survey name (set from config)
    */
   public String getName()
   {
      return name;
   }

   public void setName(String pName)
   {
      name = pName;
   }

   public void setSignificantEventThresholds(Map<String, Integer> pList)
   {
      significantEventThresholds = pList;
   }
   public int getSignificantEventThreshold(String pEventName)
   {
      // Events without a configured threshold report 0.
      int retVal = 0;
      if(significantEventThresholds.containsKey(pEventName))
      {
         retVal = significantEventThresholds.get(pEventName);
      }
      return retVal;
   }

   public String getSurveyStyle()
   {
      return surveyStyle;
   }

   public SurveyStyle getSurveyStyleType()
   {
      return SurveyStyle.getStyleForString(getSurveyStyle());
   }

   public void setSurveyStyle(String pVal)
   {
      surveyStyle = pVal;
   }

    /**
     * @return URL encoded survey style, or an empty string for the legacy style
     */
    public String getURLEncodedSurveyStyle() {
        String retVal;
        SurveyStyle surveyStyle = getSurveyStyleType();
        retVal = surveyStyle.toString();
        // The legacy style is sent as an empty string. Every other style is URL-encoded.
        if (getSurveyStyleType() == SurveyStyle.LEGACY) {
            retVal = "";
        } else {
            retVal = Util.encode(retVal);
        }
        return retVal;
    }



   public String getURLEncodedSID() {
        // Encodes the locale-specific ID when one matches, so the result depends on the device
        // locale at call time.
        return Util.encode(getLocalizedOrDefaultSurveyId());
    }


   /**
    * Method for hashCode
    * @return int: the hashCode for this object
    */
   @Override
   public int hashCode()
   {
      // Uses the same four fields as equals, so keep the two in step when adding fields.
      // Arithmetic wraps on overflow, which happens with DISABLED limits.
      int result = (31*maxLaunchCount)+maxDaysSinceFirstLaunch;
      result = (31 * result) + defaultSurveyId.hashCode();
      result = (31 * result) + (significantEventThresholds != null ? significantEventThresholds.hashCode() : 0);
      return result;
   }

   /**
    * Method for equals
    * @param o - object to compare current object to
    * @return boolean: true -> objects have the same content, false -> NOPE.
    */
   @Override
   public boolean equals(Object o)
   {
      if (this == o)
      {
         return true;
      }

      if (o == null || getClass() != o.getClass())
      {
         return false;
      }

      MeasureConfigurationInternal that = (MeasureConfigurationInternal) o;

      // Only launch count, days since first launch, thresholds and the default survey ID count
      // here. URL, style, combined criteria and other settings do not affect equality.
      if (maxDaysSinceFirstLaunch != that.maxDaysSinceFirstLaunch)
      {
         return false;
      }
      if (maxLaunchCount != that.maxLaunchCount)
      {
         return false;
      }
      if (significantEventThresholds != null ?
              !significantEventThresholds.equals(that.significantEventThresholds) :
              that.significantEventThresholds != null)
      {
         return false;
      }
      if (!defaultSurveyId.equals(that.defaultSurveyId))
      {
         return false;
      }

      // all equal!
      return true;
   }

    /**
     * Checks whether the criteria associated with this object allow the survey to be displayed.
     *
     * @param pModifiedCurrentLaunchCount - Number of launches (or other counts) that have occurred.
     * @param pCurrentDate - date passed to the eligibility check
     * @param pOtherDate - second date passed to the eligibility check
     * @param pSignificantEventsMap - map of significant events previously created.
     * @param pPageViewCount - number of page views
     * @return a boolean indicating if we're able to display the criteria associated with this object
     */
    public boolean isEligible(int pModifiedCurrentLaunchCount, Date pCurrentDate, Date pOtherDate, Map<String, SignificantEvent> pSignificantEventsMap, int pPageViewCount) {
        // The checker takes page views before the second date. Keep that order when changing
        // either signature.
        MeasureEligibilityEvaluator eligibilityChecker = new MeasureEligibilityEvaluator(this, pModifiedCurrentLaunchCount, pCurrentDate, pSignificantEventsMap,
                pPageViewCount, pOtherDate);
        return eligibilityChecker.matchesAny();
    }

   @Override
    public String toString() {
       final StringBuilder sb = new StringBuilder();

       // prefer the survey name, fall back to the encoded survey ID
       String surveyId = getName();
       if (surveyId == null || surveyId.isEmpty()) {
          surveyId = getURLEncodedSID();
       }

       sb.append("Measure:\n");
       // Indentation uses non-breaking spaces.
       sb.append("\u00A0\u00A0surveyId: " + surveyId + ",\n");

       // Limits equal to DISABLED are omitted.
       sb.append(getMaxLaunchCount() != DISABLED ? "\u00A0\u00A0launchCount: " + getMaxLaunchCount() + ",\n" : "");

       sb.append(getMaxDaysSinceFirstLaunch() != DISABLED ? "\u00A0\u00A0daysSinceLaunch: " + getMaxDaysSinceFirstLaunch() + ",\n" : "");

       sb.append(getMaxDaysSinceLastLaunch() != DISABLED ? "\u00A0\u00A0daysSinceLastLaunch: " + getMaxDaysSinceLastLaunch() + ",\n" : "");

       sb.append(getMaxPageViews() != DISABLED ? "\u00A0\u00A0pageView: " + getMaxPageViews() + ",\n" : "");

       sb.append("\u00A0\u00A0surveyStyle: " + getURLEncodedSurveyStyle() + ",\n");

       if (getSignificantEventThresholds() != null && getSignificantEventThresholds().size() > 0) {
         sb.append("\u00A0\u00A0significantEventThresholds:\n");
         Map<String, Integer> significantEvents = getSignificantEventThresholds();
         final Iterator<String> iterator = significantEvents.keySet().iterator();
           while (iterator.hasNext()) {
             String event = iterator.next();
               // The last entry ends without a trailing comma.
               sb.append("\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0" + event + ": " + significantEvents.get(event) + (iterator.hasNext() ? ", \n" : "\n"));
           }
       }

       if (getCombinedCriteria() != null && getCombinedCriteria().size() > 0) {
         sb.append("\u00A0\u00A0combinedCriteria:\n");
         for (MeasureConfigurationInternal criteria : getCombinedCriteria()) {
           sb.append(criteria.getMaxLaunchCount() != DISABLED ? "\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0launchCount: " + criteria.getMaxLaunchCount() + ",\n" : "");

           sb.append(criteria.getMaxDaysSinceFirstLaunch() != DISABLED ? "\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0daysSinceLaunch: " + criteria.getMaxDaysSinceFirstLaunch() + ",\n" : "");

           sb.append(criteria.getMaxDaysSinceLastLaunch() != DISABLED ? "\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0daysSinceLastLaunch: " + criteria.getMaxDaysSinceLastLaunch() + ", \n" : "");

           sb.append(criteria.getMaxPageViews() != DISABLED ? "\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0pageView: " + criteria.getMaxPageViews() + ",\n" : "");

           if (criteria.getSignificantEventThresholds() != null && criteria.getSignificantEventThresholds().size() > 0) {
             sb.append("\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0significantEventThresholds:\n");
             Map<String, Integer> significantEvents = criteria.getSignificantEventThresholds();
             final Iterator<String> it2 = significantEvents.keySet().iterator();
               while (it2.hasNext()) {
                 String event = it2.next();
                   sb.append("\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0" + event + ": " + significantEvents.get(event) + (it2.hasNext() ? ", \n" : "\n"));
               }
             }
         }
      }
         sb.append("\n");
   return sb.toString();
   }


    /**
     * A Measure configuration setting whether email only contacts should be shown or not.
     */
    public boolean isEmailOnly() {
        boolean retVal = false;
        CoreContext coreContext = getContext();

        if (coreContext != null && coreContext.getConfiguration() != null) {
            // False when no CoreContext or configuration is available.
            retVal = coreContext.getConfiguration().isEmailOnlyContactNotification();
        }

        return retVal;
   }


    private CoreContext getContext() {
        CoreContext coreContext;

        // A set Application is passed to getInstance. Otherwise the existing instance is used, and
        // it may be null.
        if (application != null) {
            coreContext = CoreContext.getInstance(application);
        } else {
            coreContext = CoreContext.getInstance();
        }
        return coreContext;
    }

    public String getUrl() {
        return url;
    }

    public IConfiguration.NotificationType getNotificationType() {
      // A per-measure type takes precedence over the global configuration's.
      if (notificationType != null) {
        return notificationType;
      }
      CoreContext coreContext = getContext();
      if (coreContext == null || coreContext.getConfiguration() == null) {
        return null;
      }
      return coreContext.getConfiguration().getNotificationType();
    }

    public void setNotificationType(String notificationType) {
      // Null keeps the current value. The name is matched case-sensitively, and an unknown one
      // throws IllegalArgumentException.
      if (notificationType != null)
      {
        this.notificationType = IConfiguration.NotificationType.valueOf(notificationType);
      }
   }


    public void setProjectId(String id){
        this.projectId = id;
    }

    public String getProjectId(){ return projectId; }

    public void setCampaignId(String id){
        this.campaignId = id;
    }

    public void setGroupId(String id){
        this.groupId = id;
    }

    public void setContext(Application application) {
        this.application = application;
    }
}
