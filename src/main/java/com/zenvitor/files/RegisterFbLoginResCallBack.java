package com.zenvitor.files;

import androidx.annotation.NonNull;

import com.activity.ParentActivity;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.session.utils.LngUtils;

/**
 * The Facebook login result of the social picker. The tree holds no request that signs a member
 * in with a Facebook account, so a successful result goes no further than here; an error shows
 * the picker's "something went wrong" message. Once a result arrives the callback is taken off
 * the login manager, so the next picker's manager is the only one left.
 */
public class RegisterFbLoginResCallBack implements FacebookCallback<LoginResult> {

    private final ParentActivity activity;
    private final CallbackManager callbackManager;

    public RegisterFbLoginResCallBack(ParentActivity activity, CallbackManager callbackManager) {
        this.activity = activity;
        this.callbackManager = callbackManager;
    }

    @Override
    public void onSuccess(LoginResult loginResult) {
        LoginManager.getInstance().unregisterCallback(callbackManager);
    }

    @Override
    public void onCancel() {
        LoginManager.getInstance().unregisterCallback(callbackManager);
    }

    @Override
    public void onError(@NonNull FacebookException error) {
        LoginManager.getInstance().unregisterCallback(callbackManager);
        if (!activity.isFinishing()) {
            AppMsg.showSnakeBar(LngUtils.getLblVal("LBL_SOMETHING_WENT_WRONG_MSG"));
        }
    }
}
