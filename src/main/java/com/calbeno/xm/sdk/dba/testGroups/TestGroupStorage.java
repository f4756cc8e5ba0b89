/*
 * String key-value storage in which getValue may return null when a key has no value.
 */
package com.calbeno.xm.sdk.dba.testGroups;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TestGroupStorage {
    @Nullable
    public String getValue(@NotNull String key);
    public void setValue(@NotNull String key, @NotNull String value);
}
