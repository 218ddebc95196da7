/*
 * Holds one record's id, type, creation time, level, flags and a sorted TreeMap of properties, all
 * fixed at construction, while values, priority and updatedAt stay writable.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.util.TreeMap;

public final class TrackInfo
{
  public final String id;
  public int[] values;
  public long updatedAt;
  public int priority;
  
  public TrackInfo(final String id, final String type, final long createdAt, final int priority, final int level, final int flags, final int[] values, final TreeMap properties) {
    this.id = id;
    this.type = type;
    this.createdAt = createdAt;
    // updatedAt starts at 0 whatever createdAt is; values and properties keep the caller's
    // references.
    this.updatedAt = 0L;
    this.priority = priority;
    this.level = level;
    this.flags = flags;
    this.values = values;
    this.properties = properties;
  }
  
  public final int level;
  public final TreeMap properties;
  public final long createdAt;
  public final String type;
  public final int flags;
}
