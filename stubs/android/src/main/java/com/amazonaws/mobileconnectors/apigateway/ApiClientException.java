// Stand-in for the AWS API Gateway client of the AWS Mobile SDK (no registry serves it): an error from the gateway.
package com.amazonaws.mobileconnectors.apigateway;

import com.amazonaws.AmazonClientException;

public class ApiClientException extends AmazonClientException {
    private final int statusCode;

    public ApiClientException(String message, int statusCode) {
        super(message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
