package com.dalralia.onlinemeetingsvideomeeting;

/**
 * A billing log event: which step (eventCode) of which operation failed and with what result,
 * or (createSimple) that an operation ran. The client writes them to the log.
 */
public final class BillingEventFactory {
    public final int eventCode;
    public final int operation;
    public final BillingResult result;

    private BillingEventFactory(int eventCode, int operation, BillingResult result) {
        this.eventCode = eventCode;
        this.operation = operation;
        this.result = result;
    }

    public static BillingEventFactory create(int eventCode, int operation, BillingResult result) {
        return new BillingEventFactory(eventCode, operation, result);
    }

    /** Same as create; the purchase-flow code uses this name. */
    public static BillingEventFactory createEvent(int eventCode, int operation, BillingResult result) {
        return new BillingEventFactory(eventCode, operation, result);
    }

    /** An event without a failure: the operation ran. */
    public static BillingEventFactory createSimple(int operation) {
        return new BillingEventFactory(0, operation, null);
    }

    @Override
    public String toString() {
        return result == null
                ? "billing operation " + operation
                : "billing operation " + operation + " failed at step " + eventCode + ": " + result;
    }
}
