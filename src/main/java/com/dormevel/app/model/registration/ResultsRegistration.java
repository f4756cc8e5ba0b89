/*
 * Top-level registration response holding an entity, a metadata object and an Integer status. Gson
 * parses it, and Realm can store it, with both nested RealmObjects kept as links.
 */
package com.dormevel.app.model.registration;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class ResultsRegistration extends RealmObject {

    /**
     * The JSON key "entity" fills the field named entityRegistration; renaming the field is
     * harmless, but changing the annotation value would stop it from being filled.
     */
    @SerializedName("entity")
    @Expose
    private EntityRegistration entityRegistration;
    @SerializedName("metadata")
    @Expose
    private Metadata metadata;
    /**
     * A boxed Integer, null when absent; unboxing the getter's result to an int then throws
     * NullPointerException.
     */
    @SerializedName("status")
    @Expose
    private Integer status;

    /**
     * 
     * @return
     *     The entity
     */
    public EntityRegistration getEntityRegistration() {
        return entityRegistration;
    }

    /**
     * 
     * @param entityRegistration
     *     The entity
     */
    public void setEntityRegistration(EntityRegistration entityRegistration) {
        this.entityRegistration = entityRegistration;
    }

    /**
     * 
     * @return
     *     The metadata
     */
    public Metadata getMetadata() {
        return metadata;
    }

    /**
     * 
     * @param metadata
     *     The metadata
     */
    public void setMetadata(Metadata metadata) {
        this.metadata = metadata;
    }

    /**
     * 
     * @return
     *     The status
     */
    public Integer getStatus() {
        return status;
    }

    /**
     * 
     * @param status
     *     The status
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

}
