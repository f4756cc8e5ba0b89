package com.dormevel.app.utility;

/**
 * Utility interface passed to the member selected class to trigger a connect when name entered or
 * selected
 *
 */
public interface PririVexHandler {
    /**
     * Call this function when a name is selected
     *
     * @param uniqueId
     */
    void memberSelected(String uniqueId);
    /**
     * Call this function when a name is entered
     *
     * @param ssoId
     * @param firstName
     * @param lastName
     */
    void connect(String ssoId,String firstName,String lastName);
}
