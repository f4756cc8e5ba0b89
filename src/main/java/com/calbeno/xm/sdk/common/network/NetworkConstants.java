/*
 * Empty final class that declares no members and cannot be subclassed.
 */
package com.calbeno.xm.sdk.common.network;

public final class NetworkConstants {
}
