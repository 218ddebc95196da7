package com.dalralia.onlinemeetingsvideomeeting;

/**
 * The view model DefaultViewModelFactory makes for any requested class; it holds no state of its
 * own.
 */
public final class DefaultViewModel extends ViewModel {
}
