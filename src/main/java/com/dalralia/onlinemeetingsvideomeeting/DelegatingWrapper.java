package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Adds nothing; all behaviour comes from FunctionWrapperBase.
 */
public final class DelegatingWrapper extends FunctionWrapperBase {
    public DelegatingWrapper(GeneratedMessage immutableGeneratedExtensionInfo) {
        super(immutableGeneratedExtensionInfo);
    }
}
