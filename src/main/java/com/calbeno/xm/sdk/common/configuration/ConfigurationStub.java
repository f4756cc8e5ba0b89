package com.calbeno.xm.sdk.common.configuration;

import android.content.Context;

import com.calbeno.xm.sdk.common.rulesEngine.configuration.RulesEngineConfiguration;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in until a configuration is loaded: it holds only the runtime settings made before start,
 * which the loaded configuration takes over. It is no Configuration, so the SDK does not count as
 * started while it is current.
 */
public class ConfigurationStub implements IConfiguration {
    private String appId;
    private String datacenter;
    private String configurationContainer;
    private Boolean skipPooling;
    private Boolean debugLoggingEnabled;
    private Boolean qaLoggingEnabled;
    private Boolean eventLoggingEnabled;
    private Boolean perfLoggingEnabled;
    private ContactType preferredContactType = ContactType.PhoneNumber;
    private final Map<ContactType, String> contactDetails = new EnumMap<>(ContactType.class);
    private final Map<String, String> cpps = new HashMap<>();

    @Override
    public String getCustomerId() {
        return null;
    }

    @Override
    public String getCustomerKey() {
        return null;
    }

    @Override
    public String getAppName() {
        return null;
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
        return datacenter;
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
        return NotificationType.IN_SESSION;
    }

    @Override
    public Invite getInvite() {
        return null;
    }

    @Override
    public String getCustomLogoPath() {
        return null;
    }

    @Override
    public boolean getSupportLandscape() {
        return false;
    }

    @Override
    public boolean shouldUseLocalNotification() {
        return false;
    }

    @Override
    public boolean isEmailOnlyContactNotification() {
        return false;
    }

    @Override
    public List<String> getWhiteListedHosts() {
        return new ArrayList<>();
    }

    @Override
    public CountryCodeConfiguration getCountryCodeConfiguration() {
        return new CountryCodeConfiguration(null);
    }

    @Override
    public List<MeasureConfigurationInternal> getMeasureConfigs() {
        return new ArrayList<>();
    }

    @Override
    public void addMeasure(MeasureConfigurationInternal measure) {
    }

    @Override
    public void clearMeasures() {
    }

    @Override
    public List<MeasureConfigurationInternal> getSurveyManagementSurveyConfigs() {
        return new ArrayList<>();
    }

    @Override
    public JsonObject getSMConfiguration() {
        return null;
    }

    @Override
    public RulesEngineConfiguration getREConfiguration() {
        return null;
    }

    @Override
    public DigitalConfiguration getDigital() {
        return new DigitalConfiguration();
    }

    @Override
    public String getDigitalSurveyIdForName(String name) {
        return null;
    }

    @Override
    public double getCompletionPageDelayForName(String name) {
        return 0;
    }

    @Override
    public String getDefaultDigitalSurveyName() {
        return null;
    }

    @Override
    public List<String> getAllAvailableDigitalSurveyNames() {
        return new ArrayList<>();
    }

    @Override
    public ContactType getPreferredContactType() {
        return preferredContactType;
    }

    @Override
    public void setPreferredContactType(ContactType contactType) {
        preferredContactType = contactType;
    }

    @Override
    public String getContactDetails(ContactType contactType) {
        return contactDetails.get(contactType);
    }

    @Override
    public void setContactDetails(ContactType contactType, String details) {
        contactDetails.put(contactType, details);
    }

    @Override
    public Map<ContactType, String> getAllContactDetails() {
        return contactDetails;
    }

    @Override
    public Map<String, String> getCpps() {
        return cpps;
    }

    @Override
    public void addCpp(String key, String value, boolean persist) {
        cpps.put(key, value);
    }

    @Override
    public void appendCPPValue(String key, String value, boolean persist) {
        String current = cpps.get(key);
        cpps.put(key, current == null ? value : current + "," + value);
    }

    @Override
    public void setCPPValueFromArray(String key, String[] values, boolean persist) {
        cpps.put(key, values == null ? "" : String.join(",", values));
    }

    @Override
    public void removeCpp(String key) {
        cpps.remove(key);
    }

    @Override
    public void loadPersistedCPPs() {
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
        return null;
    }

    @Override
    public void setRawJSON(String json) {
    }

    @Override
    public String getSha256Hash() {
        return null;
    }

    @Override
    public void setSha256Hash(String hash) {
    }

    @Override
    public boolean checkIfNewConfigurationAndPersistHashIfNecessary(Context context) {
        return false;
    }
}
