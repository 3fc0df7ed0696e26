/*
 * Reads ad and purchase settings from the "CHARGING ANIMATION" shared preferences and exposes them
 * as static helpers, next to styleable attribute id arrays, a network check, a cursor column
 * lookup and a byte escaper. Ad settings are stored as JSON text and decoded with Gson into
 * AdItem, NativeBannerAd or SplashOpenAppAd, and any parse failure yields an object of empty
 * strings instead of an exception. The helpers share only that preferences file and need no call
 * order; logAdIds calls each getter in turn. The instance side implements two interface callbacks,
 * one of which turns an IBinder into a local interface or a wrapper.
 */
package app.ads

import ads.AdItem
import ads.NativeBannerAd
import ads.SplashOpenAppAd
import android.content.Context
import android.database.Cursor
import android.net.ConnectivityManager
import android.os.IBinder
import android.os.IInterface
import android.util.Log
import com.amazonaws.services.s3.R
import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.R as AppR
import com.amplifyframework.core.R as CoreR
import com.google.gson.Gson
import p8.a_2
import p8.b_2
import p8.c_2
import p8.j_2
import s6.ja_2
import s6.r6_2
import y6.l1_2
import y6.o1_2

class AdConfig : j_2, l1_2 {
    companion object {
        // Styleable attribute sets
        @JvmField
        val COLOR_STATE_LIST_ITEM = intArrayOf(
            android.R.attr.color, android.R.attr.alpha, android.R.attr.lStar, R.attr.alpha,
            AppR.attr.lStar
        )

        /**
         * Position in each of these id arrays matters: when such an array is passed to
         * obtainStyledAttributes, the returned TypedArray is indexed by the position of each id,
         * so inserting or reordering entries shifts every index readers use.
         */
        @JvmField
        val FONT_FAMILY = intArrayOf(
            R.attr.fontProviderAuthority, R.attr.fontProviderCerts,
            R.attr.fontProviderFetchStrategy, R.attr.fontProviderFetchTimeout, R.attr.fontProviderPackage,
            R.attr.fontProviderQuery,
            AppR.attr.fontProviderSystemFontFamily
        )

        /**
         * Lists five platform font attributes first and then the same five attribute names from R,
         * so readers of index 0 to 4 get the platform values and 5 to 9 the library ones.
         */
        @JvmField
        val FONT_FAMILY_FONT = intArrayOf(
            android.R.attr.font, android.R.attr.fontWeight, android.R.attr.fontStyle,
            android.R.attr.ttcIndex, android.R.attr.fontVariationSettings, R.attr.font, R.attr.fontStyle,
            R.attr.fontVariationSettings, R.attr.fontWeight, R.attr.ttcIndex
        )

        @JvmField
        val RECYCLER_VIEW = intArrayOf(
            android.R.attr.orientation, android.R.attr.clipToPadding,
            android.R.attr.descendantFocusability, CoreR.attr.fastScrollEnabled,
            CoreR.attr.fastScrollHorizontalThumbDrawable,
            CoreR.attr.fastScrollHorizontalTrackDrawable,
            CoreR.attr.fastScrollVerticalThumbDrawable,
            CoreR.attr.fastScrollVerticalTrackDrawable,
            CoreR.attr.layoutManager, CoreR.attr.reverseLayout,
            CoreR.attr.spanCount, CoreR.attr.stackFromEnd
        )

        /**
         * DEFAULT and SHARED are two separate instances made when the companion initializes; the
         * class holds no fields, so they differ only in identity.
         */
        @JvmField
        val DEFAULT = AdConfig()

        @JvmField
        val ORIENTATION = intArrayOf(android.R.attr.orientation)

        @JvmField
        val SHARED = AdConfig()

        /**
         * Logs the account id and each ad setting at error level under "TAG". The ad getters
         * already catch their own JSON errors, so this catch mainly stops a NumberFormatException
         * from getDelayDuration, and settings after the failing call are then not logged.
         */
        @JvmStatic
        fun logAdIds(context: Context) {
            try {
                Log.e(
                    "TAG",
                    "getAdmobAccId: ${
                        context.getSharedPreferences("CHARGING ANIMATION", Context.MODE_PRIVATE)
                            .getString("ADMOB_ACC_ID", "")
                    }"
                )
                Log.e("TAG", "getDelayDuration: ${getDelayDuration(context)}")
                Log.e("TAG", "isAdsEnable: ${isAdsEnabled(context)}")
                Log.e("TAG", "interstitialAd: ${getInterstitialAd(context)}")
                Log.e("TAG", "appAdmobOpenAd: ${getAppOpenAd(context)}")
                Log.e("TAG", "mainNativeAd: ${getNativeAd(context)}")
                Log.e("TAG", "bannerNativeAd: ${getBannerNativeAd(context)}")
                Log.e("TAG", "splashInterOpenAd: ${getInterAppOpenAd(context)}")

            } catch (e: Exception) {
                Log.e("TAG", "getUpAdIds + Exception")


            }
        }

