/*
 * Holds one recent deal parsed by Gson from the "brand", "id" and "name" keys. With no setters,
 * each field keeps what the JSON supplied, or null for a missing key.
 */
package com.dormevel.app.model.deals.recent;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RecentDeal implements Serializable {
        @SerializedName("brand") @Expose private String brand;
        @SerializedName("id") @Expose private String id;
        @SerializedName("name") @Expose private String name;

        public String getBrand() {
            return this.brand;
        }

        public String getId() {
            return this.id;
        }

        public String getName() {
            return this.name;
        }
}
