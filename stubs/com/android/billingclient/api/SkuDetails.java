// Stand-in for the billing library's product details (not served here): JSON text (a) and parsed JSON (b).
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public final class SkuDetails {
    public final String a;
    public final JSONObject b;

    public SkuDetails(String originalJson) throws JSONException {
        this.a = originalJson;
        this.b = new JSONObject(originalJson);
    }

    /** The product type ("inapp", "subs"). */
    public String a() {
        return b.optString("type");
    }
}
