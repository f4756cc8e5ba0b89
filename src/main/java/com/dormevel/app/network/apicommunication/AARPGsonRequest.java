/*
 * Wraps one ApiRequest as a Volley request whose JSON answer is turned into objects with Gson. On
 * the network thread, parseNetworkResponse decodes the body into T and lets subclasses
 * post-process it and build UI data; parseNetworkError decodes an error body into U and keeps its
 * status code. On the main thread, deliverResponse and deliverError hand these results to the
 * listeners. If a cancel handler is set, both deliver methods first ask it whether the request's
 * tag is still wanted. Subclasses can override parseSuccessResponse, parseErrorResponse,
 * postProcess and parseRecyclerUIData.
 */
package com.dormevel.app.network.apicommunication;

import com.dormevel.app.AARPNowApplication;
import com.dormevel.app.R;
import com.dormevel.app.network.GsonHelper;
import com.dormevel.app.utility.AppUtility;
import com.dormevel.app.utility.Logger;
import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkError;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.Map;

public class AARPGsonRequest<T, U, V> extends Request<T> {
  /**
   * Holder for the request constants: a 20000 ms (20 s) timeout and UTF-8 as the charset for
   * bodies and decoding.
   */
  @interface RequestSettings {
    static final int TIMEOUT_FOR_REQUEST_MILLISECONDS = 20000;
    public static final String CHARSET_NAME = "UTF-8";
  }

  public enum ContentType {
    JSON, APPLICATION_FORM_URL_ENCODED
  }

  public enum MethodType {
    PUT, POST, GET, DEL
  }

  public interface ErrorResponseListener<U> {
    void onErrorResponse(U errorBody, int statusCode);

    void onError(int messageResId);
  }

  public interface IAPIRequestCancelHandler {
    boolean isRequestCancelled(String requestTag);
  }

  public interface SuccessResponseListener<T, V> {
    void onResponse(T response, final V uiData, final Map<String, String> responseHeader);
  }

  /**
   * These resolve to "application/json; charset=UTF-8" and "application/x-www-form-urlencoded;
   * charset=UTF-8".
   */
  private static final String JSON_CONTENT_TYPE = String.format("application/json; charset=%s", RequestSettings.CHARSET_NAME);
  private static final String FORM_CONTENT_TYPE = String.format("application/x-www-form-urlencoded; charset=%s", RequestSettings.CHARSET_NAME);

  private final ApiRequest apiRequest;
  private final Gson gson = GsonHelper.getGsonInstance();
  public final SuccessResponseListener<T, V> mSuccessResponseListener;
  private final ErrorResponseListener<U> errorResponseListener;
  /**
   * Each typed constructor fills either the Class pair or the Type pair. The parse methods check
   * the Class first, and fall back to the subclass hooks when neither is set.
   */
  private Class<T> successClass;
  private Class<U> errorClass;
  /**
   * Set in parseNetworkError on the network thread and read later in deliverError; it stays null
   * when there was no response body or decoding failed.
   */
  private U errorResponse;
  private V uiData;

  // Use this variable for retrieving response headers
  private Map<String, String> responseHeaders;

  private Type successType;
  private Type errorType;
  /**
   * When this is null, both delivery methods skip the cancellation check entirely.
   */
  private IAPIRequestCancelHandler cancelHandler;
  /**
   * HTTP status of the failed response, passed along with errorResponse.
   */
  private int errorStatusCode;

  // For testing purpose
  private boolean useMockResponse = false;
  private String mockFileName = "";


  public AARPGsonRequest(ApiRequest apiRequest, Class<T> successModeClazz, Class<U> errorModelClazz,
                         Class<V> uiModelType, SuccessResponseListener<T, V> successResponseListener,
                         ErrorResponseListener<U> errorResponseListener, String requestTag) {
    this(apiRequest, successResponseListener, errorResponseListener, requestTag);
    this.successClass = successModeClazz;
    this.errorClass = errorModelClazz;
  }

  public AARPGsonRequest(ApiRequest apiRequest, Type successModelType, Type errorModelType, Type uiModelType,
                         SuccessResponseListener<T, V> successResponseListener, ErrorResponseListener<U> errorResponseListener,
                         String requestTag) {
    this(apiRequest, successResponseListener, errorResponseListener, requestTag);
    this.successType = successModelType;
    this.errorType = errorModelType;
  }

