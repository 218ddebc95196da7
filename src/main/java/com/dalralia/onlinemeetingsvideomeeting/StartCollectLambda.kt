/*
 * Passes each value collected from the owner's store to that owner's consume, suspending while
 * collection runs.
 */
package com.dalralia.onlinemeetingsvideomeeting

suspend fun startCollectLambda(owner: StoreHolder) {
    owner.store.collect(owner::consume)
}
