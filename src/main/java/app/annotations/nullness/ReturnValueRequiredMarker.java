/*
 * Empty interface that only carries Error Prone's check-return-value and non-null-parameter
 * default annotations.
 */
package app.annotations.nullness;

import com.google.errorprone.annotations.CheckReturnValue;

import javax.annotation.ParametersAreNonnullByDefault;

@CheckReturnValue
@ParametersAreNonnullByDefault
public interface ReturnValueRequiredMarker {
}
