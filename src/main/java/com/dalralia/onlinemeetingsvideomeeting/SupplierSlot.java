/*
 * Slot that passes a priority and a value source to SlotBase.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.util.function.Supplier;

final public class SupplierSlot extends SlotBase {
    public SupplierSlot(int priority, Supplier supplier) {
        // A plain Supplier is first wrapped in MeetingSdkManager before it reaches SlotBase.
        super(priority, new MeetingSdkManager(supplier));
    }

    public SupplierSlot(int priority, ValueProvider provider) {
        super(priority, provider);
    }
}
