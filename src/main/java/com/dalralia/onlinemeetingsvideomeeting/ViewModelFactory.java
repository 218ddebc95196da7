package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Makes a view model of the requested class.
 */
public interface ViewModelFactory {
    ViewModel create(Class modelClass, CopiedCreationExtras extras);
}
