/*
 * Holds the parts of one HTTP call: URL, headers, method, body and content type, which
 * AARPGsonRequest reads when it builds its Volley request. Defaults are an empty URL, an empty
 * header map, GET, an empty body and form-urlencoded content. The nested Builder sets these fields
 * on a single instance and returns it.
 */
package com.dormevel.app.network.apicommunication;

import java.util.HashMap;
import java.util.Map;

public class ApiRequest {
  private String requestUrl = "";
  /**
   * An empty map rather than null, so AARPGsonRequest sends these (empty) headers instead of
   * Volley's defaults unless a caller sets null.
   */
  private Map<String, String> requestHeaders = new HashMap<>();
  private AARPGsonRequest.MethodType method = AARPGsonRequest.MethodType.GET;
  private String requestBody = "";
  private AARPGsonRequest.ContentType contentType = AARPGsonRequest.ContentType.APPLICATION_FORM_URL_ENCODED;

  public AARPGsonRequest.ContentType getContentType() {
    return contentType;
  }

  public AARPGsonRequest.MethodType getMethodType() {
    return method;
  }

  public String getRequestBody() {
    return requestBody;
  }

  public Map<String, String> getRequestHeaders() {
    return requestHeaders;
  }

  public String getRequestUrl() {
    return requestUrl;
  }

  public void setContentType(AARPGsonRequest.ContentType contentType) {
    this.contentType = contentType;
  }

  public void setMethodType(AARPGsonRequest.MethodType method) {
    this.method = method;
  }

  public void setRequestBody(String requestBody) {
    this.requestBody = requestBody;
  }

  public void setRequestHeaders(Map<String, String> requestHeaders) {
    this.requestHeaders = requestHeaders;
  }

  public void setRequestUrl(String requestUrl) {
    this.requestUrl = requestUrl;
  }

  /**
   * The builder works on one ApiRequest object and build returns that same object, so setter calls
   * made after build still change the request already returned.
   */
  public static final class Builder {
    private final ApiRequest request;

    public Builder() {
      request = new ApiRequest();
    }

    public ApiRequest build() {
      return request;
    }

    public Builder setRequestBody(String requestBody) {
      request.setRequestBody(requestBody);
      return this;
    }

    public Builder setRequestContentType(AARPGsonRequest.ContentType contentType) {
      request.setContentType(contentType);
      return this;
    }

    public Builder setRequestHeaders(Map<String, String> requestHeaders) {
      request.setRequestHeaders(requestHeaders);
      return this;
    }

    public Builder setRequestMethodType(AARPGsonRequest.MethodType method) {
      request.setMethodType(method);
      return this;
    }

    public Builder setRequestUrl(String requestUrl) {
      request.setRequestUrl(requestUrl);
      return this;
    }
  }
}