  /**
   * Volley's own error listener is left empty because deliverError is overridden and never calls
   * it.
   */
  public AARPGsonRequest(ApiRequest apiRequest, SuccessResponseListener<T, V> successResponseListener,
                         ErrorResponseListener<U> errorResponseListener, String requestTag) {
    super(toVolleyMethod(apiRequest.getMethodType()), apiRequest.getRequestUrl(), new Response.ErrorListener() {
      @Override
      public void onErrorResponse(VolleyError error) {
        //handled in deliverError
      }
    });

    this.apiRequest = apiRequest;
    this.mSuccessResponseListener = successResponseListener;
    this.errorResponseListener = errorResponseListener;
    setTag(requestTag);
    // Each attempt times out after 20 s; the retry count and backoff use Volley's defaults.
    setRetryPolicy(new DefaultRetryPolicy(RequestSettings.TIMEOUT_FOR_REQUEST_MILLISECONDS,
        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
  }

  /**
   * Pretty-prints the given JSON text; returns it unchanged if it is not valid JSON.
   */
  private String prettyPrintJson(String unformattedString) {
    try {
      JsonParser parser = new JsonParser();
      Gson gson = new GsonBuilder().setPrettyPrinting().create();
      JsonElement json = parser.parse(unformattedString);
      return gson.toJson(json);
    } catch (JsonSyntaxException e) {
      return unformattedString;
    }
  }


  /**
   * Casts the Volley tag to String and uses "" when none was set, so the cancel handler always
   * receives a non-null tag.
   */
  private String getRequestTag() {
    if (getTag() != null) {
      return (String) getTag();
    }
    return "";
  }

  /**
   * Maps the app's method enum to Volley's method codes; DEL becomes DELETE, and any unmatched
   * value falls back to GET.
   */
  private static int toVolleyMethod(MethodType methodType) {
    if (methodType.equals(MethodType.GET)) {
      return Method.GET;
    }
    if (methodType.equals(MethodType.POST)) {
      return Method.POST;
    }
    if (methodType.equals(MethodType.DEL)) {
      return Method.DELETE;
    }
    if (methodType.equals(MethodType.PUT)) {
      return Method.PUT;
    }

    return Method.GET;
  }


  /**
   * Hook run after the success model is parsed; whatever it returns is delivered as uiData. The
   * default supplies null.
   */
  protected V parseRecyclerUIData() {
    return null;
  }

  /**
   * Priority order: the cancel check first, then a parsed error body, then a string resource
   * chosen from the Volley error class. ParseError, AuthFailureError and unknown errors all map to
   * the same generic message.
   */
  @Override
  public void deliverError(VolleyError error) {
    if (errorResponseListener != null) {
      if (this.cancelHandler != null) {
        if (this.cancelHandler.isRequestCancelled(getRequestTag())) {
          return;
        }
      }
      if (errorResponse != null) {
        // pass the parsed error body on for further handling
        errorResponseListener.onErrorResponse(errorResponse, errorStatusCode);
      } else if (error instanceof NetworkError || error instanceof NoConnectionError) {
        errorResponseListener.onError(R.string.no_internet);
      } else if (error instanceof ServerError) {
        errorResponseListener.onError(R.string.server_error);
      } else if (error instanceof ParseError) {
        errorResponseListener.onError(R.string.unknown_error);
      } else if (error instanceof TimeoutError) {
        errorResponseListener.onError(R.string.time_out_error);
      } else if (error instanceof AuthFailureError) {
        errorResponseListener.onError(R.string.unknown_error);
      } else {
        errorResponseListener.onError(R.string.unknown_error);
      }
    }
  }


  /**
   * Delivers the parsed model together with the uiData and response headers that
   * parseNetworkResponse stored earlier.
   */
  @Override
  protected void deliverResponse(T response) {
    if (mSuccessResponseListener != null) {
      if (this.cancelHandler != null) {
        if (this.cancelHandler.isRequestCancelled(getRequestTag())) {
          return;
        }
      }
      mSuccessResponseListener.onResponse(response, uiData, responseHeaders);
    }
  }

  /**
   * Encodes the ApiRequest body as UTF-8. A null body gives no body at all, while the default ""
   * gives a zero-length array.
   */
  @Override
  public byte[] getBody() {
    byte[] body = null;
    try {
      if (apiRequest.getRequestBody() != null) {
        body = apiRequest.getRequestBody().getBytes(RequestSettings.CHARSET_NAME);
      }
    } catch (UnsupportedEncodingException e) {
      VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s",
          apiRequest.getRequestBody(), RequestSettings.CHARSET_NAME);
    }
    return body;
  }

  @Override
  public String getBodyContentType() {
    // Unlike getBody, this has no null check, so the ApiRequest must carry a content type.
    ContentType contentType = apiRequest.getContentType();
    switch (contentType) {
      case JSON:
        return JSON_CONTENT_TYPE;
      case APPLICATION_FORM_URL_ENCODED:
        return FORM_CONTENT_TYPE;
      default:
        return super.getBodyContentType();
    }
  }


  /**
   * ApiRequest starts with an empty map, so Volley's default headers are used only if the map was
   * set to null.
   */
  @Override
  public Map<String, String> getHeaders() throws AuthFailureError {
    if (apiRequest.getRequestHeaders() != null) {
      return apiRequest.getRequestHeaders();
    } else {
      return super.getHeaders();
    }
  }

  /**
   * Fallback used when neither errorClass nor errorType is set.
   */
  protected U parseErrorResponse() {
    return (U) new Object();
  }

  /**
   * Errors with no response, such as timeouts, go straight to the default handling. Otherwise the
   * body is decoded with the charset from the headers (UTF-8 by default) and parsed into U.
   */
  @Override
  protected final VolleyError parseNetworkError(VolleyError volleyError) {
    if (volleyError.networkResponse != null) {
      try {
        String jsonString = new String(volleyError.networkResponse.data,
            HttpHeaderParser.parseCharset(volleyError.networkResponse.headers, RequestSettings.CHARSET_NAME));
        Logger.v("HTTP", String.format("Response\t[%s]\t%s", apiRequest.getRequestUrl(), prettyPrintJson(jsonString)));

        if (errorClass == null && errorType == null) {
          errorResponse = parseErrorResponse();
        } else if (errorClass != null) {
          errorResponse = gson.fromJson(jsonString, errorClass);
        } else {
          errorResponse = gson.fromJson(jsonString, errorType);
        }

        // Only reached if parsing did not throw, so the status code is recorded only alongside a
        // parsed body.
        errorStatusCode = volleyError.networkResponse.statusCode;
      } catch (UnsupportedEncodingException e) {
        e.printStackTrace();
        // Returning ParseError here means deliverError falls through to the generic unknown-error
        // message, unless an earlier parse left errorResponse set.
        return new ParseError(e);
      } catch (JsonSyntaxException e) {
        e.printStackTrace();
        return new ParseError(e);
      }
    }
    return super.parseNetworkError(volleyError);
  }

  @Override
  protected final Response<T> parseNetworkResponse(NetworkResponse response) {
    try {
      String jsonString = "";

      // In mock mode the network body is ignored and the named asset file is read instead, while
      // the real headers and cache data are still used.
      if (useMockResponse) {
        jsonString = AppUtility.loadJSONFromAsset(AARPNowApplication.getInstance(), mockFileName);
      } else {
        jsonString = new String(response.data,
            HttpHeaderParser.parseCharset(response.headers, RequestSettings.CHARSET_NAME));
      }

      // Stored before parsing, so the headers are available even when a subclass hook builds the
      // result.
      responseHeaders = response.headers;
      Logger.v("HTTP", String.format("Response\t[%s]\t%s", apiRequest.getRequestUrl(), prettyPrintJson(jsonString)));

      T gModel;
      if (successClass == null && successType == null) {
        gModel = parseSuccessResponse();
      } else if (successClass != null) {
        gModel = gson.fromJson(jsonString, successClass);
      } else {
        gModel = gson.fromJson(jsonString, successType);
      }

      // postProcess runs before parseRecyclerUIData, so the UI-data hook can rely on any changes
      // made to the model.
      gModel = postProcess(gModel);

      uiData = parseRecyclerUIData();

      // Cache metadata comes from the real response headers, so Volley's cache rules apply even to
      // mock responses.
      return Response.success(gModel, HttpHeaderParser.parseCacheHeaders(response));
    } catch (UnsupportedEncodingException e) {
      e.printStackTrace();
      return Response.error(new com.android.volley.ParseError(e));
    } catch (JsonSyntaxException e) {
      e.printStackTrace();
      return Response.error(new com.android.volley.ParseError(e));
    }
  }

  /**
   * Fallback used when neither successClass nor successType is set.
   */
  protected T parseSuccessResponse() {
    return (T) new Object();
  }

  protected T postProcess(T response) {
    return response;
  }

  /**
   * Must be called before the request is delivered for tag-based cancellation to apply to it.
   */
  public void setAPIRequestCancelHandler(IAPIRequestCancelHandler cancelHandler) {
    this.cancelHandler = cancelHandler;
  }

  /**
   * Switches parseNetworkResponse to reading the named asset file; it needs to be called before
   * the response arrives.
   */
  public void setAsMockRequest(String mockFileName) {
    this.useMockResponse = true;
    this.mockFileName = mockFileName;
  }
}
