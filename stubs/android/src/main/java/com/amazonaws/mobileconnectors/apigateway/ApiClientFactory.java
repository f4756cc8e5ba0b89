// Stand-in for the AWS API Gateway client of the AWS Mobile SDK (no registry serves it): the clients it builds answer every call with a 503 error.
package com.amazonaws.mobileconnectors.apigateway;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.auth.AWSCredentialsProvider;

import java.lang.reflect.Proxy;

public class ApiClientFactory {
    private String endpoint;

    public ApiClientFactory endpoint(String value) {
        endpoint = value;
        return this;
    }

    public ApiClientFactory apiKey(String value) {
        return this;
    }

    public ApiClientFactory region(String value) {
        return this;
    }

    public ApiClientFactory credentialsProvider(AWSCredentialsProvider provider) {
        return this;
    }

    public ApiClientFactory clientConfiguration(ClientConfiguration configuration) {
        return this;
    }

    public <T> T build(Class<T> apiClass) {
        String target = endpoint;
        Object client = Proxy.newProxyInstance(apiClass.getClassLoader(), new Class<?>[]{apiClass}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.invoke(this, args);
            }
            throw new ApiClientException("API Gateway not available: " + target + " " + method.getName(), 503);
        });
        return apiClass.cast(client);
    }
}
