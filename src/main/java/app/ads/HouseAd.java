package app.ads;

/**
 * One of the app's own ads: pictures, texts and the store link that its install button opens.
 */
public class HouseAd {
    public String imageUrl;
    public String iconUrl;
    public String title;
    public String description;
    public String appLink;
}
