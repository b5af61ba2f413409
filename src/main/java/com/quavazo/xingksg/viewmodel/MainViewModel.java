/*
 * Drives the main screen's server calls: updating the player's power value for an ad, opening a
 * box, fetching the ad configuration and fetching a QR code, each publishing its reply through its
 * own LiveData. Every call except the QR code sends the user's token as the Authorization header.
 * Each call reads the user or player record from the application singleton rather than from
 * another view model, so those records must be set first. The power update is the only call whose
 * payload is AES-encrypted with the user's private key before sending.
 */
package com.quavazo.xingksg.viewmodel;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quavazo.xingksg.GenieApplication;
import com.quavazo.xingksg.bean.AdConfigBean;
import com.quavazo.xingksg.bean.BoxBean;
import com.quavazo.xingksg.bean.DrawBean;
import com.quavazo.xingksg.bean.PowerBean;
import com.quavazo.xingksg.bean.QrCodeBean;
import com.quavazo.xingksg.utils.AesUtils;
import com.quavazo.xingksg.utils.RetrofitUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MainViewModel extends ViewModel {
    private MutableLiveData<DrawBean> drawBean = new MutableLiveData<>();
    private MutableLiveData<PowerBean> powerBean = new MutableLiveData<>();
    private MutableLiveData<AdConfigBean> adConfigBean = new MutableLiveData<>();
    private MutableLiveData<BoxBean> boxBean = new MutableLiveData<>();
    private MutableLiveData<QrCodeBean> qrCodeBean = new MutableLiveData<>();


    public LiveData<AdConfigBean> getAdConfigBean() {
        return adConfigBean;
    }

    public LiveData<DrawBean> getDrawBean() {
        return drawBean;
    }

    public LiveData<PowerBean> getPowerBean() {
        return powerBean;
    }

    public LiveData<BoxBean> getBoxBean() {
        return boxBean;
    }

    public LiveData<QrCodeBean> getQrCodeBean() {
        return qrCodeBean;
    }



    /**
     * 修改能量值，广告接口
     */
    public void  alterPlayerPowerValue(String adId) {
        try {
            // The JSON is built by concatenation with no escaping, so adId, the player id and the
            // account must not contain quotes or backslashes. For example, adId a1 yields
            // "adId":"a1" in the plaintext.
            String json = "{\n" +
                    "    \"adId\":\"" + adId + "\",\n" +
                    "    \"playerId\":\"" + GenieApplication.getInstance().getPlayerBean().getData().getPlayerId() + "\",\n" +
                    "    \"systemId\":\"1\",\n" +
                    "    \"userAccount\":\"" + GenieApplication.getInstance().getPlayerBean().getData().getUserAccount() + "\"\n" +
                    "}";
            // A missing user or player record throws before any request is sent, and the catch
            // below only prints the exception, so nothing is sent.
            String encrypted = AesUtils.encrypt(GenieApplication.getInstance().getUserBean().getData().getPrivateKey(), json);

            Log.d("MainViewModel", "alterPlayerPowerValue: " + encrypted);
            // The server receives only the ciphertext, wrapped as the single field json. The
            // ciphertext is inserted raw, so it must not contain a quote.
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), "{\n" +
                    "    \"json\":\"" + encrypted + "\"\n" +
                    "}");

            Map<String, Object> head = new HashMap<>();
            head.put("Authorization", GenieApplication.getInstance().getUserBean().getToken());

            RetrofitUtils.getHttpUtils("https://server.example/kzlg/api_v1/").doPut("app/player/alterPlayerPowerValue", head, body, new RetrofitUtils.CallBack<PowerBean>() {
                @Override
                public void onSuccess(PowerBean result) {
                    // Only a 200 reply updates powerBean; other codes and transport errors are
                    // silently ignored.
                    if (200 == result.getCode()) {

                        powerBean.setValue(result);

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
     * 开箱接口
     */
    public void openBox() {
        try {

            // The box endpoint takes no payload, so an empty JSON-typed body is sent for the PUT.
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), "");

            Map<String, Object> head = new HashMap<>();
            head.put("Authorization", GenieApplication.getInstance().getUserBean().getToken());

            RetrofitUtils.getHttpUtils("https://server.example/kzlg/api_v1/").doPut("app/box/openbox", head, body, new RetrofitUtils.CallBack<BoxBean>() {
                @Override
                public void onSuccess(BoxBean result) {

                    // Unlike the other calls, the result is published whatever its code, so
                    // observers must check the code themselves.
                    boxBean.setValue(result);

                }

                @Override
                public void onError(String message) {

                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void getAdConfig() {
        try {
            Map<String, Object> parameter = new HashMap<>();
            Map<String, Object> head = new HashMap<>();
            // parameter stays empty, so only the token identifies the player.
            head.put("Authorization", GenieApplication.getInstance().getUserBean().getToken());

            RetrofitUtils.getHttpUtils("https://server.example/kzlg/api_v1/").doGet("app/player/adConfig", head, parameter, new RetrofitUtils.CallBack<AdConfigBean>() {
                @Override
                public void onSuccess(AdConfigBean result) {
                    if (200 == result.getCode()) {
                        adConfigBean.setValue(result);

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

    public void getQrCode(){
        Map<String, Object> parameter = new HashMap<>();
        // There is no try block here, so a missing player record throws to the caller. This
        // overload also sends no Authorization header, so the player id in the path is the only
        // identification.
        RetrofitUtils.getHttpUtils("https://server.example/kzlg/api_v1/").doGet("app/player/qrcode/" + GenieApplication.getInstance().getPlayerBean().getData().getPlayerId(), parameter, new RetrofitUtils.CallBack<QrCodeBean>() {
            @Override
            public void onSuccess(QrCodeBean result) {
                if (200 == result.getCode()) {
                    qrCodeBean.setValue(result);
                }
            }

            @Override
            public void onError(String message) {

            }
        });
    }
}