        /**
         * The delay is stored as text and parsed on every call: a missing key gives the default
         * "20" and so 20, while stored text such as "abc" throws NumberFormatException to the
         * caller.
         */
        @JvmStatic
        fun getDelayDuration(context: Context): Int {
            return Integer.parseInt(
                context.getSharedPreferences("CHARGING ANIMATION", Context.MODE_PRIVATE)
                    .getString("DELAY_DURATION", "20")!!
            )
        }

        /**
         * Ads count as disabled until ADS_ENABLE is written, since the default is false.
         */
        @JvmStatic
        fun isAdsEnabled(context: Context): Boolean {
            return context.getSharedPreferences("CHARGING ANIMATION", Context.MODE_PRIVATE)
                .getBoolean("ADS_ENABLE", false)
        }

        /**
         * Likewise the app counts as not purchased until APP_PURCHASED is stored as true.
         */
        @JvmStatic
        fun isAppPurchased(context: Context): Boolean {
            return context.getSharedPreferences("CHARGING ANIMATION", Context.MODE_PRIVATE)
                .getBoolean("APP_PURCHASED", false)
        }

        /**
         * When the key is missing, the default word "interstitialAd" is not a JSON object, so Gson
         * throws and the catch returns AdItem("", "", ""); malformed stored JSON ends the same
         * way, so callers get an empty item and never an exception.
         */
        @JvmStatic
        fun getInterstitialAd(context: Context): AdItem {
            return try {
                Gson().fromJson(
                    context.getSharedPreferences("CHARGING ANIMATION", Context.MODE_PRIVATE)
                        .getString("INTERSTITIAL_AD", "interstitialAd"),
                    AdItem::class.java
                )
            } catch (e: Exception) {
                AdItem("", "", "")
            }
        }

        /**
         * Same decode-or-empty pattern, keyed by APP_OPEN_AD; the default text again fails to
         * parse and yields the empty AdItem.
         */
        @JvmStatic
        fun getAppOpenAd(context: Context): AdItem {
            return try {
                Gson().fromJson(
                    context.getSharedPreferences("CHARGING ANIMATION", Context.MODE_PRIVATE)
                        .getString("APP_OPEN_AD", "appAdmobeOpenAd"),
                    AdItem::class.java
                )
            } catch (e: Exception) {
                AdItem("", "", "")
            }
        }

        @JvmStatic
        fun getNativeAd(context: Context): AdItem {
            return try {
                Gson().fromJson(
                    context.getSharedPreferences("CHARGING ANIMATION", Context.MODE_PRIVATE)
                        .getString("NATIVE_AD", "nativeAd"),
                    AdItem::class.java
                )
            } catch (e: Exception) {
                AdItem("", "", "")
            }
        }

        /**
         * Same pattern for the five-field NativeBannerAd; the fallback fills all five fields with
         * empty strings.
         */
        @JvmStatic
        fun getBannerNativeAd(context: Context): NativeBannerAd {
            return try {
                Gson().fromJson(
                    context.getSharedPreferences("CHARGING ANIMATION", Context.MODE_PRIVATE)
                        .getString("BANNER_NATIVE_AD", "bannerNativeAd"),
                    NativeBannerAd::class.java
                )
            } catch (e: Exception) {
                NativeBannerAd("", "", "", "", "")
            }
        }

