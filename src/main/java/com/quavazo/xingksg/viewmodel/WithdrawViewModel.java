/*
 * Lists draw options, submits a withdrawal and lists past withdrawals, with each result published
 * through its own LiveData. All three calls send the user's token taken from the application
 * singleton. withdraw also needs the player record there and encrypts its payload with the user's
 * private key, in the same way as the power update in the main view model. Replies are filtered by
 * code before publishing, except the withdrawal log, which is published as received.
 */
package com.quavazo.xingksg.viewmodel;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.AppUtils;
import com.quavazo.xingksg.GenieApplication;
import com.quavazo.xingksg.R;
import com.quavazo.xingksg.bean.DrawBean;
import com.quavazo.xingksg.bean.WithDrawBean;
import com.quavazo.xingksg.bean.WithDrawLogBean;
import com.quavazo.xingksg.utils.AesUtils;
import com.quavazo.xingksg.utils.PhoneUtils;
import com.quavazo.xingksg.utils.RetrofitUtils;
import com.quavazo.xingksg.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class WithdrawViewModel extends ViewModel {
    private MutableLiveData<DrawBean> drawBean = new MutableLiveData<>();
    private MutableLiveData<WithDrawBean> withDrawBean = new MutableLiveData<>();
    private MutableLiveData<WithDrawLogBean> withDrawLogBean = new MutableLiveData<>();


    public LiveData<DrawBean> getDrawBean() {
        return drawBean;
    }

    public LiveData<WithDrawBean> getWithDrawBean() {
        return withDrawBean;
    }

    public LiveData<WithDrawLogBean> getWithDrawLogBean() {
        return withDrawLogBean;
    }


    public void getDrawList() {
        try {
            Map<String, Object> parameter = new HashMap<>();
            // Only the first page of up to 200 entries is requested, so entries beyond 200 are
            // never fetched. systemId 1 matches the value sent in the power update.
            parameter.put("pageNum", 1);
            parameter.put("pageSize", 200);
            parameter.put("systemId", 1);


            Map<String, Object> head = new HashMap<>();
            head.put("Authorization", GenieApplication.getInstance().getUserBean().getToken());


            RetrofitUtils.getHttpUtils("https://server.example/kzlg/api_v1/").doGet("app/draw/list", head, parameter, new RetrofitUtils.CallBack<DrawBean>() {
                @Override
                public void onSuccess(DrawBean result) {
                    if (200 == result.getCode()) {
                        drawBean.setValue(result);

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


    /**
     * Builds, encrypts and posts one withdrawal request for the given draw id. Failures before the
     * request, such as a missing player record, are caught and only printed.
     */
    public void withdraw(String adDrawId){
        try {
            // Device details and the player id are concatenated into the JSON unescaped, so none
            // of them may contain a quote or backslash.
            String json = "{\n" +
                    "    \"adDrawId\":\"" + adDrawId + "\",\n" +
                    "    \"appVersion\":\"" + AppUtils.getAppVersionName() + "\",\n" +
                    "    \"devicePlatform\":\"android\",\n" +
                    "    \"deviceType\":\"" + PhoneUtils.getPhoneModel() + "\",\n" +
                    "    \"deviceBrand\":\"" + PhoneUtils.getPhoneBrand() + "\",\n" +
                    "    \"osVersion\":\"" + PhoneUtils.getPhoneVersion() + "\",\n" +
                    "    \"playerId\":\"" + GenieApplication.getInstance().getPlayerBean().getData().getPlayerId() + "\"\n" +
                    "}";
            String encrypted = AesUtils.encrypt(GenieApplication.getInstance().getUserBean().getData().getPrivateKey(), json);
            // The ciphertext is decrypted again with the same key and the plaintext is logged, so
            // the debug log shows exactly what the server will decrypt.
            String srcContent = AesUtils.decrypt(GenieApplication.getInstance().getUserBean().getData().getPrivateKey(), encrypted);
            Log.d("WithdrawViewModel", "withdraw: " + srcContent);

            assert encrypted != null;
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), "{\n" +
                    "    \"json\":\"" + encrypted + "\"\n" +
                    "}");

            Map<String, Object> head = new HashMap<>();
            head.put("Authorization", GenieApplication.getInstance().getUserBean().getToken());

            // doPost takes the body before the header map, which is the reverse of doPut's order
            // in the main view model.
            RetrofitUtils.getHttpUtils("https://server.example/kzlg/api_v1/").doPost("app/withdraw", body, head, new RetrofitUtils.CallBack<WithDrawBean>() {
                @Override
                public void onSuccess(WithDrawBean result) {
                    // Code 200 publishes the result, 2000 shows the localized account-exception
                    // message and 601 shows the server's msg. Any other code is ignored with no
                    // feedback.
                    if (200 == result.getCode()) {

                        withDrawBean.setValue(result);

                    } else if (2000 == result.getCode()) {
                        ToastUtil.showToast(GenieApplication.getInstance().getString(R.string.account_exception));
                    } else if (601 == result.getCode()) {
                        ToastUtil.showToast(result.getMsg());
                    }
                }

                @Override
                public void onError(String error) {
                    // Unlike the other calls, transport errors here are shown to the user as a
                    // toast.
                    ToastUtil.showToast(error);
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void withdrawLog(){
        try {

            Map<String, Object> parameter = new HashMap<>();
            // Requests the same single page of up to 200 entries as getDrawList, but without
            // systemId.
            parameter.put("pageNum", 1);
            parameter.put("pageSize", 200);

            Map<String, Object> head = new HashMap<>();
            head.put("Authorization", GenieApplication.getInstance().getUserBean().getToken());


            RetrofitUtils.getHttpUtils("https://server.example/kzlg/api_v1/").doGet("app/withdraw/list", head, parameter, new RetrofitUtils.CallBack<WithDrawLogBean>() {
                @Override
                public void onSuccess(WithDrawLogBean result) {

                    // The result is published without a code check, so observers must handle error
                    // replies themselves.
                    withDrawLogBean.setValue(result);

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
