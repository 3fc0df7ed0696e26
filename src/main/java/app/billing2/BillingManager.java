/*
 * Handles a single in-app product, "remove_ads", and keeps whether it is owned in the
 * APP_PURCHASED flag of the "CHARGING ANIMATION" preferences. The constructor builds the client
 * with PurchaseUpdateListener and starts setup with BillingSetupListener, so purchase lists arrive
 * later through those listeners and end in handlePurchases. handlePurchases checks each signature
 * against the billing_key resource, acknowledges a purchase that still needs it, or sets the flag
 * and recreates the activity. queryPurchases and connectAndQuery start the product query, and
 * connectAndQuery may first replace the shared billingClient field. Every user-facing outcome goes
 * through showMessage, which logs and shows a toast.
 */
package app.billing2;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import app.billing.AcknowledgeListener;
import app.billing.BillingCallbacks;

import c3.j_2;
import c3.l_2;
import c3.n_2;
import c3.o_2;
import c3.q_2;
import c3.t_2;

import com.android.billingclient.api.Purchase;
import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.R;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * The activity passed in supplies the key resource, the preferences and the toast context, so it
 * must stay usable while billing callbacks can still arrive.
 */
public final class BillingManager {
    public Activity activity;
    /**
     * connectAndQuery replaces this field when billingClient.a() is false; listeners that captured
     * an older instance keep using that one.
     */
    public com.android.billingclient.api.b_2 billingClient;
    public PurchaseUpdateListener purchaseListener;
    public AcknowledgeListener acknowledgeListener;

