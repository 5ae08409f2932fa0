package runtime;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Thin alias of kotlin.jvm.internal.Reflection.getOrCreateKotlinClass. */
public final class ClassRefs {
    private ClassRefs() {
    }

    public static KClass of(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