        /**
         * Same pattern for SplashOpenAppAd under INTER_APP_OPEN_AD, with five empty strings on
         * failure.
         */
        @JvmStatic
        fun getInterAppOpenAd(context: Context): SplashOpenAppAd {
            return try {
                Gson().fromJson(
                    context.getSharedPreferences("CHARGING ANIMATION", Context.MODE_PRIVATE)
                        .getString("INTER_APP_OPEN_AD", "inter_open_ad"),
                    SplashOpenAppAd::class.java
                )
            } catch (e: Exception) {
                SplashOpenAppAd("", "", "", "", "")
            }
        }

        /**
         * True only when an active network exists and its type is Wi-Fi or mobile; no active
         * network, or an active network of any other type, returns false.
         */
        @JvmStatic
        fun isNetworkAvailable(context: Context): Boolean {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = cm.activeNetworkInfo
            if (activeNetwork != null) {
                if (activeNetwork.type == ConnectivityManager.TYPE_WIFI) {
                    return true
                } else if (activeNetwork.type == ConnectivityManager.TYPE_MOBILE) {
                    return true
                }
            }
            return false
        }


        /**
         * Tries the plain name first; if getColumnIndex gives -1, it retries with the name wrapped
         * in backticks, so a column stored as `id` is still found for "id". If neither exists,
         * getColumnIndexOrThrow throws IllegalArgumentException.
         */
        @JvmStatic
        fun getColumnIndexSafe(cursor: Cursor, column: String): Int {
            val index = cursor.getColumnIndex(column)
            return if (index >= 0) index else cursor.getColumnIndexOrThrow("`${column}`")
        }

        /**
         * Escapes the bytes as C-style literal text: quotes, backslash and control
         * characters get escapes, other non-printable bytes become octal.
         */
        @JvmStatic
        fun escapeBytes(bytes: r6_2): String {
            // The starting capacity equals the byte count, the exact size when nothing needs
            // escaping; escapes just grow the builder.
            val builder = StringBuilder(bytes.h())
            for (i in 0 until bytes.h()) {
                var b = bytes.f(i).toInt()
                val escaped: String = when (b) {
                    34 -> "\\\""
                    39 -> "\\'"
                    92 -> "\\\\"
                    7 -> "\\a"
                    8 -> "\\b"
                    9 -> "\\t"
                    10 -> "\\n"
                    11 -> "\\v"
                    12 -> "\\f"
                    13 -> "\\r"
                    else -> {
                        // Writes a backslash and three octal digits taken from bits 7-6, 5-3 and
                        // 2-0. For 200 this gives \310; because each step masks the bits, a
                        // negative value such as -56 has the same low eight bits and also yields
                        // \310.
                        if (b < 32 || b > 126) {
                            builder.append('\\')
                            builder.append(((b ushr 6 and 3) + 48).toChar())
                            builder.append(((b ushr 3 and 7) + 48).toChar())
                            b = (b and 7) + 48
                        }
                        builder.append(b.toChar())
                        // This branch has already written its output, so continue skips the shared
                        // append of escaped below.
                        continue
                    }
                }
                builder.append(escaped)
            }
            return builder.toString()
        }
    }

    override fun zza_2(): Any {
        o1_2.a
        return ja_2.s.zza().j()
    }

    /**
     * A null binder gives null. Otherwise the binder is asked for a same-process object registered
     * under the review service descriptor: a c_2 is returned as is, and anything else, including
     * no local object, gets the binder wrapped in a_2.
     */
    override fun c(binder: IBinder?): Any? {
        b_2.r
        return if (binder == null) {
            null
        } else {
            val localInterface: IInterface? =
                binder.queryLocalInterface("com.google.android.play.core.inappreview.protocol.IInAppReviewService")
            if (localInterface is c_2) localInterface else a_2(binder)
        }
    }
}
