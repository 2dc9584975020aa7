package app.ads;

import java.util.ArrayList;

/**
 * The ad unit the loaders ask for, and the house ads shown while no native ad is loaded.
 */
public class AdConfig {
    public static String adUnitId = "ca-app-pub-0000000000000000/0000000000";
    public static ArrayList<HouseAd> houseAds = new ArrayList<>();
}
