// Stand-in for Facebook Audience Network's AdSize (an ad service, not rebuilt).
package com.facebook.ads;

/**
 * Holds BANNER_HEIGHT_50 alone of the SDK's sizes.
 */
public enum AdSize {
    BANNER_HEIGHT_50
}
