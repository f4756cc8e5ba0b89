package com.dormevel.app.host

/**
 * Stands in for Java 21's java.lang.MatchException (thrown when a switch matches no case), which JDK 17 lacks:
 * Google Places' client names it, and [HostRunner] points the Places classes at this one.
 */
class MatchException(message: String?, cause: Throwable?) : RuntimeException(message, cause)
