/*
 * Collects a product type and hands it to a new ProductBuilder.
 */
package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Builder of purchases-query parameters.
 */
public final class ProtoWriterAdapter {
    public String productType;

    public ProductBuilder build() {
        // A null type fails here, before any builder exists.
        if (productType == null) {
            throw new IllegalArgumentException("Product type must be set");
        }
        return new ProductBuilder(productType);
    }
}
