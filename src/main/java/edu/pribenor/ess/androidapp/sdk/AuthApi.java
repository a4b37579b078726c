/*
 * Retrofit service with two form-encoded POSTs, to "authenticate" and "authenticate/token", that
 * send the same five credential fields and decode the reply into AuthLoginResp.
 */
package edu.pribenor.ess.androidapp.sdk;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AuthApi {
    @POST("authenticate")
    @FormUrlEncoded
    public Call<AuthLoginResp> login(@Field("username") String username, @Field("password") String password, @Field("grant_type")String GrantType, @Field("client_id") String ClientId, @Field("client_secret") String ClientSecret);

    @POST("authenticate/token")
    @FormUrlEncoded
    public Call<AuthLoginResp> loginGuest(@Field("username") String username, @Field("password") String password, @Field("grant_type")String GrantType, @Field("client_id") String ClientId, @Field("client_secret") String ClientSecret);

}
