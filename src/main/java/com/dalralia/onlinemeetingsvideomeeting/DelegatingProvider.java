/*
 * Forwards every getResult call to the wrapped provider and returns its answer unchanged.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public final class DelegatingProvider implements ResultProvider {
    public final ResultProvider delegate;

    public DelegatingProvider(ResultProvider delegate) {
        this.delegate = delegate;
    }

    @Override
    public ProviderResult getResult() {
        return delegate.getResult();
    }
}
