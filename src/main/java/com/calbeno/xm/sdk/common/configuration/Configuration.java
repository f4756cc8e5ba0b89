package com.calbeno.xm.sdk.common.configuration;

import android.content.Context;
import android.content.SharedPreferences;

import com.calbeno.xm.sdk.common.CoreContext;
import com.calbeno.xm.sdk.common.rulesEngine.adapter.RulesEngineConfigurationAdapter;
import com.calbeno.xm.sdk.common.rulesEngine.configuration.RulesEngineConfiguration;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A loaded configuration, filled by Gson from the configuration JSON.
 */
public class Configuration implements IConfiguration {
    private static final String hashPrefsName = "configuration_prefs";
    private static final String hashKey = "configuration_hash";

    @SerializedName("customerId")
    private String customerId;
    @SerializedName("customerKey")
    private String customerKey;
    @SerializedName("appName")
    private String appName;
    @SerializedName("appId")
    private String appId;
    @SerializedName("datacenter")
    private String datacenter;
    @SerializedName("configurationContainer")
    private String configurationContainer;
    @SerializedName("notificationType")
    private NotificationType notificationType = NotificationType.IN_SESSION;
    @SerializedName("invite")
    private Invite invite;
    @SerializedName("customLogoPath")
    private String customLogoPath;
    @SerializedName("supportLandscape")
    private boolean supportLandscape;
    @SerializedName("useLocalNotification")
    private boolean useLocalNotification;
    @SerializedName("emailOnlyContactNotification")
    private boolean emailOnlyContactNotification;
    @SerializedName("whiteListedHosts")
    private List<String> whiteListedHosts = new ArrayList<>();
    @SerializedName("phoneCodeConfig")
    private PhoneCodeConfig phoneCodeConfig;
    @SerializedName("measures")
    private List<MeasureConfigurationInternal> measures = new ArrayList<>();
    @SerializedName("surveyManagement")
    private JsonObject surveyManagement;
    @SerializedName("rulesEngine")
    @JsonAdapter(RulesEngineConfigurationAdapter.class)
    private RulesEngineConfiguration rulesEngine;
    @SerializedName(value = "digital", alternate = {"feedback"})
    private DigitalConfiguration digital;
    @SerializedName("cppParameters")
    private Map<String, String> cpps = new HashMap<>();
    @SerializedName("skipPoolingCheck")
    private Boolean skipPooling;
    @SerializedName("debugLoggingEnabled")
    private Boolean debugLoggingEnabled;
    @SerializedName("qaLoggingEnabled")
    private Boolean qaLoggingEnabled;
    @SerializedName("eventLoggingEnabled")
    private Boolean eventLoggingEnabled;
    @SerializedName("perfLoggingEnabled")
    private Boolean perfLoggingEnabled;

    private transient ContactType preferredContactType;
    private transient Map<ContactType, String> contactDetails;
    private transient String rawJSON;
    private transient String sha256Hash;
    private transient ConfigSource configSource = ConfigSource.NotSet;

    public ConfigSource getConfigSource() {
        return configSource;
    }

    public void setConfigSource(ConfigSource configSource) {
        this.configSource = configSource;
    }

    @Override
    public String getCustomerId() {
        return customerId;
    }

    @Override
    public String getCustomerKey() {
        return customerKey;
    }

    @Override
    public String getAppName() {
        return appName;
    }

    @Override
    public String getAppId() {
        return appId;
    }

    @Override
    public void setAppId(String appId) {
        this.appId = appId;
    }

    @Override
    public String getDatacenter() {
        return datacenter != null ? datacenter : CoreContext.getDatacenter().name();
    }

    @Override
    public void setDatacenter(String datacenter) {
        this.datacenter = datacenter;
    }

    @Override
    public String getConfigurationContainer() {
        return configurationContainer;
    }

    @Override
    public void setConfigurationContainer(String configurationContainer) {
        this.configurationContainer = configurationContainer;
    }

    @Override
    public NotificationType getNotificationType() {
        return notificationType;
    }

    @Override
    public Invite getInvite() {
        return invite;
    }

    @Override
    public String getCustomLogoPath() {
        return customLogoPath;
    }

    @Override
    public boolean getSupportLandscape() {
        return supportLandscape;
    }

    @Override
    public boolean shouldUseLocalNotification() {
        return useLocalNotification;
    }

    @Override
    public boolean isEmailOnlyContactNotification() {
        return emailOnlyContactNotification;
    }

    @Override
    public List<String> getWhiteListedHosts() {
        return whiteListedHosts != null ? whiteListedHosts : new ArrayList<String>();
    }

    @Override
    public CountryCodeConfiguration getCountryCodeConfiguration() {
        return new CountryCodeConfiguration(phoneCodeConfig);
    }

    /**
     * The live list: changes made to it change the configuration.
     */
    @Override
    public List<MeasureConfigurationInternal> getMeasureConfigs() {
        if (measures == null) {
            measures = new ArrayList<>();
        }
        return measures;
    }

    @Override
    public void addMeasure(MeasureConfigurationInternal measure) {
        getMeasureConfigs().add(measure);
    }

    @Override
    public void clearMeasures() {
        getMeasureConfigs().clear();
    }

    /**
     * Parsed afresh on each call, so callers may change the copies they get.
     */
    @Override
    public List<MeasureConfigurationInternal> getSurveyManagementSurveyConfigs() {
        List<MeasureConfigurationInternal> surveys = new ArrayList<>();
        JsonArray array = surveyManagement != null ? surveyManagement.getAsJsonArray("surveys") : null;
        if (array != null) {
            Gson gson = new Gson();
            for (JsonElement survey : array) {
                surveys.add(gson.fromJson(survey, MeasureConfigurationInternal.class));
            }
        }
        return surveys;
    }

