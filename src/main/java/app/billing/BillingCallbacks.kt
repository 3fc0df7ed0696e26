/*
 * Implements three unrelated callbacks on one class, and each callback casts owner to the type it
 * needs: BillingManager for the purchase flow, MainActivityNew for the service toggle and
 * CognitoAuthProvider for storage, so an instance only works for the callback matching its owner
 * and the others throw ClassCastException. The purchase path goes from launchPurchaseFlow, which
 * receives a SKU query result, to initiatePurchase. That method builds purchase parameters and
 * checks the billing client's feature flags. It then requests a buy intent bundle on the client's
 * executor with a five second limit, and either starts ProxyBillingActivity or posts a failure
 * result through billingClient.c.
 */
package app.billing

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import app.billing2.BillingManager
import c3.d_2
import c3.j_2
import c3.p
import c3.r_2
import c3.v_2
import com.amazonaws.regions.Region
import com.amplifyframework.storage.s3.AWSS3StoragePlugin
import com.amplifyframework.storage.s3.CognitoAuthProvider
import com.amplifyframework.storage.s3.service.StorageService
import com.android.billingclient.api.ProxyBillingActivity
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsResponseListener
import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.connections.ConnectionService
import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.startups.MainActivityNew
import listener.ToggleListener
import toast.ToastHelper
import t6.a_2
import java.util.ArrayList
import java.util.Arrays
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import org.json.JSONException
import org.json.JSONObject

/**
 * Shared callback target: purchase flow launch, service toggle and S3 storage
 * service creation. [owner] is the object the respective callback acts on.
 */
