package com.dalralia.onlinemeetingsvideomeeting;

/**
 * One product to buy in a purchase flow: its details and the offer token chosen, taken from the
 * builder's target (the ProductDetails) and extra (the offer token).
 */
public final class ProductDetailsParams {
    public final ProductDetails productDetails;
    public final String offerToken;

    public ProductDetailsParams(MeetingHelper2 builder) {
        this.productDetails = (ProductDetails) builder.target;
        this.offerToken = (String) builder.extra;
    }
}
