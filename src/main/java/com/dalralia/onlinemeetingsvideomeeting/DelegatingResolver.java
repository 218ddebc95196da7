/*
 * Implements ReaderLookup by passing each findReader string unchanged to the wrapped ColorSource
 * and returning its reader.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public final class DelegatingResolver implements ReaderLookup
{
  public final ColorSource delegate;
  
  public DelegatingResolver(final ColorSource delegate) {
    this.delegate = delegate;
  }
  
  @Override
  public final MessageBuilder findReader(final String s) {
    return this.delegate.findReader(s);
  }
}
