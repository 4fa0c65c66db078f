/*
 * Value pair of a primary class and a serialization class that works as a map key, because
 * equality and hashing both use exactly these two classes.
 */
package app.core;

import java.util.Objects;

public final class ClassPair {
    public final Class primaryClass;
    public final Class serializationClass;

    public ClassPair(Class primaryClass, Class serializationClass, BuilderToken serializationMarker) {
        this.primaryClass = primaryClass;
        this.serializationClass = serializationClass;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (!(obj instanceof ClassPair)) {
            return false;
        }
        ClassPair classPair = (ClassPair) obj;
        // Both sides' fields are dereferenced, so a pair holding a null class throws
        // NullPointerException here instead of comparing unequal.
        return classPair.primaryClass.equals(this.primaryClass) && classPair.serializationClass.equals(this.serializationClass);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Objects.hash(this.primaryClass, this.serializationClass);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Simple names carry no package, so classes with the same simple name in different
        // packages print alike.
        return this.primaryClass.getSimpleName() + " with serialization type: " + this.serializationClass.getSimpleName();
    }
}
