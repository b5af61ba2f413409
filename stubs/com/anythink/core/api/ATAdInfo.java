package com.anythink.core.api;

/**
 * Stand-in for the ad SDK's ATAdInfo, which no registry here serves. The app only passes it on.
 */
public class ATAdInfo {
}
