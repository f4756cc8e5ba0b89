/*
 * Names the statuses a response can report; nothing here maps them to codes.
 */
package com.dormevel.app.common.core.network

enum class ResponseStatus {
    SUCCESS, FAILURE, LOCKED_OUT, OK, ERROR;
}
