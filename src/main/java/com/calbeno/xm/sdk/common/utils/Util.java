/*
 * Static helpers shared by the SDK: resource closing, null-safe comparisons, reflection, URL
 * encoding, hashing, escaping, and Android lookups for package info, network state, user agents
 * and contact validation. Many methods catch expected failures and return null, -1, an empty
 * string or the input instead of throwing. The user agent lookup tries the WebSettings default
 * first and builds a temporary WebView only when that value is unusable.
 */
package com.calbeno.xm.sdk.common.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.TrafficStats;
import android.net.Uri;
import android.util.Patterns;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.calbeno.xm.sdk.common.Logging;
import com.calbeno.xm.sdk.common.configuration.ContactType;
import com.calbeno.xm.sdk.common.configuration.IConfiguration;
import com.calbeno.xm.sdk.common.constants.LogTags;
import com.calbeno.xm.sdk.common.utils.valuesProvider.DefaultValuesProvider;
import com.calbeno.xm.sdk.common.utils.valuesProvider.ValuesProvider;

import java.io.Closeable;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.MissingFormatArgumentException;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Util {
	private static String userAgentCache;

	public static void closeResource(Closeable resource)
	{
		closeResource(resource, LogTags.SDK_LIB);
	}

	/**
	 * Closing a null resource does nothing; an IOException from close is logged under the given
	 * tag and not rethrown.
	 */
	public static void closeResource(Closeable resource, String tag)
	{
		if (resource != null)
		{
			try
			{
				resource.close();
			}
			catch (IOException e)
			{
				Logging.log(Logging.LogLevel.ERROR, tag, e.getMessage(), e);
			}
		}
	}

	public static String getWebViewDefaultUserAgent(Context context) {
		try {
			return WebSettings.getDefaultUserAgent(context);
		}
		catch (Exception e) {
			// just return null
			return null;
		}
	}

	/**
	 * Builds a throwaway WebView only to read its user agent and destroys it before returning; any
	 * exception gives null.
	 */
	public static String getWebViewUserAgent(Context context) {
		try {
			WebView webView = new WebView(context);
			String userAgent = webView.getSettings().getUserAgentString();
			webView.destroy();
			return userAgent;
		}
		catch (Exception e) {
			// just return null
			return null;
		}
	}

	public static boolean checkClassExistence(String className) {
		try {
			Class.forName(className);
			return true;
		} catch (ClassNotFoundException e) {
			return false;
		}
	}

	/**
	 * Null-safe equality: two nulls are equal, and a null on one side only is unequal; the two
	 * string variants below follow the same rule.
	 */
	public static boolean compareIntegers(Integer a, Integer b) {
		if (a == null) {
			return b == null;
		}

		return a.equals(b);
	}

	public static boolean compareStrings(String a, String b) {
		if (a == null) {
			return b == null;
		}

		return a.equals(b);
	}

	public static boolean compareStringsIngoreCases(String a, String b) {
		if (a == null) {
			return b == null;
		}

		return a.equalsIgnoreCase(b);
	}

	/**
	 * Needs a public no-argument constructor; each listed reflection failure, and a null name, is
	 * logged and gives null.
	 */
	public static Object createInstanceByClassName(String className) {
		try {
			Class<?> c = Class.forName(className);
			Constructor<?> ctor = c.getConstructor();
			return ctor.newInstance();
		} catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException
				| InstantiationException | InvocationTargetException | NullPointerException e) {
			Logging.alwaysLog(Logging.LogLevel.WARN, LogTags.SDK_LIB,
					"Caught an exception while creating a new instance by class name: " + className + " . Exception: " + e.getMessage());
			return null;
		}
	}

	/**
	 * Negative day counts move backwards, and adding days rolls the month and year over as needed.
	 */
	public static Calendar createNewCalendar(Date startDate, int numberOfDays) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(startDate);
		calendar.add(Calendar.DATE, numberOfDays);

		return calendar;
	}

  public static String encode(String message) {
  	if (message == null) return message;

  	try {
  		// URLEncoder does form encoding and turns spaces into "+", so they are rewritten as "%20";
  		// literal plus signs are already "%2B", so "a b+c" becomes "a%20b%2Bc".
  		return URLEncoder.encode(message, "UTF-8").replace("+", "%20");
  	} catch (UnsupportedEncodingException e ) {
  		Logging.log(Logging.LogLevel.WARN,
  				LogTags.SDK_COMMON,
  				String.format("Unable to encode %s. Using original argument.", message));

  		return message;
  	}

  }

	public static String formatStringIfPossible(String string, Object ... format) {
		try {
			// Only a missing argument is tolerated: "%s %s" with one argument returns the pattern
			// unchanged, while other format errors still throw.
			string = String.format(string, format);
		} catch (MissingFormatArgumentException e) {
			// do nothing
		}
		return string;

	}

	public static int getAppBuildVersion(Context context) {
		try {
			PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			return packageInfo.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			return -1;
		}
	}

	/**
	 * Returns the current version name of the app
	 *
	 * @param context - caller's context
	 */
	public static String getAppVersionName(Context context){
		String versionName = null;
		try {
			PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			versionName = packageInfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
		}

		return versionName;
	}

	public static int getColorFromResource(Context context, int resId) {
		return context.getResources().getColor(resId, null);
	}

	public static ContactType getContactTypeForString(String contactDetails) {
		ContactType type = ContactType.Unknown;

		if (!Util.isBlank(contactDetails)) {
			// Types are tried in enum declaration order, skipping Unknown, and the first valid one
			// wins; blank input stays Unknown.
			for (ContactType t : ContactType.values()) {
				if (t == ContactType.Unknown) continue;

				if (Util.isContactDetailsValidForType(t, contactDetails)) {
					type = t;
					break;
				}
			}
		}

		return type;
	}

	/* Function to determine application name in priority order as follows
	 *
	 * If client config has app name provided, use it
	 * If has appName provided through the placeholders, use it
	 * Else fall back to the application label from the package manager, or "[Unknown]"
	 */
	public static String getPredefinedAppName(Context context, IConfiguration clientConfig, ValuesProvider valuesProvider) {
        String appName = clientConfig.getAppName();
        if (isBlank(appName)) {
            appName = valuesProvider.getAppName();
            // A value that still holds a placeholder counts as missing, the same as a blank one.
            if (isBlank(appName) || DefaultValuesProvider.isPlaceholderString(appName)) {
                PackageManager packageManager = context.getPackageManager();
                ApplicationInfo application = null;
                try {
                    application = packageManager.getApplicationInfo(context.getPackageName(), 0);
                } catch (final PackageManager.NameNotFoundException e) {
                    // ignore
                }
                appName = (String) (application != null ? packageManager.getApplicationLabel(application) : "[Unknown]");
            }
        }

		return appName;
	}

	public static String getUserAgent(Context context) {
		String userAgent = getWebViewDefaultUserAgent(context);
		// The default agent is rejected when null or exactly "user", and only then is the costlier
		// WebView lookup made, which can itself return null.
		userAgent = (userAgent != null && !userAgent.equals("user")) ? userAgent : getWebViewUserAgent(context);

		return userAgent;
	}

	/**
	 * True for null, empty, or text made only of characters Character.isWhitespace accepts, so "
	 * \t\n" is blank.
	 */
	public static boolean isBlank(final CharSequence cs) {
		if (cs == null) return true;

		final int strLen = cs.length();
		if (strLen == 0) return true;

		for (int i = 0; i < strLen; i++) {
			if (!Character.isWhitespace(cs.charAt(i))) return false;
		}

		return true;
	}

	public static boolean isContactDetailsValidForType(ContactType contactType, String contactDetails) {
		boolean valid = false;

		if (!Util.isBlank(contactDetails)) {
			// Only Email and PhoneNumber are ever checked; every other type reports invalid.
			switch (contactType) {
				case Email: {
					valid = Patterns.EMAIL_ADDRESS.matcher(contactDetails).matches();
					break;
				}
				case PhoneNumber: {
					valid = Patterns.PHONE.matcher(contactDetails).matches();
					break;
				}
				default: {
				}
			}
		}

		return valid;
	}

	/**
	 * The status ranges are half-open: 400 to 499 here and 500 to 599 below.
	 */
	public static boolean isHttpClientError(int statusCode)
	{
		return (statusCode >= 400 && statusCode < 500);
	}

	public static boolean isHttpServerError(int statusCode)
	{
		return (statusCode >= 500 && statusCode < 600);
	}

	@SuppressLint("MissingPermission")
	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

		// No active network gives false; a network that is still connecting counts as available.
		return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
	}

	public static void launchUrlInBrowser(Activity activity, String urlString) {
		try {
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlString));
			// NEW_TASK lets the browser open in its own task; failures such as no activity
			// handling the URL are logged, not thrown.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

			activity.startActivity(intent);

		} catch (Exception e) {
			Logging.log(Logging.LogLevel.WARN,
					LogTags.SDK_COMMON,
					String.format("Error opening URL: %s", e.toString()));
		}
	}

	public static String md5(String stringToHash) {
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			// Hashes the bytes in the platform default charset and writes each digest byte as two
			// uppercase hex digits, giving 32 characters; "" is returned only when MD5 is
			// unavailable.
			md.update(stringToHash.getBytes());

			byte byteData[] = md.digest();

			StringBuffer sb = new StringBuffer();
			for (byte aByteData : byteData) {
				sb.append(String.format("%02X", aByteData));
			}
			return sb.toString();
		}
		catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}

		return "";
	}

	public static String newRespondentId() {
		final String clientId = md5(UUID.randomUUID().toString());
		// An MD5 hex string is already 32 characters, so the cut keeps all of it; if hashing
		// failed the id is empty.
		return clientId.substring(0, Math.min(clientId.length(), 32));
	}

	public static String parseBrowserVersion(String userAgent) {
		if (userAgent == null) {
			// userAgent may be null
			return null;
		}

		String version = null;

		// Finds the first "applewebkit/" in the lowercased agent and captures the digits and dots
		// after it, so "AppleWebKit/537.36 (KHTML" yields "537.36"; a missing marker yields ""
		// while null input yields null.
		Pattern p = Pattern.compile("applewebkit/([\\d.]*)");
		Matcher m = p.matcher(userAgent.toLowerCase(Locale.CANADA));
		if (m.find())
		{
			version = m.group(1);
		}
		else
		{
			version = "";
		}

		return version;
	}

	public static String sanitize(String target) {
		// Backslashes are doubled first so that the backslashes added by the later replacements
		// are not doubled again; a newline ends up as the two characters backslash and n.
		target = target.replace("\\", "\\\\");
		target = target.replace("\n", "\\n");
		target = target.replace("\t", "\\t");
		target = target.replace("\b", "\\b");
		target = target.replace("\r", "\\r");
		target = target.replace("\f", "\\f");
		target = target.replace("\'", "\\'");
		target = target.replace("\"", "\\\"");

		return target;
	}

	public static void setGlobalThreadStatsTag()
	{
		// The tag applies only to sockets of the calling thread; other threads keep their own tag.
		TrafficStats.setThreadStatsTag(65670);
	}

	public static String sha256(String data) {
		StringBuilder sb = new StringBuilder();
		try
		{
			MessageDigest md = MessageDigest.getInstance("SHA-256");
			byte[] hash = md.digest(data.getBytes(StandardCharsets.UTF_8));

			for (int i = 0; i < hash.length; i++) {
				// Masking with 0xff avoids sign extension of negative bytes, and a single hex
				// digit is padded, so byte 0x0a becomes "0a"; unlike md5, the output is lowercase.
				String hex = Integer.toHexString(0xff & hash[i]);
				if (hex.length() == 1) sb.append('0');
				sb.append(hex);
			}
		}
		catch (NoSuchAlgorithmException e)
		{
			Logging.alwaysLog(Logging.LogLevel.ERROR,
					LogTags.SDK_LIB,
					"Caught an exception while calculating SHA-256 hash. Exception: " + e.getMessage());
		}

		// Returns "" if SHA-256 is unavailable; otherwise the 32-byte digest gives 64 hex
		// characters.
		return sb.toString();
	}
}
