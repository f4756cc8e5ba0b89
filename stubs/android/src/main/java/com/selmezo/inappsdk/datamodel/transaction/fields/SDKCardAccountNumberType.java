// Stand-in for the pseudonymised in-app payment SDK (no registry serves it): card number kinds.
package com.selmezo.inappsdk.datamodel.transaction.fields;

public enum SDKCardAccountNumberType { PAN, TOKEN }
