// Stand-in for the PayTabs SDK's DeviceInfoModel: the device facts DeviceInfo.buildDeviceInfoModel gathers.
package com.payment.paymentsdk.api.request.model;

/**
 * Parameters in the order DeviceInfo passes them. The two it leaves empty are deviceId and
 * deviceName; the OS version goes in twice, as osVersion and osRelease.
 */
public class DeviceInfoModel {

    private final String deviceId;
    private final String appPackageName;
    private final String osName;
    private final String manufacturer;
    private final String model;
    private final String deviceName;
    private final String osVersion;
    private final String osRelease;
    private final String appVersion;
    private final String sdkVersion;
    private final String timestamp;
    private final String screenWidth;
    private final String screenHeight;
    private final String defaultLanguage;
    private final String deviceLanguage;
    private final String networkType;

    public DeviceInfoModel(String deviceId, String appPackageName, String osName, String manufacturer, String model,
                           String deviceName, String osVersion, String osRelease, String appVersion,
                           String sdkVersion, String timestamp, String screenWidth, String screenHeight,
                           String defaultLanguage, String deviceLanguage, String networkType) {
        this.deviceId = deviceId;
        this.appPackageName = appPackageName;
        this.osName = osName;
        this.manufacturer = manufacturer;
        this.model = model;
        this.deviceName = deviceName;
        this.osVersion = osVersion;
        this.osRelease = osRelease;
        this.appVersion = appVersion;
        this.sdkVersion = sdkVersion;
        this.timestamp = timestamp;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.defaultLanguage = defaultLanguage;
        this.deviceLanguage = deviceLanguage;
        this.networkType = networkType;
    }
}
