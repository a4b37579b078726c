package edu.pribenor.ess.androidapp.sdk;

import lombok.Getter;

/**
 * Reply of the authenticate calls: the access token and the signed-in user.
 */
@Getter
public class AuthLoginResp {
    private String access_token;
    private String user_id;
    private String user_name;
    private String first_name;
    private String last_name;
}
