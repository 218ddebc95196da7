package com.dalralia.onlinemeetingsvideomeeting;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The products of a purchase flow or a product query, in order. productList is the list itself.
 */
public final class ProductDetailsParamsList extends ArrayList {
    public final List productList = this;

    public ProductDetailsParamsList(Collection products) {
        super(products);
    }
}
