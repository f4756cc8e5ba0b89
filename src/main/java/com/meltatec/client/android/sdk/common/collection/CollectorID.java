package com.meltatec.client.android.sdk.common.collection;

/**
 * Every collector the SDK knows. staticFieldName names a collector's data in the messages sent to
 * the server; continuous collectors send under their group name instead.
 */
public enum CollectorID {
    AccelerometerEvents("accelerometer_events"),
    AccessibilityEvents("accessibility_events"),
    AndroidID("android_id"),
    ApplicationEvents("application_events"),
    ApplicationName("application_name"),
    ApplicationVersion("application_version"),
    BatteryStatus("battery_status"),
    Bluetooth("bluetooth"),
    CallInfo("call_info"),
    ClientPlatform("client_platform"),
    Clipboard("clipboard"),
    ContextChange("context_change"),
    CpsiInfo("cpsi_info"),
    DebugInfo("debug_info"),
    DeviceApplications("device_applications"),
    DeviceCores("device_cores"),
    DeviceFingerprint("device_fingerprint"),
    DeviceHardware("device_hardware"),
    DeviceManufacturer("device_manufacturer"),
    DeviceMemory("device_memory"),
    DeviceModel("device_model"),
    DeviceProduct("device_product"),
    DeviceSource("device_source"),
    Display("display"),
    Elements("elements"),
    ElementEvents("element_events"),
    Emulator("emulator"),
    FileSystemInfo("file_system_info"),
    Imei("imei"),
    Jailbreak("jailbreak"),
    JetpackComposeElementEvents("jetpack_compose_element_events"),
    JetpackComposeElements("jetpack_compose_elements"),
    JetpackComposeKeyEvents("jetpack_compose_key_events"),
    JetpackComposeTouchEvents("jetpack_compose_touch_events"),
    Keyboards("keyboards"),
    Language("language"),
    LatestAccessPoints("latest_access_points"),
    LibraryVersion("library_version"),
    LocalIP("local_ip"),
    LongPressEvents("long_press_events"),
    MACAddress("mac_address"),
    MUID("muid"),
    MainLanguage("main_language"),
    MouseEvents("mouse_events"),
    NetworkInterfaces("network_interfaces"),
    OS("os"),
    Photos("photos"),
    SensorList("sensor_list"),
    SimData("sim_data"),
    SimExtData("sim_ext_data"),
    Timezone("timezone"),
    WifiInfo("wifi_info");

    private final String staticFieldName;

    CollectorID(String staticFieldName) {
        this.staticFieldName = staticFieldName;
    }

    public String getStaticFieldName() {
        return staticFieldName;
    }
}
