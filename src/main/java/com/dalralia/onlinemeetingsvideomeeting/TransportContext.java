package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Identity of an exporter's transport for its metrics: the meter-provider supplier, exporter
 * name, exported data type and transport name (for example "http").
 */
public final class TransportContext {
    public final ValueSupplier2 meterProviderSupplier;
    public final String exporterName;
    public final String type;
    public final String transportName;

    public TransportContext(ValueSupplier2 meterProviderSupplier, String exporterName, String type, String transportName) {
        this.meterProviderSupplier = meterProviderSupplier;
        this.exporterName = exporterName;
        this.type = type;
        this.transportName = transportName;
    }
}
