// Stand-in for Firebase Performance Monitoring's GaugeMetadata message. Firebase Performance is
// not served here; a field is present when it was set.
package com.google.firebase.perf.v1;

public final class GaugeMetadata {
    public Integer maxAppJavaHeapMemoryKb;

    public boolean hasMaxAppJavaHeapMemoryKb() {
        return maxAppJavaHeapMemoryKb != null;
    }
}
