package com.anythink.interstitial.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

import java.util.Map;

/**
 * Stand-in for the ad SDK's interstitial ad, which no registry here serves and no ad network
 * answers: load() reports loaded at once (or fails on an empty placement), and show() opens a
 * plain dialog naming the placement and reports it shown.
 */
public class ATInterstitial {
    private final String placementId;
    private ATInterstitialExListener listener;

    public ATInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialExListener listener) {
        this.listener = listener;
    }

    public void setAdSourceStatusListener(Object listener) {
    }

    public void setAdDownloadListener(Object listener) {
    }

    public void setLocalExtra(Map<String, Object> extra) {
    }

    public void load() {
        if (listener == null) {
            return;
        }
        if (placementId == null || placementId.isEmpty()) {
            listener.onInterstitialAdLoadFail(new AdError());
        } else {
            listener.onInterstitialAdLoaded();
        }
    }

    public void show(Activity activity, String scenario) {
        new AlertDialog.Builder(activity).setMessage("Interstitial ad: " + placementId).show();
        if (listener != null) {
            listener.onInterstitialAdShow(new ATAdInfo());
        }
    }
}
