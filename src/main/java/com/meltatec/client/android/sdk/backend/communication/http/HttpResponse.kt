/*
 * Models the outcome of an HTTP call as a closed hierarchy, so a `when` over it can cover every
 * case. Success carries the body and status. Failed splits into status-code errors, transport
 * exceptions and certificate problems.
 */
package com.meltatec.client.android.sdk.backend.communication.http

sealed class HttpResponse {
    class Success(val body: String, val responseCode: Int) : HttpResponse(){
        override fun toString() = "success ($responseCode)"
    }
    
    sealed class Failed : HttpResponse(){
        sealed class ErrorResult(val responseCode: Int) : Failed(){
            class ServerError(responseCode: Int) : ErrorResult(responseCode)
            class BadClientRequest(responseCode: Int) : ErrorResult(responseCode)
            
            /**
             * Prints only the status number, for example "503".
             */
            override fun toString() = responseCode.toString()
        }
        
        class CommunicationError(val exception: Exception) : Failed(){
            /**
             * Falls back to an empty string when the exception has no message.
             */
            override fun toString() = exception.message ?: ""
        }

        class CertificateError(val message: String) : Failed(){
            override fun toString() = message
        }
    }
}
