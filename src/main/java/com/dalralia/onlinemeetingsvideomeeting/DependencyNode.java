package com.dalralia.onlinemeetingsvideomeeting;

import java.util.HashSet;

/** A component in the dependency graph, with its edges in both directions. */
public final class DependencyNode {
    public final ComponentDefinition definition;
    public final HashSet<DependencyNode> dependencies = new HashSet<>();
    public final HashSet<DependencyNode> dependents = new HashSet<>();

    public DependencyNode(ComponentDefinition definition) {
        this.definition = definition;
    }
}
