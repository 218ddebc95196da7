package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Base of the app's view models; the lifecycle library's ViewModel.
 */
public class ViewModel extends androidx.lifecycle.ViewModel {
}
