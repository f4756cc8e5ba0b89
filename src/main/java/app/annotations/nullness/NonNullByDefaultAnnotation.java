/*
 * Declares a runtime-retained, type-level annotation whose Nonnull and TypeQualifierDefault
 * meta-annotations make the annotated type's fields, methods and parameters non-null by default
 * for JSR-305 aware tools.
 */
package app.annotations.nullness;

import com.google.common.annotations.GwtCompatible;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.annotation.Nonnull;
import javax.annotation.meta.TypeQualifierDefault;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
@Nonnull
@TypeQualifierDefault({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
@GwtCompatible
public @interface NonNullByDefaultAnnotation {
}
