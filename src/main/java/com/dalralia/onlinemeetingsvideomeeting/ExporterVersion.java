/*
 * Builds the exporter user-agent string once, when the class is initialized, by appending an SDK
 * version read from a bundled properties resource. Any failure while reading yields "unknown".
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.io.InputStream;
import java.util.Properties;

/**
 * User agent string for the exporters, including the SDK version.
 */
public abstract class ExporterVersion {
  public static final String userAgent =
      "OTel-OTLP-Exporter-Java/" + loadSdkVersionFromProperties();

  private static String loadSdkVersionFromProperties() {
    String version = "unknown";
    final Properties properties = new Properties();
    // The resource is looked up relative to this class's package. If it is absent the stream is
    // null, load throws, and the catch keeps "unknown".
    try (InputStream in = ExporterVersion.class.getResourceAsStream("version.properties")) {
      properties.load(in);
      version = properties.getProperty("sdk.version", "unknown");
    } catch (Exception ignored) {
      // Fallback to unknown
    }
    return version;
  }
}
