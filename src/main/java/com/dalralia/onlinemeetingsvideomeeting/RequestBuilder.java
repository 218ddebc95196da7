/*
 * Fluent builder: addHeader and setTarget return a builder, build yields a Callback2.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public interface RequestBuilder {
   RequestBuilder addHeader(String name, String header);

   Callback2 build();

   RequestBuilder setTarget(ContextSource requestCodeValue);
}
