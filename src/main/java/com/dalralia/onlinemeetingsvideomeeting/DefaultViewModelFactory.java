/*
 * Ignores the requested class and extras, returning a new DefaultViewModel on every call.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public final class DefaultViewModelFactory implements ViewModelFactory {
    @Override
    public final ViewModel create(Class modelClass, CopiedCreationExtras copiedCreationExtras) {
        return new DefaultViewModel();
    }
}
