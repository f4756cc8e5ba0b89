// Stand-in for the pseudonymised in-app payment SDK (no registry serves it): an encryption transaction.
package com.selmezo.inappsdk.datamodel.transaction;

public class SDKEncryptTransactionObject extends SDKTransactionObject {
}
