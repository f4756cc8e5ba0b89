package com.calbeno.xm.sdk.common.configuration;

import android.content.Context;

import com.calbeno.xm.sdk.common.rulesEngine.configuration.RulesEngineConfiguration;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

/**
 * The SDK configuration: measures, invite look, contact details, CPPs and runtime flags.
 */
public interface IConfiguration {

    enum ConfigSource {
        NotSet("notSet"),
        Default("default"),
        File("file"),
        JsonString("jsonString"),
        Remote("remote"),
        FCP("fcp"),
        Configurator("configurator");

        private final String name;

        ConfigSource(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * How the invite reaches the user: shown in the app, shown on exit, a survey on exit, or a
     * link sent to a contact.
     */
    enum NotificationType {
        IN_SESSION,
        EXIT_INVITE,
        EXIT_SURVEY,
        CONTACT
    }

    String getCustomerId();

    String getCustomerKey();

    String getAppName();

    String getAppId();

    void setAppId(String appId);

    String getDatacenter();

    void setDatacenter(String datacenter);

    String getConfigurationContainer();

    void setConfigurationContainer(String configurationContainer);

    NotificationType getNotificationType();

    Invite getInvite();

    String getCustomLogoPath();

    boolean getSupportLandscape();

    boolean shouldUseLocalNotification();

    boolean isEmailOnlyContactNotification();

    List<String> getWhiteListedHosts();

    CountryCodeConfiguration getCountryCodeConfiguration();

    List<MeasureConfigurationInternal> getMeasureConfigs();

    void addMeasure(MeasureConfigurationInternal measure);

    void clearMeasures();

    /**
     * The surveys of the "surveyManagement" object, empty without one.
     */
    List<MeasureConfigurationInternal> getSurveyManagementSurveyConfigs();

    JsonObject getSMConfiguration();

    RulesEngineConfiguration getREConfiguration();

    /**
     * The digital surveys; never null for a loaded configuration.
     */
    DigitalConfiguration getDigital();

    /**
     * For a null name, the first digital survey's.
     */
    String getDigitalSurveyIdForName(String name);

    double getCompletionPageDelayForName(String name);

    String getDefaultDigitalSurveyName();

    List<String> getAllAvailableDigitalSurveyNames();

    ContactType getPreferredContactType();

    void setPreferredContactType(ContactType contactType);

    String getContactDetails(ContactType contactType);

    void setContactDetails(ContactType contactType, String contactDetails);

    Map<ContactType, String> getAllContactDetails();

    Map<String, String> getCpps();

    void addCpp(String key, String value, boolean persist);

    void appendCPPValue(String key, String value, boolean persist);

    void setCPPValueFromArray(String key, String[] values, boolean persist);

    void removeCpp(String key);

    void loadPersistedCPPs();

    Boolean shouldSkipPoolingCheck();

    void setSkipPooling(Boolean skip);

    Boolean isDebugLoggingEnabled();

    void setDebugLoggingEnabled(Boolean enabled);

    Boolean isQaLoggingEnabled();

    void setQaLoggingEnabled(Boolean enabled);

    Boolean isEventLoggingEnabled();

    void setEventLoggingEnabled(Boolean enabled);

    Boolean isPerfLoggingEnabled();

    void setPerfLoggingEnabled(Boolean enabled);

    String getRawJSON();

    void setRawJSON(String json);

    String getSha256Hash();

    void setSha256Hash(String hash);

    /**
     * True when the hash differs from the one stored at the last start; the new hash is stored.
     */
    boolean checkIfNewConfigurationAndPersistHashIfNecessary(Context context);
}
