/*
 * Singleton that tracks which request tags are still wanted, and serves as the cancel handler
 * given to AARPGsonRequest. A tag counts as cancelled unless it was registered, so a request's
 * owner must call registerRequest before results arrive. unregisterRequest cancels queued requests
 * with that tag and forgets the tag.
 */
package com.dormevel.app.network.apicommunication;

import java.util.ArrayList;
import java.util.List;

public class ApiRequestManager implements AARPGsonRequest.IAPIRequestCancelHandler {
  private final static String TAG = ApiRequestManager.class.getSimpleName();

  /**
   * A list, so duplicates are kept: a tag registered twice stays active after one unregister.
   */
  private List<String> registeredTags = new ArrayList<>();

  private ApiRequestManager() {
  }

  public static ApiRequestManager getInstance() {
    return InstanceHolder.instance;
  }

  @Override
  public boolean isRequestCancelled(String requestTag) {
    // For example, an untagged request checks "" and is treated as cancelled unless "" was
    // registered.
    return !registeredTags.contains(requestTag);
  }

  public void registerRequest(IApiRequestCancel requestHandler) {
    registeredTags.add(requestHandler.getRequestTag());
  }

  public void unregisterRequest(IApiRequestCancel requestHandler) {
    // Cancelling in the queue first stops pending work, and removing the tag then blocks delivery
    // of any result that is already in flight.
    ApiRequestExecutor.getInstance().cancelRequestsWithTag(requestHandler.getRequestTag());
    registeredTags.remove(requestHandler.getRequestTag());
  }

  private static class InstanceHolder {
    private static ApiRequestManager instance = new ApiRequestManager();
  }
}
