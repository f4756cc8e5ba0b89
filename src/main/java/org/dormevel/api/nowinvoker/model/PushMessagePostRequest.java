/*
 * Holds a JSON request body of a template string and a nested parameters object, each mapped to
 * its JSON key by Gson's SerializedName. Null fields are skipped by a default Gson instance.
 */
package org.dormevel.api.nowinvoker.model;

import com.google.gson.annotations.SerializedName;

public class PushMessagePostRequest {

    @SerializedName("template")
    private String template = null;

    @SerializedName("parameters")
    private PushMessagePostRequestParameters parameters = null;

    public PushMessagePostRequestParameters getParameters() {
        return parameters;
    }

    public String getTemplate() {
        return template;
    }

    public void setParameters(PushMessagePostRequestParameters parameters) {
        this.parameters = parameters;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

}
