/*
 * Empty interface carrying Error Prone's CheckReturnValue and JSR-305
 * ParametersAreNonnullByDefault annotations.
 */
package app.guava.support;

import com.google.errorprone.annotations.CheckReturnValue;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
@CheckReturnValue
public interface ReturnValueCheckedMarker {
}
