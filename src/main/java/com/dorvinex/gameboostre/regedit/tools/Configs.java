/*
 * One process-wide mutable flag; the tests reset it to true before each case.
 */
package com.dorvinex.gameboostre.regedit.tools;

public class Configs {

    // Switch for every AdMob interstitial load and show; a caller may turn it off.
    public static boolean SHOW_INTERSTITIAL = true;
}
