/*
 * Gson model of the index.php reply: the MESSAGE field fills message, and the DATA array fills a
 * list of fullapp_data.
 */
package com.dalralia.onlinemeetingsvideomeeting.Adds.fullgetdata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class full_app {

    @SerializedName("MESSAGE")
    @Expose
    private String message;
    @SerializedName("DATA")
    @Expose
    private List<fullapp_data> data = null;


    public List<fullapp_data> getData() {
        return data;
    }


    public String getMessage() {
        return message;
    }


    public void setData(List<fullapp_data> data) {
        this.data = data;
    }


    public void setMessage(String message) {
        this.message = message;
    }

}
