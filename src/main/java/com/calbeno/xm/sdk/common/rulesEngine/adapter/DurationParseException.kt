/*
 * Signals a failed duration parse; any handler catching IOException also catches it.
 */
package com.calbeno.xm.sdk.common.rulesEngine.adapter

import java.io.IOException

internal class DurationParseException(message: String) : IOException(message)
