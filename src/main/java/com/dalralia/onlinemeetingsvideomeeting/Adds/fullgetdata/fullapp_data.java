package com.dalralia.onlinemeetingsvideomeeting.Adds.fullgetdata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One app of the more-apps list (an element of DATA in the index.php reply): its name, short
 * description, icon and banner image URLs, and the store link opened on a tap.
 */
public class fullapp_data {

    @SerializedName("app_name")
    @Expose
    private String appName;

    @SerializedName("app_description")
    @Expose
    private String appDescription;

    @SerializedName("app_icon")
    @Expose
    private String appIcon;

    @SerializedName("app_banner")
    @Expose
    private String appBanner;

    @SerializedName("app_link")
    @Expose
    private String appLink;

    public String getAppName() {
        return appName;
    }

    public String getAppDescription() {
        return appDescription;
    }

    public String getAppIcon() {
        return appIcon;
    }

    public String getAppBanner() {
        return appBanner;
    }

    public String getAppLink() {
        return appLink;
    }
}
