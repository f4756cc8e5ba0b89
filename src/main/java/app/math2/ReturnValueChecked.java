/*
 * An empty interface whose annotations mark its members' return values as must-check and their
 * parameters as non-null by default.
 */
package app.math2;

import com.google.errorprone.annotations.CheckReturnValue;

import javax.annotation.ParametersAreNonnullByDefault;

@CheckReturnValue
@ParametersAreNonnullByDefault
public interface ReturnValueChecked {
}
