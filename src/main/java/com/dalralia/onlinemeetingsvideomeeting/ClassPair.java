/*
 * Builds a value key from a pair of classes, with equality and hashing over both. It prints as the
 * value class name, optionally preceded by @ and the key class name.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public final class ClassPair {

  public static ClassPair forClass(Class<?> cls) {
    return new ClassPair(NoOpAnnotation.class, cls);
  }

  public final Class<?> keyClass;

  public final Class<?> valueClass;

  public ClassPair(Class<?> cls, Class<?> cls2) {
    this.keyClass = cls;
    this.valueClass = cls2;
  }

  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || ClassPair.class != obj.getClass()) {
      return false;
    }
    ClassPair classPair = (ClassPair) obj;
    if (!this.valueClass.equals(classPair.valueClass)) {
      return false;
    }
    return this.keyClass.equals(classPair.keyClass);
  }

  public final int hashCode() {
    return this.keyClass.hashCode() + this.valueClass.hashCode() * 31;
  }

  public final String toString() {
    Class<?> cls = this.valueClass;
    Class<?> cls2 = this.keyClass;
    // Pairs made by forClass carry NoOpAnnotation as key, so forClass(String.class) prints
    // java.lang.String, whereas a key class Foo gives @, Foo's full name, a space, then
    // java.lang.String.
    if (cls2 == NoOpAnnotation.class) {
      return cls.getName();
    }
    return "@" + cls2.getName() + " " + cls.getName();
  }
}
