/*
 * Declares a runtime-retained annotation for types that, through the JSR-305 type-qualifier
 * default, makes fields, method return values and parameters inside the annotated type non-null by
 * default.
 */
package app.math2;

import com.google.common.annotations.GwtCompatible;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.annotation.Nonnull;
import javax.annotation.meta.TypeQualifierDefault;

@Retention(RetentionPolicy.RUNTIME)
@Nonnull
@TypeQualifierDefault({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
@Target({ElementType.TYPE})
@GwtCompatible
public @interface NonnullByDefault {
}
