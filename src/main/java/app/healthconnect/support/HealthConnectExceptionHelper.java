/*
 * Returns the message of a Health Connect exception, which is null when the exception was built
 * without one.
 */
package app.healthconnect.support;

public final class HealthConnectExceptionHelper {
    public static java.lang.String getExceptionMessage(android.health.connect.HealthConnectException healthConnectException) {
        java.lang.String message;
        message = healthConnectException.getMessage();
        return message;
    }
}
