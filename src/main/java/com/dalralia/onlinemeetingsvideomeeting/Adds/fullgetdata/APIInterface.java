/*
 * Declares one form-encoded POST to index.php that sends account_name and parses the reply into
 * full_app.
 */
package com.dalralia.onlinemeetingsvideomeeting.Adds.fullgetdata;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface APIInterface {

    @FormUrlEncoded
    @POST("index.php")
    Call<full_app> getmore_list(@Field("account_name") String account_name);
}
