// Stand-in for the AWS API Gateway client of the AWS Mobile SDK (no registry serves it): the clients it builds send each call over plain HTTP to the endpoint (the one given, else the interface's @Service one; the app.backend setting takes its place) and return the JSON answer as a map; an HTTP error status becomes an ApiClientException.
package com.amazonaws.mobileconnectors.apigateway;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.auth.AWSCredentialsProvider;

import com.amazonaws.mobileconnectors.apigateway.annotation.Operation;
import com.amazonaws.mobileconnectors.apigateway.annotation.Parameter;
import com.amazonaws.mobileconnectors.apigateway.annotation.Service;
import com.google.gson.Gson;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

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
        Service service = apiClass.getAnnotation(Service.class);
        String target = endpoint != null ? endpoint : service != null ? service.endpoint() : "";
        Object client = Proxy.newProxyInstance(apiClass.getClassLoader(), new Class<?>[]{apiClass}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.invoke(this, args);
            }
            return invoke(target, method, args == null ? new Object[0] : args);
        });
        return apiClass.cast(client);
    }

    private static Object invoke(String target, Method method, Object[] args) throws Exception {
        Operation operation = method.getAnnotation(Operation.class);
        String path = operation.path().startsWith("/") ? operation.path() : "/" + operation.path();
        StringBuilder query = new StringBuilder();
        Object body = null;
        Annotation[][] annotations = method.getParameterAnnotations();
        List<String[]> headers = new ArrayList<>();
        for (int i = 0; i < args.length; i++) {
            Parameter parameter = null;
            for (Annotation annotation : annotations[i]) {
                if (annotation instanceof Parameter) {
                    parameter = (Parameter) annotation;
                }
            }
            if (parameter == null) {
                body = args[i];
            } else if (args[i] != null) {
                String value = String.valueOf(args[i]);
                switch (parameter.location()) {
                    case "path":
                        path = path.replace("{" + parameter.name() + "}", URLEncoder.encode(value, "UTF-8"));
                        break;
                    case "query":
                        query.append(query.length() == 0 ? "?" : "&").append(parameter.name()).append('=').append(URLEncoder.encode(value, "UTF-8"));
                        break;
                    default:
                        headers.add(new String[]{parameter.name(), value});
                }
            }
        }
        URL url = new URL(target + path + query);
        String backend = System.getProperty("app.backend");
        if (backend != null) {
            // the app.backend setting (for example http://localhost:8090) takes every call; path and query stay
            URL server = new URL(backend);
            url = new URL(server.getProtocol(), server.getHost(), server.getPort(), url.getFile());
        }
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setRequestMethod(operation.method());
        for (String[] header : headers) {
            connection.setRequestProperty(header[0], header[1]);
        }
        if (body != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(new Gson().toJson(body).getBytes(StandardCharsets.UTF_8));
            }
        }
        int status = connection.getResponseCode();
        try (InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream()) {
            String text = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
            if (status >= 400) {
                throw new ApiClientException(text, status);
            }
            return text.isEmpty() ? null : new Gson().fromJson(text, Map.class);
        } finally {
            connection.disconnect();
        }
    }
}
