package com.dalralia.onlinemeetingsvideomeeting;

import java.util.List;

/**
 * Builds a Marker2 from these inputs; getDescription labels the factory.
 */
public interface MethodFactory {
   Marker2 create(
           ContextSource owcSecurityTokenBean,
           String str1, String bearerTokenHeader, SpanKind httpMethod, List list);

   String getDescription();
}
