package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Operating-system part of a crash report.
 */
public final class OperatingSystemInfo {
    public final String version;
    public final int platform;
    public final String buildVersion;
    public final boolean jailbroken;

    public OperatingSystemInfo(String version, int platform, String buildVersion, boolean jailbroken) {
        this.version = version;
        this.platform = platform;
        this.buildVersion = buildVersion;
        this.jailbroken = jailbroken;
    }

    @Override
    public String toString() {
        return "OperatingSystem{platform=" + platform + ", version=" + version + ", buildVersion=" + buildVersion + ", jailbroken=" + jailbroken + "}";
    }
}
