/*
 * Signs a user in with a login code, then loads that user's player record, and publishes each
 * reply through LiveData for the UI to observe. wechatLogin sends the code with device details,
 * and a code-200 reply is stored both in the application singleton and in userBean. getPlayerInfo
 * reads the token and player id back from userBean, so it depends on an earlier successful login.
 */
package com.quavazo.xingksg.viewmodel;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.AppUtils;
import com.quavazo.xingksg.GenieApplication;
import com.quavazo.xingksg.R;
import com.quavazo.xingksg.bean.PlayerBean;
import com.quavazo.xingksg.bean.UserBean;
import com.quavazo.xingksg.utils.PhoneUtils;
import com.quavazo.xingksg.utils.RetrofitUtils;
import com.quavazo.xingksg.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class LoginViewModel extends ViewModel {
    private MutableLiveData<UserBean> userBean = new MutableLiveData<>();
    private MutableLiveData<PlayerBean> playerBean = new MutableLiveData<>();



    public LiveData<UserBean> getUserBean() {
        return userBean;
    }

    public LiveData<PlayerBean> getPlayerBean() {
        return playerBean;
    }


    /**
     * 微信登录
     */
    public void wechatLogin(String code) {
        try {
            Map<String, Object> parameter = new HashMap<>();
            parameter.put("code", code);
            parameter.put("referrerId", "073470033");
            parameter.put("appVersion", AppUtils.getAppVersionName());
            parameter.put("devicePlatform", "android");
            parameter.put("deviceType", PhoneUtils.getPhoneModel());
            parameter.put("deviceBrand", PhoneUtils.getPhoneBrand());
            parameter.put("osVersion", PhoneUtils.getPhoneVersion());

            RetrofitUtils.getHttpUtils("https://server.example/kzlg/api_v1/").doGet("app/wechat/wxLogin", parameter, new RetrofitUtils.CallBack<UserBean>() {
                @Override
                public void onSuccess(UserBean result) {
                    // Code 200 is success, 2000 shows the localized account-exception message, and
                    // any other code shows the server's own msg. Only a 200 reply stores the user,
                    // so observers of userBean never receive a failed login.
                    if (200 == result.getCode()) {
                        // The user is also stored in the application, because the other view
                        // models read the token and private key from there rather than from this
                        // one.
                        GenieApplication.getInstance().setUserBean(result);
                        userBean.setValue(result);

                    }else if (2000 == result.getCode()) {
                        ToastUtil.showToast(GenieApplication.getInstance().getString(R.string.account_exception));
                    }else {
                        ToastUtil.showToast(result.getMsg());
                    }
                }


                @Override
                public void onError(String error) {
                    // Transport errors are only logged and the UI is not told, so observers simply
                    // receive no value.
                    Log.d("LoginViewModel", "error: " + error);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void getPlayerInfo() {
        try {
            Map<String, Object> parameter = new HashMap<>();
            Map<String, Object> head = new HashMap<>();
            // getValue() is null until wechatLogin has succeeded. Calling this earlier throws
            // inside the try, the exception is printed and no request is made.
            head.put("Authorization", userBean.getValue().getToken());

            RetrofitUtils.getHttpUtils("https://server.example/kzlg/api_v1/").doGet("app/player/" + userBean.getValue().getData().getPlayerId(), head, parameter, new RetrofitUtils.CallBack<PlayerBean>() {
                @Override
                public void onSuccess(PlayerBean result) {
                    // Non-200 replies and transport errors are dropped without notice, so
                    // playerBean keeps its previous value.
                    if (200 == result.getCode()) {
                        playerBean.setValue(result);

                    }
                }

                @Override
                public void onError(String error) {
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
