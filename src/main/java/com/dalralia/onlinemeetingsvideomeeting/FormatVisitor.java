package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Visitor handed to serializers' acceptJsonFormatVisitor; they only pass it on.
 */
public interface FormatVisitor {
}
