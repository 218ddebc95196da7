package com.dalralia.onlinemeetingsvideomeeting;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * One offer of a subscription: the token a purchase of it needs and its pricing phases.
 */
public final class SubscriptionOffer {
    public final String basePlanId;
    public final String offerToken;
    public final PricingPhases pricingInfo;

    /** The offer's pricing phases in order (e.g. a trial phase, then the recurring price). */
    public static final class PricingPhases {
        public final List pricingPhasesList;

        PricingPhases(JSONArray phases) throws JSONException {
            ArrayList list = new ArrayList();
            if (phases != null) {
                for (int i = 0; i < phases.length(); i++) {
                    list.add(new PricingPhase(phases.getJSONObject(i)));
                }
            }
            this.pricingPhasesList = list;
        }
    }

    public SubscriptionOffer(JSONObject json) throws JSONException {
        this.basePlanId = json.optString("basePlanId");
        this.offerToken = json.getString("offerIdToken");
        this.pricingInfo = new PricingPhases(json.optJSONArray("pricingPhases"));
    }
}
