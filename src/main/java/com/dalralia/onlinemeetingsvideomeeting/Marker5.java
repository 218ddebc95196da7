/*
 * Empty marker interface; implementing it adds a type and no methods.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public interface Marker5 { }
