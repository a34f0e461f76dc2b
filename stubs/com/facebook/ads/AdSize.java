// Stand-in for the ad SDK's banner sizes: the SDK is not served here. Only the size the app asks for.
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50
}
