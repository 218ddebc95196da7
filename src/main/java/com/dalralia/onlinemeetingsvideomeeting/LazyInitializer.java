package com.dalralia.onlinemeetingsvideomeeting;

import java.util.Arrays;
import java.util.HashSet;

import kotlin.jvm.functions.Function0;

/**
 * Builds, on first use of a lazy value, the default set of standard app event parameter names:
 * the parameters {@link SensitiveParamFilter} keeps when the app settings name none.
 */
public final class LazyInitializer implements Function0<HashSet<String>> {
    public static final LazyInitializer DEFAULT_KEYS = new LazyInitializer();

    @Override
    public HashSet<String> invoke() {
        return new HashSet<>(Arrays.asList(
                "_currency", "_valueToSum", "fb_currency", "fb_content", "fb_content_id",
                "fb_content_type", "fb_description", "fb_level", "fb_max_rating_value",
                "fb_num_items", "fb_order_id", "fb_payment_info_available",
                "fb_registration_method", "fb_search_string", "fb_success", "ad_type"));
    }
}
