package com.calbeno.xm.sdk.common.environment;

import java.util.EnumMap;
import java.util.Map;

/**
 * Named settings of the SDK: service addresses, limits and build facts, each with its default.
 */
public abstract class AbstractBaseEnvironment {

    public enum EnvItemTypes {
        CALBENO_SDK_VERSION("1.0.0"),
        CALBENO_SDK_ENV("prod"),
        CALBENO_SDK_IS_RELEASE_BUILD(true),
        CALBENO_SDK_FCP_URL("https://config.sdk.example/fcp/"),
        CALBENO_SDK_CONFIGURATOR_URL("https://config.sdk.example/configurator/"),
        CALBENO_SDK_DIGITAL_SURVEY_URL_BASE("https://survey.sdk.example/digital/"),
        CALBENO_SDK_DIGITAL_SERVICE_URL_BASE("https://service.sdk.example/digital/"),
        CALBENO_EVENT_LOGGING_URL("https://events.sdk.example/ingest"),
        CALBENO_DIAGNOSTIC_LOGGING_URL("https://events.sdk.example/diagnostics"),
        CALBENO_DB_OVERFLOW_LIMIT(10000L),
        CALBENO_SDK_DBA_BASE_URL("recording.sdk.example"),
        CALBENO_SDK_DBA_SERVICE_PROTOCOL("https"),
        CALBENO_SDK_DBA_EVENT_CONTENT_TYPE("application/json"),
        CALBENO_SDK_DBA_BLACKLIST_ENABLED(true),
        CALBENO_SDK_DBA_FREE_SPACE_LIMIT(0.1f),
        CALBENO_SDK_DBA_STORAGE_LIMIT(0.05f),
        CALBENO_SDK_DBA_JSON_VERSION(1),
        CALBENO_HOOVER_SOCKET_ENDPOINT("wss://recording.sdk.example/socket/"),
        CALBENO_HOOVER_VIDEO_UPLOAD_URL("https://recording.sdk.example/upload"),
        CALBENO_HOOVER_SESSION_TIMEOUT_IN_MINUTES(30);

        private final Object defaultValue;

        EnvItemTypes(Object defaultValue) {
            this.defaultValue = defaultValue;
        }

        public Object getDefaultValue() {
            return defaultValue;
        }
    }

    protected final Map<EnvItemTypes, Object> values = new EnumMap<>(EnvItemTypes.class);

    public Object get(EnvItemTypes item) {
        return values.containsKey(item) ? values.get(item) : item.getDefaultValue();
    }

    public void set(EnvItemTypes item, Object value) {
        values.put(item, value);
    }
}
