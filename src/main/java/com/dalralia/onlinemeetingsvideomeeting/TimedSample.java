/*
 * Immutable record of one sample at a millisecond timestamp: its source, kind, minimum and maximum
 * values, and a count. The constructor sets each field once and checks nothing, so minValue is not
 * forced below maxValue.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public final class TimedSample {
   public final long timestampMillis;
   public final SampleSource source;
   public final MediaFlags kind;
   public final double minValue;
   public final double maxValue;
   public final int count;

   public TimedSample(long timestampMillis, SampleSource source, MediaFlags kind, double minValue, double maxValue, int count) {
      this.timestampMillis = timestampMillis;
      this.source = source;
      this.kind = kind;
      this.minValue = minValue;
      this.maxValue = maxValue;
      this.count = count;
   }
}
