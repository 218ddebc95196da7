package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Work result telling the work manager to run the work again later. All retry results are equal.
 */
public final class RetryResult {
    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj != null && obj.getClass() == RetryResult.class);
    }

    @Override
    public int hashCode() {
        return RetryResult.class.getName().hashCode();
    }

    @Override
    public String toString() {
        return "Retry";
    }
}
