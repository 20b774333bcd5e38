/*
 * Gathers device and app details and uses them to build a support email. The version name, device
 * name and a pseudo device id come from PackageManager and Build fields, and isAppInstalled and
 * isIntentAvailable query the PackageManager. openEmail combines the app version with the user's
 * profile model into a bracketed subject and a body of prefixed lines. It starts the email intent
 * only when some activity can handle it.
 */
package com.brarevex.gcool.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import com.brarevex.gcool.R;
import com.brarevex.gcool.http.param.request.user.DetailPersonalInfoParam;

import java.util.List;
import java.util.UUID;

public class InfoUtils {
    /**
     * Upper-cases only the first character, so "abc x1" becomes "Abc x1". Null or empty input
     * gives "".
     */
    private static String capitalizeFirst(String s) {
        if (s == null || s.length() == 0) return "";
        char first = s.charAt(0);
        if (Character.isUpperCase(first)) {
            return s;
        } else {
            return Character.toUpperCase(first) + s.substring(1);
        }
    }

    public static String getAppVersionName(Context context) {
        String version = "";
        try {
            PackageInfo pInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            version = pInfo.versionName;
            // A null or empty versionName yields "". If the lookup throws, the exception is logged
            // and the initial "" is returned.
            return !(version == null || version.length() <= 0)
                    ? version
                    : "";
        }catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
        }
        return version;
    }

    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // The comparison is case-sensitive and avoids repeating the maker: maker "Acme" with model
        // "Acme X1" gives "Acme X1", and maker "acme" with model "X1" gives "Acme X1".
        if (model.startsWith(manufacturer)) {
            return capitalizeFirst(model);
        } else {
            return capitalizeFirst(manufacturer) + " " + model;
        }
    }

    public static String getUniquePsuedoID() {
        // Short ID built from the lengths of several build properties
        String m_szDevIDShort = "35" +
                (Build.BOARD.length() % 10) +
                (Build.BRAND.length() % 10) +
                (Build.SUPPORTED_ABIS.length % 10) +
                (Build.DEVICE.length() % 10) +
                (Build.MANUFACTURER.length() % 10) +
                (Build.MODEL.length() % 10) +
                (Build.PRODUCT.length() % 10);

        // Combine with the serial number when it can be read, else with a fixed value
        String serial;
        try {
            // SERIAL is read by reflection. A missing field or a null value throws, and the catch
            // then uses a constant low half.
            serial = Build.class.getField("SERIAL").get(null).toString();
            return new UUID(m_szDevIDShort.hashCode(), serial.hashCode()).toString();
        } catch (Exception e) {
            return new UUID(m_szDevIDShort.hashCode(), -905839116).toString();
        }
    }

    public static boolean isAppInstalled(Context context, String packageName, String className) {
        // A non-null className selects a direct lookup by package name. A null className scans
        // every installed application for a matching package name.
        if(className != null) {
            PackageManager pm = context.getPackageManager();
            try {
                pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        } else {
            final PackageManager pm = context.getPackageManager();

            List<ApplicationInfo> packages = pm.getInstalledApplications(0);
            for (ApplicationInfo pi : packages) {
                if(pi.packageName.equals(packageName)) {
                    return true;
                }
            }

            return false;
        }
    }

    public static boolean isIntentAvailable(Context context, Intent intent) {
        return intent.resolveActivity(context.getPackageManager()) != null;
    }

    public static CharSequence noTrailingwhiteLines(CharSequence cs) {
        // Removes only trailing '\n' characters, so "a\n\n" becomes "a". A trailing "\r\n" keeps
        // its '\r', and empty input is returned as is.
        while(cs.length() > 0 && cs.charAt(cs.length()-1) == '\n')
            cs = cs.subSequence(0, cs.length() - 1);
        return cs;
    }

    public static void openEmail(Activity activity, String subject, String orderNum, int descriptionResId, DetailPersonalInfoParam model) {
        String appVersion = InfoUtils.getAppVersionName(activity);
        // The subject is the open bracket, the invitation code, the close bracket and then the
        // given subject.
        String subjectFull = activity.getString(R.string.email_openBracket)
                .concat(model.getInvitationCode())
                .concat(activity.getString(R.string.email_closeBracket))
                .concat(subject);
        String detail = "";
        // The order-number line appears only for a non-null orderNum. The phone, version, account,
        // name and email lines always follow, and the description text ends the body.
        detail = orderNum != null ? detail
                .concat(activity.getString(R.string.email_orderNumber_prefix))
                .concat(orderNum)
                .concat("\n")
                : detail;
        detail = detail
                .concat(activity.getString(R.string.email_phoneNumber_prefix))
                .concat(model.getPhone())
                .concat("\n")
                .concat(activity.getString(R.string.email_app_version_prefix))
                .concat(appVersion)
                .concat("\n")
                .concat(activity.getString(R.string.email_account_prefix))
                .concat(model.getInvitationCode())
                .concat("\n")
                .concat(activity.getString(R.string.email_name_prefix))
                .concat(model.getName())
                .concat("\n")
                .concat(activity.getString(R.string.email_emailAddress_prefix))
                .concat(model.getEmail())
                .concat("\n")
                .concat(activity.getString(descriptionResId));
        Intent intent = IntentFactory.getEmailIntent(activity,
                activity.getResources().getStringArray(R.array.email_toAddress),
                subjectFull,
                detail);
        // startActivity throws ActivityNotFoundException when no activity can handle the intent,
        // so nothing is sent when no email app is available.
        if(InfoUtils.isIntentAvailable(activity, intent))
            activity.startActivity(intent);
    }
}