    public BillingManager(androidx.appcompat.app.AppCompatActivity activity) {
        this.activity = activity;
        // Both listeners are built before the client because the client takes purchaseListener
        // when it is constructed.
        this.purchaseListener = new PurchaseUpdateListener(this);
        this.acknowledgeListener = new AcknowledgeListener(this);
        PurchaseUpdateListener listener = this.purchaseListener;
        if ((listener == null)) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }
        this.billingClient = new com.android.billingclient.api.b_2(true, activity, listener);
        // Setup starts at once, and BillingSetupListener reads billingClient in its own
        // constructor, so the field must already hold the new client here.
        this.billingClient.c(new BillingSetupListener(this));
    }

    /**
     * Purchases whose first product is not "remove_ads" are skipped. A failed signature check
     * returns from the method, so any purchases after it in the list are not looked at in this
     * call.
     */
    public final void handlePurchases(List<? extends Purchase> purchases) {
        for (Purchase purchase : purchases) {
            // Check for the "remove_ads" product and handle accordingly;
            // a purchaseState of 4 counts as pending (2), anything else as purchased (1)
            if ("remove_ads".equals(purchase.a().get(0)) && (purchase.c.optInt("purchaseState", 1) != 4 ? 1 : 2) == 1) {
                // Verify the purchase
                String originalJson = purchase.a;
                // originalJson and signature go to the verifier unchanged; it checks the UTF-8
                // bytes of originalJson, so any change to that text before the call makes the
                // check fail.
                String signature = purchase.b;
                boolean verified = false;
                try {
                    // The resource must hold a Base64 X.509 RSA public key. A key the factory
                    // rejects raises IOException, which is treated here as not verified, while a
                    // missing algorithm comes out as an uncaught RuntimeException.
                    String base64Key = activity.getResources().getString(R.string.billing_key);
                    if (SignatureVerifier.verifySignature(base64Key, originalJson, signature)) {
                        verified = true;
                    }
                } catch (IOException e) {
                    verified = false;
                }

                if (!(verified)) {
                    String billResult = "handlerForPurchases -> Error : Invalid Purchase Verification ";
                    showMessage("Error : Invalid Purchase", billResult);
                    return;
                }

                // If not acknowledged, acknowledge the purchase
                if (!purchase.c.optBoolean("acknowledged", true)) {
                    JSONObject jsonObject = purchase.c;
                    // When neither "token" nor "purchaseToken" is present, optString gives an
                    // empty string, and that case is answered by the TextUtils.isEmpty branch
                    // below with result j_2.h.
                    String token = jsonObject.optString("token", jsonObject.optString("purchaseToken"));
                    if (token == null) {
                        throw new IllegalArgumentException("Purchase token must be set");
                    }
                    c3.a_2 acknowledgeParams = new c3.a_2();
                    acknowledgeParams.a = token;
                    com.android.billingclient.api.b_2 billingClient = this.billingClient;
                    AcknowledgeListener acknowledgeCallback = this.acknowledgeListener;
                    c3.d_2 result;
                    // Each branch that schedules nothing picks a ready result and falls through to
                    // the single direct callback below.
                    if (!billingClient.a()) {
                        result = j_2.k;
                    } else if (TextUtils.isEmpty(acknowledgeParams.a)) {
                        t6.a_2.f("BillingClient", "Please provide a valid purchase token.");
                        result = j_2.h;
                    } else if (!billingClient.k) {
                        result = j_2.b;
                    } else {
                        // Once the request is scheduled, the listener receives the result itself
                        if (billingClient.f(new o_2(billingClient, acknowledgeParams, acknowledgeCallback), 30000L, new n_2(0, acknowledgeCallback), billingClient.d()) != null) {
                            // Using continue skips the direct callback so the listener is not told
                            // twice, and the grant branch does not run for this purchase in this
                            // pass.
                            continue;
                        }
                        result = billingClient.e();
                    }
                    acknowledgeCallback.onAcknowledgePurchaseResponse(result);
                } else {
                    // Handle successfully purchased "remove_ads" product
                    SharedPreferences sharedPreferences = activity.getSharedPreferences("CHARGING ANIMATION", Context.MODE_PRIVATE);
                    boolean isPurchased = sharedPreferences.getBoolean("APP_PURCHASED", false);
                    if (!isPurchased) {
                        SharedPreferences.Editor editor = activity.getSharedPreferences("CHARGING ANIMATION", Context.MODE_PRIVATE).edit();
                        editor.putBoolean("APP_PURCHASED", true);
                        editor.apply();
                        String billResult = "handlerForPurchases -> Item Purchased Successfully ";
                        showMessage("Item Purchased", billResult);
                        // apply() updates the in-memory preferences at once, so the recreated
                        // activity already reads APP_PURCHASED as true even before the disk write
                        // ends.
                        activity.recreate();
                    }
                }
            } else if ("remove_ads".equals(purchase.a().get(0)) && (purchase.c.optInt("purchaseState", 1) != 4 ? 1 : 2) == 2) {
                // Handle pending purchases
                String billResult = "handlerForPurchases -> Purchase is Pending. Please complete Transaction ";
                showMessage("Purchase is Pending. Please complete Transaction", billResult);
            } else if ("remove_ads".equals(purchase.a().get(0)) && (purchase.c.optInt("purchaseState", 1) != 4 ? 1 : 2) == 0) {
                // Handle unknown purchase state
                SharedPreferences.Editor editor = activity.getSharedPreferences("CHARGING ANIMATION", Context.MODE_PRIVATE).edit();
                editor.putBoolean("APP_PURCHASED", false);
                editor.apply();
                String billResult = "handlerForPurchases -> Purchase Status Unknown";
                showMessage("Purchase Status Unknown", billResult);
            }
        }
    }

    /**
     * The request uses the "inapp" type and the one id "remove_ads". Whether or not it is
     * scheduled, the outcome ends in BillingCallbacks; when it is not, launchPurchaseFlow gets the
     * ready result and null.
     */
    public final void queryPurchases() {
        ArrayList skuList = new ArrayList();
        skuList.add("remove_ads");
        skuList = new ArrayList(skuList);
        com.android.billingclient.api.b_2 billingClient = this.billingClient;
        BillingCallbacks approvedCallbacks = new BillingCallbacks(this);
        c3.d_2 result;
        if (!billingClient.a()) {
            result = j_2.k;
        } else if (TextUtils.isEmpty("inapp")) {
            t6.a_2.f("BillingClient", "Please fix the input params. SKU type can't be empty.");
            result = j_2.e;
        } else {
            ArrayList productList = new ArrayList();
            for (String sku : (ArrayList<String>) skuList) {
                // An empty id throws instead of producing an error result, so ids added to this
                // list must be non-empty.
                if (TextUtils.isEmpty(sku)) {
                    throw new IllegalArgumentException("SKU must be set.");
                }
                productList.add(new l_2(sku));
            }
            // Once the request is scheduled, the callback receives the result itself
            if (billingClient.f(new q_2(billingClient, "inapp", productList, approvedCallbacks), 30000L, new t_2(0, approvedCallbacks), billingClient.d()) != null) {
                return;
            }
            result = billingClient.e();
        }
        approvedCallbacks.launchPurchaseFlow(result, null);
    }

    /**
     * If billingClient.a() is true the query runs at once. Otherwise a new client is built on the
     * same activity and purchaseListener, and the query waits until setup reports code 0; the old
     * instance is not ended here.
     */
    public final void connectAndQuery() {
        com.android.billingclient.api.b_2 billingClient = this.billingClient;
        if ((billingClient.a())) {
            queryPurchases();
        } else {
            // Despite its name, applicationContext holds the activity itself, which is what the
            // new client is given.
            Context applicationContext = activity;
            PurchaseUpdateListener listener = this.purchaseListener;
            if ((applicationContext == null)) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }

            if ((listener == null)) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            this.billingClient = new com.android.billingclient.api.b_2(true, applicationContext, listener);
            this.billingClient.c(new c3.b_2() {
                @Override
                public final void a(c3.d_2 billingResult) {
                    String msg;
                    if (billingResult.a == 0) {
                        // queryPurchases reads the billingClient field when it runs, so if this
                        // method has replaced the client again meanwhile, the query goes to the
                        // newest instance.
                        queryPurchases();
                        return;
                    }
                    msg = "clickPurchaseAlMulkApp -> " + billingResult.b + " -> " + billingResult.a;
                    showMessage("Billing setup Fails", msg);
                }

                @Override
                public final void b() {
                    // On disconnection only a message is shown; nothing here reconnects or queries
                    // again.
                    String msg = "clickPurchaseAlMulkApp -> onBillingServiceDisconnected ";
                    showMessage("Billing setup Fails", msg);
                }
            });
        }
    }

    /**
     * verifySignature returns false for empty input, a signature that is not valid Base64 or a
     * failed check, and throws IOException only when the key bytes are not a valid X.509 RSA key
     * spec.
     */
    public final static class SignatureVerifier {
        public static boolean verifySignature(String base64Key, String signedData, String signature) throws IOException {

            if ((TextUtils.isEmpty(signedData)) || (TextUtils.isEmpty((CharSequence) base64Key)) || (TextUtils.isEmpty((CharSequence) signature))) {
                return false;
            } else {
                PublicKey key;
                try {
                    byte[] data = Base64.decode(base64Key, Base64.DEFAULT);
                    key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(data));
                } catch (NoSuchAlgorithmException e) {
                    throw new RuntimeException(e);
                } catch (InvalidKeySpecException e) {
                    String msg = "Invalid key specification: " + e;
                    throw new IOException(msg);
                }

                byte[] signatureBytes;
                try {
                    signatureBytes = Base64.decode(signature, Base64.DEFAULT);
                } catch (IllegalArgumentException e) {
                    return false;
                }

                boolean verified = false;
                try {
                    // SHA1withRSA hashes the UTF-8 bytes of signedData with SHA-1 and checks that
                    // digest against the RSA signature using the decoded public key.
                    Signature sig = Signature.getInstance("SHA1withRSA");
                    sig.initVerify(key);
                    byte[] signedBytes = signedData.getBytes(StandardCharsets.UTF_8);
                    sig.update(signedBytes);
                    verified = sig.verify(signatureBytes);
                } catch (NoSuchAlgorithmException e) {
                    throw new RuntimeException(e);
                } catch (InvalidKeyException | SignatureException e) {
                    verified = false;
                }

                return verified;
            }
        }
    }

    /**
     * Only message reaches the user, as a short toast; billResult, with its result code and debug
     * text, goes only to the error log under TAG-BILL.
     */
    public final void showMessage(String message, String billResult) {
        Log.e("TAG-BILL", billResult);
        Toast.makeText(activity.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }
}
