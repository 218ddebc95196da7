package com.dalralia.onlinemeetingsvideomeeting;

import java.util.Set;

/**
 * A registered component: the types it provides (Set of QualifiedType), its kind (0 = the single
 * provider of a type) and its dependencies (Set of DependencySpec).
 */
public final class ComponentDefinition {
    public final Set providedTypes;
    public final int kind;
    public final Set dependencies;

    public ComponentDefinition(Set providedTypes, int kind, Set dependencies) {
        this.providedTypes = providedTypes;
        this.kind = kind;
        this.dependencies = dependencies;
    }

    @Override
    public String toString() {
        return "Component<" + providedTypes + ">{kind=" + kind + ", deps=" + dependencies + "}";
    }
}
