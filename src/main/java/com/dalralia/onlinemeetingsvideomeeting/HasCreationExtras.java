package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Exposes default creation extras for view models through a single getter.
 */
public interface HasCreationExtras {

    CreationExtras getDefaultViewModelCreationExtras();
}
