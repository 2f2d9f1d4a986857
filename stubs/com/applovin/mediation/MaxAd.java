// Stand-in for AppLovin's MAX ad, handed to the ad listener's callbacks.
package com.applovin.mediation;

/**
 * Empty here, while AppLovin's MaxAd declares getters such as getAdUnitId.
 */
public interface MaxAd {
}
