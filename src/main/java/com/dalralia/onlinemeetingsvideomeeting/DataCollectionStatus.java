/*
 * Immutable value holding a DataSource for performance, a DataSource for crashlytics and a session
 * sampling rate. equals, hashCode and toString are all built from these three fields. Equality
 * compares the two sources by reference and the rate with Double.compare.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public final class DataCollectionStatus {
    public final DataSource performance;
    public final DataSource crashlytics;
    public final double sessionSamplingRate;

    public DataCollectionStatus(DataSource performance, DataSource crashlytics, double sessionSamplingRate) {
        this.performance = performance;
        this.crashlytics = crashlytics;
        this.sessionSamplingRate = sessionSamplingRate;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DataCollectionStatus)) {
            return false;
        }
        DataCollectionStatus dataCollectionStatus = (DataCollectionStatus)object;
        // DataSource values are compared with !=, so only the same instance counts as equal.
        if (this.performance != dataCollectionStatus.performance) {
            return false;
        }
        if (this.crashlytics != dataCollectionStatus.crashlytics) {
            return false;
        }
        // Unlike ==, Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0,
        // which keeps equals consistent with Double.hashCode.
        return Double.compare(this.sessionSamplingRate, dataCollectionStatus.sessionSamplingRate) == 0;
    }

    @Override
    public final int hashCode() {
        int n10 = 31;
        // Computes (31*h(performance) + h(crashlytics))*31 + h(rate); for example, hashes 1, 2 and
        // 3 give (31+2)*31+3 = 1026. A null source throws NullPointerException here.
        int calctotalinsa = this.performance.hashCode() * n10;
        calctotalinsa = 31 * (calctotalinsa + this.crashlytics.hashCode());
        return calctotalinsa + Double.hashCode(this.sessionSamplingRate);
    }

    @Override
    public final String toString() {
        String closeletter = ")";
        String openletter = "(";
        String name = "DataCollectionStatus";
        String lengthcardnumber = "sessionSamplingRate";
        String initialmatrix = ", ";
        String calctotalinsa = "crashlytics";
        String patternCharI = "performance";
        StringBuilder stringBuilder = new StringBuilder();
        // Builds DataCollectionStatus(performance=..., crashlytics=..., sessionSamplingRate=...).
        stringBuilder.append(name).append(openletter).append(patternCharI).append('=').append(this.performance).append(initialmatrix).append(calctotalinsa).append('=').append(this.crashlytics).append(initialmatrix).append(lengthcardnumber).append('=').append(this.sessionSamplingRate).append(closeletter);
        return stringBuilder.toString();
    }
}
