package com.zenvitor.files;

import com.activity.ParentActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.session.utils.LngUtils;

/**
 * The Google sign-in result of the social picker. The tree holds no request that signs a member
 * in with a Google account, so a successful result goes no further than here; a failed one shows
 * the picker's "something went wrong" message.
 */
public class RegisterGoogleLoginResCallBack {

    private final ParentActivity activity;

    public RegisterGoogleLoginResCallBack(ParentActivity activity) {
        this.activity = activity;
    }

    public void handleSignInResult(GoogleSignInResult result) {
        if ((!result.isSuccess() || result.getSignInAccount() == null) && !activity.isFinishing()) {
            AppMsg.showSnakeBar(LngUtils.getLblVal("LBL_SOMETHING_WENT_WRONG_MSG"));
        }
    }
}
