package com.dalralia.onlinemeetingsvideomeeting;

/**
 * One dependency of a component: the type it needs, its cardinality (2 = the set of all providers)
 * and its injection type (0 = direct, the only kind that can form a cycle).
 */
public final class DependencySpec {
    public final QualifiedType type;
    public final int cardinality;
    public final int injectionType;

    public DependencySpec(QualifiedType type, int cardinality, int injectionType) {
        this.type = type;
        this.cardinality = cardinality;
        this.injectionType = injectionType;
    }

    @Override
    public String toString() {
        return "Dependency{type=" + type + ", cardinality=" + cardinality + ", injection=" + injectionType + "}";
    }
}
