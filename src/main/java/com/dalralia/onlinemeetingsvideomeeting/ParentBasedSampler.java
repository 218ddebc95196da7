/*
 * Picks a sampling decision for a new span from the span context held in the parent context passed
 * to create. An invalid parent gives the fixed root decision; a valid one delegates to one of two
 * child samplers, chosen by the parent's flag bit. The four delegate fields are fixed in the
 * constructor, and getDescription, equals and hashCode are all built from them, so equal samplers
 * describe and hash alike.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.util.List;

/**
 * Sampler whose decision follows the parent span: sampled parents use the always-on
 * sampler, unsampled parents the always-off sampler.
 */
public final class ParentBasedSampler implements MethodFactory {

  public final MethodFactory remoteParentSampled;
  public final MethodFactory remoteParentNotSampled;
  public final MethodFactory localParentSampled;
  public final MethodFactory localParentNotSampled;

  public ParentBasedSampler() {
    this.remoteParentSampled = AlwaysOnSampler.INSTANCE;
    this.remoteParentNotSampled = AlwaysOffSampler.INSTANCE;
    // The local fields reuse the same instances as the remote ones, so all four fields hold just
    // two distinct samplers.
    this.localParentSampled = remoteParentSampled;
    this.localParentNotSampled = remoteParentNotSampled;
  }

  @Override
  public SamplingDecision create(
      ContextSource parentContext,
      String traceId,
      String name,
      SpanKind spanKind,
      List links) {

    HasFlags parentSpanContext = (HasFlags) Callback2.fromContext(parentContext).getContext();
    if (!((ParentBasedConfig) parentSpanContext).valid) {
      // No valid parent context: use the root decision.
      return SamplingDecision.ROOT_DECISION;
    }
    // Only the local delegates are consulted here; the remote fields take part only in the
    // description, equals and hashCode.
    if (parentSpanContext.hasFeatureBit()) {
      return localParentSampled.create(parentContext, traceId, name, spanKind, links);
    } else {
      return localParentNotSampled.create(parentContext, traceId, name, spanKind, links);
    }
  }

  @Override
  public String getDescription() {
    return "ParentBased{"
        + ("root:AlwaysOnSampler"
                + ",remoteParentSampled:"
                + remoteParentSampled.getDescription()
                + ",remoteParentNotSampled:"
                + remoteParentNotSampled.getDescription()
                + ",localParentSampled:"
                + localParentSampled.getDescription()
                + ",localParentNotSampled:"
                + localParentNotSampled.getDescription())
        + "}";
  }

  @Override
  public String toString() {
    return getDescription();
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ParentBasedSampler)) {
      return false;
    }
    ParentBasedSampler that = (ParentBasedSampler) other;
    return (AlwaysOnSampler.INSTANCE.equals(AlwaysOnSampler.INSTANCE)
        && this.remoteParentSampled.equals(that.remoteParentSampled)
        && this.remoteParentNotSampled.equals(that.remoteParentNotSampled)
        && this.localParentSampled.equals(that.localParentSampled)
        && this.localParentNotSampled.equals(that.localParentNotSampled));
  }

  @Override
  public int hashCode() {
    // Chains the four delegate hashes with the usual multiply-by-31 step, over the same fields
    // equals compares, so equal samplers give equal hashes.
    int hash = AlwaysOnSampler.INSTANCE.hashCode();
    hash = hash * 31 + remoteParentSampled.hashCode();
    hash = hash * 31 + remoteParentNotSampled.hashCode();
    hash = hash * 31 + localParentSampled.hashCode();
    hash = hash * 31 + localParentNotSampled.hashCode();
    return hash;
  }
}
