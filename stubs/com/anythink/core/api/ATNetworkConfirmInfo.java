package com.anythink.core.api;

/**
 * Stand-in for the ad SDK's ATNetworkConfirmInfo, which no registry here serves. The app only passes it on.
 */
public class ATNetworkConfirmInfo {
}