    @Override
    public JsonObject getSMConfiguration() {
        return surveyManagement;
    }

    @Override
    public RulesEngineConfiguration getREConfiguration() {
        return rulesEngine;
    }

    @Override
    public DigitalConfiguration getDigital() {
        if (digital == null) {
            digital = new DigitalConfiguration();
        }
        return digital;
    }

    @Override
    public String getDigitalSurveyIdForName(String name) {
        DigitalSurvey survey = getDigital().getSurvey(name);
        return survey == null ? null : survey.getDigitalSurveyId();
    }

    @Override
    public double getCompletionPageDelayForName(String name) {
        DigitalSurvey survey = getDigital().getSurvey(name);
        return survey == null ? 0 : survey.getCompletionPageDelay();
    }

    @Override
    public String getDefaultDigitalSurveyName() {
        DigitalSurvey survey = getDigital().getSurvey(null);
        return survey == null ? null : survey.getName();
    }

    @Override
    public List<String> getAllAvailableDigitalSurveyNames() {
        List<String> names = new ArrayList<>();
        for (DigitalSurvey survey : getDigital().getDigitalSurveys()) {
            names.add(survey.getName());
        }
        return names;
    }

    @Override
    public ContactType getPreferredContactType() {
        return preferredContactType != null ? preferredContactType : ContactType.PhoneNumber;
    }

    @Override
    public void setPreferredContactType(ContactType contactType) {
        preferredContactType = contactType;
    }

    @Override
    public String getContactDetails(ContactType contactType) {
        return contactType == null ? null : getAllContactDetails().get(contactType);
    }

    @Override
    public void setContactDetails(ContactType contactType, String details) {
        if (contactType == null) {
            return;
        }
        if (details == null) {
            getAllContactDetails().remove(contactType);
        } else {
            getAllContactDetails().put(contactType, details);
        }
    }

    @Override
    public Map<ContactType, String> getAllContactDetails() {
        if (contactDetails == null) {
            contactDetails = new EnumMap<>(ContactType.class);
        }
        return contactDetails;
    }

    @Override
    public Map<String, String> getCpps() {
        if (cpps == null) {
            cpps = new HashMap<>();
        }
        return cpps;
    }

    @Override
    public void addCpp(String key, String value, boolean persist) {
        if (key == null) {
            return;
        }
        getCpps().put(key, value);
        if (persist) {
            persistCpp(key, value);
        }
    }

    /**
     * Values are joined with commas: "a" then "b" gives "a,b".
     */
    @Override
    public void appendCPPValue(String key, String value, boolean persist) {
        String current = getCpps().get(key);
        addCpp(key, current == null || current.isEmpty() ? value : current + "," + value, persist);
    }

    @Override
    public void setCPPValueFromArray(String key, String[] values, boolean persist) {
        addCpp(key, values == null ? "" : String.join(",", values), persist);
    }

    @Override
    public void removeCpp(String key) {
        getCpps().remove(key);
        persistCpp(key, null);
    }

    /**
     * CPPs the app set in earlier runs win over those of the configuration file.
     */
    @Override
    public void loadPersistedCPPs() {
        Context context = application();
        if (context != null) {
            getCpps().putAll(PersistedCpps.loadFromPrefs(context).getPersistedCpps());
        }
    }

    private void persistCpp(String key, String value) {
        Context context = application();
        if (context == null) {
            return;
        }
        PersistedCpps persisted = PersistedCpps.loadFromPrefs(context);
        if (value == null) {
            persisted.getPersistedCpps().remove(key);
        } else {
            persisted.getPersistedCpps().put(key, value);
        }
        persisted.saveToPrefs(context);
    }

    private static Context application() {
        try {
            return CoreContext.getInstance().getApplication();
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    @Override
    public Boolean shouldSkipPoolingCheck() {
        return skipPooling;
    }

    @Override
    public void setSkipPooling(Boolean skip) {
        skipPooling = skip;
    }

    @Override
    public Boolean isDebugLoggingEnabled() {
        return debugLoggingEnabled;
    }

    @Override
    public void setDebugLoggingEnabled(Boolean enabled) {
        debugLoggingEnabled = enabled;
    }

    @Override
    public Boolean isQaLoggingEnabled() {
        return qaLoggingEnabled;
    }

    @Override
    public void setQaLoggingEnabled(Boolean enabled) {
        qaLoggingEnabled = enabled;
    }

    @Override
    public Boolean isEventLoggingEnabled() {
        return eventLoggingEnabled;
    }

    @Override
    public void setEventLoggingEnabled(Boolean enabled) {
        eventLoggingEnabled = enabled;
    }

    @Override
    public Boolean isPerfLoggingEnabled() {
        return perfLoggingEnabled;
    }

    @Override
    public void setPerfLoggingEnabled(Boolean enabled) {
        perfLoggingEnabled = enabled;
    }

    @Override
    public String getRawJSON() {
        return rawJSON;
    }

    @Override
    public void setRawJSON(String json) {
        rawJSON = json;
    }

    @Override
    public String getSha256Hash() {
        return sha256Hash;
    }

    @Override
    public void setSha256Hash(String hash) {
        sha256Hash = hash;
    }

    @Override
    public boolean checkIfNewConfigurationAndPersistHashIfNecessary(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(hashPrefsName, Context.MODE_PRIVATE);
        if (sha256Hash == null || sha256Hash.equals(prefs.getString(hashKey, null))) {
            return false;
        }
        prefs.edit().putString(hashKey, sha256Hash).apply();
        return true;
    }
}
