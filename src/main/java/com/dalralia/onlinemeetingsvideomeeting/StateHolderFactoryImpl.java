/*
 * Builds each StateHandle by passing the three arguments unchanged to its constructor.
 */
package com.dalralia.onlinemeetingsvideomeeting;

/** The StateHolderFactory that builds plain StateHandles. */
public class StateHolderFactoryImpl implements StateHolderFactory {
    public StateHandle create(boolean sticky, boolean secondDefaultUsed, StateOptions options) {
        return new StateHandle(sticky, secondDefaultUsed, options);
    }
}
