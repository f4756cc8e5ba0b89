// Stand-in for the pseudonymised in-app payment SDK (no registry serves it): transaction kinds.
package com.selmezo.inappsdk.datamodel.transaction;

public enum SDKTransactionType { SDK_TRANSACTION_ENCRYPTION }
