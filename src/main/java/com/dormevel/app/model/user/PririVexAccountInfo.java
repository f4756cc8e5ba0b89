/*
 * Holds an account number, primary and secondary person ids and boxed flags for null birth dates;
 * @Keep preserves it during code shrinking.
 */
package com.dormevel.app.model.user;

import androidx.annotation.Keep;

@Keep
public class PririVexAccountInfo
{
    public String accountNumber;
    public Boolean isPrimaryDOBNull;
    public Boolean isSecondaryDOBNull;
    public String primaryPersonId;
    public String secondaryPersonId;
}
