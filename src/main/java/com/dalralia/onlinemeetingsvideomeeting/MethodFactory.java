package com.dalralia.onlinemeetingsvideomeeting;

import java.util.List;

/**
 * Builds a SamplingDecision from these inputs; getDescription labels the factory.
 */
public interface MethodFactory {
   SamplingDecision create(
           ContextSource owcSecurityTokenBean,
           String str1, String bearerTokenHeader, SpanKind httpMethod, List list);

   String getDescription();
}