class BillingCallbacks(@JvmField val owner: Any?) : StorageService.Factory,
    ToggleListener, SkuDetailsResponseListener {

    /**
     * Uses only the first SKU of the query result. A code a other than 0, as set on failure
     * results below, or a null or empty list shows a message through the owner instead, with debug
     * text b and code a in the log detail.
     */
    override fun launchPurchaseFlow(billingResult : d_2, list: ArrayList<*>?) {
        owner as BillingManager

        if (billingResult.a== 0 && list != null && list.size > 0) {
            val skuDetails = list[0] as SkuDetails
            initiatePurchase(skuDetails)
        } else {
            owner.showMessage("No item to purchase available yet...", "initiatePurchase ->No item to purchase available yet... -> ${billingResult.b} -> ${billingResult.a}")
        }
    }

    /**
     * Runs on the calling thread and can block for up to five seconds while waiting for the buy
     * intent bundle; on every outcome it either starts an activity, posts one result or returns
     * silently when the thread was interrupted.
     */
    private fun initiatePurchase(skuDetails: SkuDetails) {
        owner as BillingManager
        val skuList: ArrayList<SkuDetails> = ArrayList()
        skuList.add(skuDetails)

        // Rules kept here: the list must be non-empty with no null entry, and several items must
        // share both type and packageName, except that any comparison involving play_pass_subs, as
        // the first item's type or the other item's, is skipped.
        if (skuList.isEmpty()) {
            throw IllegalArgumentException("SkuDetails must be provided.")
        }
        for (i in 0 until skuList.size) {
            if (skuList[i] == null) {
                throw IllegalArgumentException("SKU cannot be null.")
            }
        }
        if (skuList.size > 1) {
            val firstDetails = skuList[0]
            val firstType = firstDetails.a()
            for (i in 0 until skuList.size) {
                val details = skuList[i]
                if (firstType != "play_pass_subs" && details.a() != "play_pass_subs"
                    && firstType != details.a()
                ) {
                    throw IllegalArgumentException("SKUs should have the same type.")
                }
            }
            val firstPackageName = firstDetails.b.optString("packageName")
            for (i in 0 until skuList.size) {
                val details = skuList[i]
                if (firstType != "play_pass_subs" && details.a() != "play_pass_subs"
                    && firstPackageName != details.b.optString("packageName")
                ) {
                    throw IllegalArgumentException("All SKUs must have the same package name.")
                }
            }
        }

        val c: c3.c_2 = c3.c_2()
        c.a = !skuList[0].b.optString("packageName").isEmpty()
        c.b = null
        c.d = null
        c.c = null
        c.e = 0
        c.f = skuList
        c.g = false

        val billingClient = owner.billingClient
        val activity = owner.activity

        // Result posted back to the client when the flow could not be started
        val result: d_2 = run launch@{
            if (!billingClient.a()) {
                return@launch j_2.k
            }
            val items = ArrayList<Any?>()
            items.addAll(c.f)
            val firstDetails = items[0] as SkuDetails
            val type = firstDetails.a()
            if (type == "subs" && !billingClient.h) {
                a_2.f("BillingClient", "Current client doesn't support subscriptions.")
                return@launch j_2.m
            }
            if ((c.g || c.b != null || c.d != null || c.e != 0 || c.a) && !billingClient.j) {
                a_2.f("BillingClient", "Current client doesn't support extra params for buy intent.")
                return@launch j_2.f
            }
            if (items.size > 1 && !billingClient.o) {
                a_2.f("BillingClient", "Current client doesn't support multi-item purchases.")
                return@launch j_2.n
            }
            // Joins the items' text with ", " for the log line, so items X and Y give "X, Y"; no
            // separator follows the last item.
            var skuString = ""
            for (i in 0 until items.size) {
                val prefix = skuString
                val item = items[i].toString()
                skuString = StringBuilder(prefix.length + item.length).append(prefix).append(item).toString()
                if (i < items.size - 1) {
                    skuString = skuString + ", "
                }
            }
            a_2.e("BillingClient", "Constructing buy intent for $skuString, item type: $type")
            val callable: Callable<*>
            // With j set, the buy intent is requested through v_2 with the extras bundle and an
            // API version; without it, p gets only the first SKU and its type, and none of the
            // extras below are sent.
            if (billingClient.j) {
                val pendingPurchasesEnabled = billingClient.k
                val pendingPurchasesSupported = billingClient.p
                val libraryVersion = billingClient.b
                val bundle = Bundle()
                bundle.putString("playBillingLibraryVersion", libraryVersion)
                val prorationMode = c.e
                if (prorationMode != 0) {
                    bundle.putInt("prorationMode", prorationMode)
                }
                if (!TextUtils.isEmpty(c.b)) {
                    bundle.putString("accountId", c.b)
                }
                if (!TextUtils.isEmpty(c.d)) {
                    bundle.putString("obfuscatedProfileId", c.d)
                }
                if (c.g) {
                    bundle.putBoolean("vr", true)
                }
                if (!TextUtils.isEmpty(null)) {
                    bundle.putStringArrayList(
                        "skusToReplace",
                        ArrayList(Arrays.asList(*arrayOf<String?>(null)))
                    )
                }
                if (!TextUtils.isEmpty(c.c)) {
                    bundle.putString("oldSkuPurchaseToken", c.c)
                }
                if (!TextUtils.isEmpty(null)) {
                    bundle.putString("oldSkuPurchaseId", null)
                }
                if (!TextUtils.isEmpty(null)) {
                    bundle.putString("paymentsPurchaseParams", null)
                }
                // Pending purchases are requested only when both client flags k and p are set.
                if (pendingPurchasesEnabled && pendingPurchasesSupported) {
                    bundle.putBoolean("enablePendingPurchases", true)
                }
                val detailsTokens = ArrayList<String>()
                val offerIdTokens = ArrayList<String>()
                val offerIds = ArrayList<String>()
                val offerTypes = ArrayList<Int>()
                val serializedDocIds = ArrayList<String>()
                var hasOfferIdToken = false
                var hasOfferId = false
                var hasOfferType = false
                var hasDocId = false
                // Offer id tokens, offer ids, offer types and doc ids get one entry per item, even
                // an empty one, so index i matches item i; each list is sent only if some entry is
                // non-empty or non-zero. An offer_id_token that fails to parse stays empty.
                for (i in 0 until items.size) {
                    val details = items[i] as SkuDetails
                    if (!details.b.optString("skuDetailsToken").isEmpty()) {
                        detailsTokens.add(details.b.optString("skuDetailsToken"))
                    }
                    val originalJson = details.a
                    var offerIdToken = ""
                    try {
                        offerIdToken = JSONObject(originalJson).optString("offer_id_token")
                    } catch (e: JSONException) {
                        // token stays empty
                    }
                    val offerId = details.b.optString("offer_id")
                    val offerType = details.b.optInt("offer_type")
                    val docId = details.b.optString("serializedDocid")
                    offerIdTokens.add(offerIdToken)
                    hasOfferIdToken = hasOfferIdToken or !TextUtils.isEmpty(offerIdToken)
                    offerIds.add(offerId)
                    hasOfferId = hasOfferId or !TextUtils.isEmpty(offerId)
                    offerTypes.add(offerType)
                    hasOfferType = hasOfferType or (offerType != 0)
                    hasDocId = hasDocId or !TextUtils.isEmpty(docId)
                    serializedDocIds.add(docId)
                }
                // skuDetailsTokens keeps only non-empty tokens, so unlike the other lists its
                // positions need not line up with the items.
                if (!detailsTokens.isEmpty()) {
                    bundle.putStringArrayList("skuDetailsTokens", detailsTokens)
                }
                // Any non-empty offer id token needs client flag m; without it the whole flow
                // stops with j_2.g rather than sending the purchase without the tokens.
                if (hasOfferIdToken) {
                    if (!billingClient.m) {
                        return@launch j_2.g
                    }
                    bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens)
                }
                if (hasOfferId) {
                    bundle.putStringArrayList("SKU_OFFER_ID_LIST", offerIds)
                }
                if (hasOfferType) {
                    bundle.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes)
                }
                if (hasDocId) {
                    bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds)
                }
                // Whether the first SKU carries a packageName also decides below if API version 15
                // can be used.
                val hasPackageName: Boolean
                if (!TextUtils.isEmpty(firstDetails.b.optString("packageName"))) {
                    bundle.putString("skuPackageName", firstDetails.b.optString("packageName"))
                    hasPackageName = true
                } else {
                    hasPackageName = false
                }
                if (!TextUtils.isEmpty(null)) {
                    bundle.putString("accountName", null)
                }
                // The first item is the main SKU; each later one adds its productId and type at
                // matching positions in the two additional lists.
                if (items.size > 1) {
                    val additionalSkus = ArrayList<String>(items.size - 1)
                    val additionalSkuTypes = ArrayList<String>(items.size - 1)
                    for (i in 1 until items.size) {
                        additionalSkus.add((items[i] as SkuDetails).b.optString("productId"))
                        additionalSkuTypes.add((items[i] as SkuDetails).a())
                    }
                    bundle.putStringArrayList("additionalSkus", additionalSkus)
                    bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes)
                }
                // The proxy package comes from the extras of the intent that started the owner's
                // activity; if that package is not installed, its version is sent as "package not
                // found".
                if (!TextUtils.isEmpty(activity.intent.getStringExtra("PROXY_PACKAGE"))) {
                    val proxyPackage = activity.intent.getStringExtra("PROXY_PACKAGE")
                    bundle.putString("proxyPackage", proxyPackage)
                    try {
                        bundle.putString(
                            "proxyPackageVersion",
                            billingClient.e.packageManager.getPackageInfo(proxyPackage!!, 0).versionName
                        )
                    } catch (e: PackageManager.NameNotFoundException) {
                        bundle.putString("proxyPackageVersion", "package not found")
                    }
                }
                // Chooses 15 when n is set and a package name was sent, otherwise 9 when k is set,
                // otherwise 7 with the vr flag and 6 without it; for example n unset and k set
                // gives 9.
                val apiVersion: Int = if (billingClient.n && hasPackageName) {
                    15
                } else if (billingClient.k) {
                    9
                } else {
                    if (c.g) 7 else 6
                }
                callable = v_2(billingClient, apiVersion, firstDetails, type, c, bundle)
            } else {
                callable = p(billingClient, firstDetails, type)
            }
            // The callable runs through billingClient.f, and get waits at most 5000 ms. A timeout
            // or cancellation maps to j_2.l, and any other exception maps to j_2.k.
            val future = billingClient.f(callable, 5000L, null, billingClient.c)
            try {
                val bundle = future.get(5000L, TimeUnit.MILLISECONDS) as Bundle?
                val responseCode = a_2.a(bundle, "BillingClient")
                val debugMessage = a_2.d(bundle, "BillingClient")
                // A non-zero code builds its own result from the code and debug text and posts it
                // here, then returns from the method so the shared post after the block does not
                // run again.
                if (responseCode != 0) {
                    a_2.f("BillingClient", "Unable to buy item, Error response code: $responseCode")
                    val errorResult = d_2()
                    errorResult.a = responseCode
                    errorResult.b = debugMessage
                    // Thread.interrupted also clears the interrupt flag; an interrupted thread
                    // posts nothing and the client gets no result.
                    if (Thread.interrupted()) {
                        return
                    }
                    billingClient.c.post(r_2(0, billingClient, errorResult))
                    return
                }
                // On success the buy PendingIntent is handed to ProxyBillingActivity, started from
                // the owner's activity. A null bundle here makes the !! throw, which the general
                // catch turns into j_2.k.
                val intent = Intent(activity, ProxyBillingActivity::class.java)
                intent.putExtra("BUY_INTENT", bundle!!.getParcelable<PendingIntent>("BUY_INTENT"))
                activity.startActivity(intent)
            } catch (e: TimeoutException) {
                a_2.f("BillingClient", "Time out while launching billing flow: ; for sku: $skuString; try to reconnect")
                return@launch j_2.l
            } catch (e: CancellationException) {
                a_2.f("BillingClient", "Time out while launching billing flow: ; for sku: $skuString; try to reconnect")
                return@launch j_2.l
            } catch (e: Exception) {
                a_2.f("BillingClient", "Exception while launching billing flow: ; for sku: $skuString; try to reconnect")
                return@launch j_2.k
            }
            j_2.a
            return
        }
        // Every failure returned by the block is posted through billingClient.c as an r_2 task,
        // unless the thread was interrupted.
        if (Thread.interrupted()) {
            return
        }
        billingClient.c.post(r_2(0, billingClient, result))
    }


    /**
     * Starting uses startForegroundService from Android O on, and the platform then expects the
     * service to call startForeground soon after; older versions use startService.
     */
    override fun setServiceRunning(running: Boolean) {
        owner as MainActivityNew

        if (running) {
            val serviceIntent = Intent(owner, ConnectionService::class.java)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                owner.startForegroundService(serviceIntent)
            } else {
                owner.startService(serviceIntent)
            }// if

            // The static flag is set as soon as the start is requested and does not wait for the
            // service to confirm that it started.
            ConnectionService.serviceRunning = true
            ToastHelper.makeText(owner, "Service started").show()
        } else {
            // Stopping clears the flag first, then cancels all of this app's notifications, then
            // stops the service.
            ConnectionService.serviceRunning = false
            val nm: NotificationManager =
                owner.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            nm.cancelAll()
            owner.stopService(Intent(owner, ConnectionService::class.java))
        }// else
    }

    /**
     * Passes the owner, which must be a CognitoAuthProvider, and the context, region and endpoint
     * on to AWSS3StoragePlugin.a, and returns its service unchanged.
     */
    override fun create(
        context: Context,
        region: Region,
        serviceEndpoint: String
    ): StorageService {
        return AWSS3StoragePlugin.a(owner as CognitoAuthProvider, context, region, serviceEndpoint)
    }
}
