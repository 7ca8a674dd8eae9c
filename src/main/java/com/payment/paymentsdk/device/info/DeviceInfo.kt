/*
 * Collects app, device, display, locale and network details from the host activity and the Android
 * `Build` constants, then packs them into a `DeviceInfoModel`. Nearly every value is read again on
 * each access through getters, so `buildDeviceInfoModel` reflects the state at the moment it is
 * called.
 */
package com.payment.paymentsdk.device.info

import android.app.Activity
import android.content.pm.PackageInfo
import android.content.res.Resources
import android.os.Build
import android.util.DisplayMetrics
import com.payment.paymentsdk.api.request.model.DeviceInfoModel
import java.util.Date
import java.util.Locale

class DeviceInfo(private val hostActivity: Activity) {

  private fun getAppPackageName(): String = hostActivity.packageName

  private fun getManufacturer(): String = Build.MANUFACTURER

  private fun getModel(): String = Build.MODEL

  fun getOsVersion(): String = Build.VERSION.RELEASE

  private val osName: String
    get() = "Android"

  private val screenHeight: Int
    get() = getDisplayMetrics().heightPixels

  private val screenWidth: Int
    get() = getDisplayMetrics().widthPixels

  private fun getDisplayMetrics(): DisplayMetrics {
    val displayMetrics = DisplayMetrics()
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      // On R and later, a null display leaves the metrics unfilled, so width and height come back
      // as zero.
      hostActivity.display?.getRealMetrics(displayMetrics)
    } else {
      hostActivity.windowManager.defaultDisplay.getMetrics(displayMetrics)
    }
    return displayMetrics
  }

  @Suppress("DEPRECATION")
  private val packageInfo: PackageInfo?
    get() {
      return try {
        // Flags 0 ask for the basic package info, which is enough to read `versionName`; any
        // exception reaches the caller.
        hostActivity.packageManager?.getPackageInfo(hostActivity.packageName, 0)
      } catch (e: Throwable) {
        throw e
      }
    }

  private fun getVersionName(): String? = packageInfo?.versionName

  private fun getSdkVersion(): String = "6.0.7"

  private val deviceLanguage: String
    get() =
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        // Reads the first entry of the system locale list, not the app's own configuration, so it
        // can differ from `defaultLanguage`.
        Resources.getSystem().configuration.locales[0].language
      } else {
        @Suppress("DEPRECATION") Resources.getSystem().configuration.locale.language
      }

  private val currentTimeMillis: Long
    get() = Date().time

  val defaultLanguage: String
    get() = Locale.getDefault().language

  /**
   * Any state other than Wi-Fi, including no connection at all, is reported as "lte".
   */
  fun getNetworkType(): String =
    if (NetworkUtils.isWifiConnected(hostActivity)) "wifi" else "lte"

  /**
   * Arguments are positional, so their order must match the `DeviceInfoModel` constructor. The OS
   * version fills two slots and two slots get empty strings. Numeric values are sent as strings.
   */
  fun buildDeviceInfoModel() =
    DeviceInfoModel(
      "",
      getAppPackageName(),
      osName,
      getManufacturer(),
      getModel(),
      "",
      getOsVersion(),
      getOsVersion(),
      getVersionName(),
      getSdkVersion(),
      currentTimeMillis.toString(),
      screenWidth.toString(),
      screenHeight.toString(),
      defaultLanguage,
      deviceLanguage,
      getNetworkType()
    )
}
