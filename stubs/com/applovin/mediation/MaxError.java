// Stand-in for AppLovin's MAX error; the stand-in ad never fails, so none is made.
package com.applovin.mediation;

/**
 * Empty here, while AppLovin's MaxError declares getCode and getMessage.
 */
public interface MaxError {
}
