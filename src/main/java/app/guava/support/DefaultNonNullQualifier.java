/*
 * Annotation for types that applies the JSR-305 TypeQualifierDefault rule. Fields, method return
 * values and parameters declared inside an annotated type count as Nonnull unless they are
 * annotated otherwise. Runtime retention keeps the annotation visible to reflection.
 */
package app.guava.support;

import com.google.common.annotations.GwtCompatible;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.annotation.Nonnull;
import javax.annotation.meta.TypeQualifierDefault;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@GwtCompatible
@Nonnull
@TypeQualifierDefault({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
public @interface DefaultNonNullQualifier {
}
