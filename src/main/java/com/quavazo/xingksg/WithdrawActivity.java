/*
 * Runs the withdraw screen: a three-column grid of withdraw options, a label with the player's
 * power value and amount, a popup of past withdraw records and a popup for joining a QQ group.
 * onCreate builds the view model before initView and initEvent, which observe its three LiveData
 * streams and wire the buttons. The option list fills the grid, a withdraw result updates the
 * shared player data in GenieApplication and the label, and a log result opens the record popup.
 * One popupWindow field holds whichever popup was built last. An interstitial ad is created once
 * and reloaded at several points, and its load callback shows it at once.
 */
package com.quavazo.xingksg;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;
import com.quavazo.xingksg.adapter.DrawAdapter;
import com.quavazo.xingksg.adapter.RecordAdapter;
import com.quavazo.xingksg.bean.DrawBean;
import com.quavazo.xingksg.bean.WithDrawBean;
import com.quavazo.xingksg.bean.WithDrawLogBean;
import com.quavazo.xingksg.databinding.ActivityWithdrawBinding;
import com.quavazo.xingksg.utils.StatusBarUtil;
import com.quavazo.xingksg.utils.ToastUtil;
import com.quavazo.xingksg.viewmodel.WithdrawViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WithdrawActivity extends AppCompatActivity {
    private DrawAdapter adapter;
    private ActivityWithdrawBinding binding;
    private GridLayoutManager gridLayoutManager;
    /**
     * Time in milliseconds of the last withdraw request actually sent; it is changed only by an
     * accepted click, so rejected clicks do not extend the wait.
     */
    private long lastClickTime;
    /**
     * Null until initEvent runs initInterstitialAd; loadInterstitialAd checks for null but
     * showInterstitialAd does not.
     */
    private ATInterstitial mInterstitialAd;
    /**
     * Shared by both popups and overwritten each time one is built, so both close icons dismiss
     * whatever this field holds when clicked.
     */
    private PopupWindow popupWindow;
    private WithdrawViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        StatusBarUtil util = new StatusBarUtil(this);
        util.setColor(R.color.transparent);
        util.setTextColor(true);
        this.binding = ActivityWithdrawBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        // The view model is scoped to this activity and must exist before initView registers
        // observers on it.
        this.viewModel = new ViewModelProvider(this).get(WithdrawViewModel.class);
        initView();
        initEvent();
    }

    private void initView() {
        // Zero lets the first withdraw click pass the five-second check.
        this.lastClickTime = 0L;
        this.viewModel.getDrawBean().observe(this, new Observer<DrawBean>() {
            @Override
            public void onChanged(DrawBean bean) {
                // The click listener below captures this list, so the index it receives from the
                // adapter refers to the same rows.
                List<DrawBean.RowsDTO> beans = bean.getRows();
                // Each emission of the list builds a new adapter and layout manager, replacing the
                // previous ones on the RecyclerView.
                WithdrawActivity.this.adapter = new DrawAdapter(beans, WithdrawActivity.this.getApplicationContext());
                WithdrawActivity.this.adapter.setOrderListener(new DrawAdapter.OrderListener() {
                    @Override
                    public void onClick(int index) {
                        long time = System.currentTimeMillis();
                        // Allow one withdraw request per 5 seconds
                        if (time - WithdrawActivity.this.lastClickTime > 5000L) {
                            WithdrawActivity.this.viewModel.withdraw(beans.get(index).getAdDrawId());
                            WithdrawActivity.this.lastClickTime = time;
                        } else {
                            ToastUtil.showToast(WithdrawActivity.this.getString(R.string.withdraw_time_tip));
                        }
                    }
                });
                WithdrawActivity.this.gridLayoutManager = new GridLayoutManager(WithdrawActivity.this.getApplicationContext(), 3);
                WithdrawActivity.this.binding.rvWithdraw.setLayoutManager(WithdrawActivity.this.gridLayoutManager);
                WithdrawActivity.this.binding.rvWithdraw.setAdapter(WithdrawActivity.this.adapter);
            }
        });
        this.viewModel.getWithDrawBean().observe(this, new Observer<WithDrawBean>() {
            @Override
            public void onChanged(WithDrawBean bean) {
                // Only code 200 changes the player data and label; the server message is toasted
                // for any code.
                if (200 == bean.getCode()) {
                    // Writes into application-wide player data, so other code reading
                    // GenieApplication sees the new power value and amount.
                    GenieApplication.getInstance().getPlayerBean().getData().setPowerValue(bean.getPowerValue());
                    GenieApplication.getInstance().getPlayerBean().getData().setPlayerAmount(bean.getData());
                    // Same "<power>=<amount>元" format as the initial label set at the end of
                    // initView.
                    WithdrawActivity.this.binding.tvPowerValue.setText(bean.getPowerValue() + "=" + bean.getData() + "元");
                }
                ToastUtil.showToast(bean.getMsg());
            }
        });
        this.viewModel.getWithDrawLogBean().observe(this, new Observer<WithDrawLogBean>() {
            @Override
            public void onChanged(WithDrawLogBean bean) {
                // Any other code is ignored without a message, and no popup opens.
                if (200 == bean.getCode()) {
                    WithdrawActivity.this.showRecordPopup(bean.getRows());
                    // Each successful log fetch also starts a new ad load, which shows the ad once
                    // loaded.
                    WithdrawActivity.this.loadInterstitialAd();
                }
            }
        });
        // Shows the cached player data until a withdraw response replaces it.
        this.binding.tvPowerValue.setText(GenieApplication.getInstance().getPlayerBean().getData().getPowerValue() + "=" + GenieApplication.getInstance().getPlayerBean().getData().getPlayerAmount() + "元");
        // The result arrives through the DrawBean observer registered above.
        this.viewModel.getDrawList();
    }

    private void initEvent() {
        this.binding.ivQq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The record popup may still show. Dismissing it keeps its close icon from
                // dismissing the QQ popup instead, once popupWindow holds the new window.
                if (WithdrawActivity.this.popupWindow != null) {
                    WithdrawActivity.this.popupWindow.dismiss();
                }
                WithdrawActivity.this.showQQPopup();
            }
        });
        this.binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WithdrawActivity.this.finish();
            }
        });
        this.binding.tvRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The old popup closes now, but the record popup appears only after the log
                // response reaches its observer.
                if (WithdrawActivity.this.popupWindow != null) {
                    WithdrawActivity.this.popupWindow.dismiss();
                }
                WithdrawActivity.this.viewModel.withdrawLog();
            }
        });
        // Reads the placement id from the app-wide ad config, which must already be loaded here.
        String interstitialPlacementId = GenieApplication.getInstance().getAdConfigBean().getData().getInterstitialPlacementId();
        initInterstitialAd(interstitialPlacementId);
        // Because the load callback shows the ad, a successful load puts an interstitial up as
        // soon as the screen opens.
        loadInterstitialAd();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the listeners stops the ad object from calling back into this finished
        // activity.
        if (this.mInterstitialAd != null) {
            this.mInterstitialAd.setAdSourceStatusListener(null);
            this.mInterstitialAd.setAdDownloadListener(null);
            this.mInterstitialAd.setAdListener(null);
        }
        // A popup still showing would outlive the window of this finished activity.
        if (this.popupWindow != null) {
            this.popupWindow.dismiss();
        }
    }

    private void initInterstitialAd(String pid) {
        this.mInterstitialAd = new ATInterstitial(this, pid);
        // Only the loaded callback acts; every other event is left empty.
        this.mInterstitialAd.setAdListener(new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
                // Showing on load means each successful loadInterstitialAd call leads straight to
                // a display.
                WithdrawActivity.this.showInterstitialAd();
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo entity) {
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo entity) {
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo entity) {
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo entity) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo entity) {
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo entity, boolean isSuccess) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {
            }
        });
    }

    private void loadInterstitialAd() {
        if (this.mInterstitialAd != null) {
            Map<String, Object> extraMap = new HashMap<>();
            // Screen size in pixels is passed as local extras under key_width and key_height on
            // every load.
            extraMap.put("key_width", getResources().getDisplayMetrics().widthPixels);
            extraMap.put("key_height", getResources().getDisplayMetrics().heightPixels);
            this.mInterstitialAd.setLocalExtra(extraMap);
            this.mInterstitialAd.load();
        }
    }

    private void showInterstitialAd() {
        // The second argument is a fixed scenario string passed to the SDK with each display.
        this.mInterstitialAd.show(this, "interstitial_ad_show_1");
    }

    private void showRecordPopup(List<WithDrawLogBean.RowsDTO> dtos) {
        // Inflated with no parent; the PopupWindow size set below decides the width and height
        // instead.
        View view = LayoutInflater.from(this).inflate(R.layout.popup_record, null);
        RecyclerView rvRecord = view.findViewById(R.id.rv_record);
        RecordAdapter recordAdapter = new RecordAdapter(dtos, getApplicationContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        rvRecord.setAdapter(recordAdapter);
        rvRecord.setLayoutManager(layoutManager);
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses whatever popupWindow holds at click time, which is this popup unless
                // another has replaced it.
                WithdrawActivity.this.popupWindow.dismiss();
            }
        });
        // Full screen width, height fitted to the content.
        this.popupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.popupWindow.setContentView(view);
        // A transparent background, so only the inflated layout is visible.
        this.popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Touches outside the popup do not dismiss it; only the close icon or another action does.
        this.popupWindow.setOutsideTouchable(false);
        this.popupWindow.setClippingEnabled(true);
        this.popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        // Passing 0 for both specs measures with UNSPECIFIED mode, so the content has a measured
        // size before it is shown.
        this.popupWindow.getContentView().measure(0, 0);
        // Anchored directly below the back icon with no offset.
        this.popupWindow.showAsDropDown(this.binding.ivBack, 0, 0);
    }

    private void showQQPopup() {
        View view = LayoutInflater.from(this).inflate(R.layout.popup_qq, null);
        ImageView close = view.findViewById(R.id.iv_close);
        view.findViewById(R.id.rl_join).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The boolean result of joinQQGroup is ignored, so a failed launch gives no
                // feedback.
                WithdrawActivity.this.joinQQGroup("YOUR_QQ_GROUP_KEY");
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WithdrawActivity.this.popupWindow.dismiss();
            }
        });
        this.popupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.popupWindow.setContentView(view);
        this.popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.popupWindow.setOutsideTouchable(false);
        this.popupWindow.setClippingEnabled(true);
        this.popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Closing this popup starts another ad load, in addition to the one started when
                // it opened.
                WithdrawActivity.this.loadInterstitialAd();
            }
        });
        this.popupWindow.getContentView().measure(0, 0);
        this.popupWindow.showAsDropDown(this.binding.ivBack, 0, 0);
        loadInterstitialAd();
    }

    public boolean joinQQGroup(String key) {
        Intent intent = new Intent();
        // The key is appended as the last query value of a fixed URI; the Intent names no
        // component, so Android picks the handler by the URI scheme.
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26jump_from%3Dwebapi%26k%3D" + key));
        try {
            startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
