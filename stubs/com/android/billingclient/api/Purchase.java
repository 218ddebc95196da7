// Stand-in for Play Billing's com.android.billingclient.api.Purchase (a purchase record parsed from
// the JSON the Play Store returns), with the obfuscated member names the app's code uses. Play
// Billing is not served here.
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class Purchase {
    private final String originalJson;
    private final String signature;
    // The parsed purchase JSON.
    public final JSONObject OooO0OO;

    public Purchase(String originalJson, String signature) throws JSONException {
        this.originalJson = originalJson;
        this.signature = signature;
        this.OooO0OO = new JSONObject(originalJson);
    }

    /** Product ids of the purchase: "productIds" when present, else the single "productId". */
    public List<String> OooO00o() {
        ArrayList<String> products = new ArrayList<>();
        JSONArray ids = OooO0OO.optJSONArray("productIds");
        if (ids != null) {
            for (int i = 0; i < ids.length(); i++) {
                products.add(ids.optString(i));
            }
        } else if (OooO0OO.has("productId")) {
            products.add(OooO0OO.optString("productId"));
        }
        return products;
    }

    /** Purchase state: 2 (PENDING) for a raw state of 4, otherwise 1 (PURCHASED). */
    public int OooO0O0() {
        return OooO0OO.optInt("purchaseState", 1) != 4 ? 1 : 2;
    }

    public String getPurchaseToken() {
        return OooO0OO.optString("token", OooO0OO.optString("purchaseToken"));
    }

    @Override
    public String toString() {
        return "Purchase. Json: ".concat(originalJson);
    }
}
