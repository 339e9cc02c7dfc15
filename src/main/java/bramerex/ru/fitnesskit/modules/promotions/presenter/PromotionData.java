package bramerex.ru.fitnesskit.modules.promotions.presenter;

/**
 * A promotion as the backend gives it; a promotion without an image is an info promotion.
 */
public class PromotionData {
    public boolean isInfoPromotion;
    public String imageUrl;
    public String name;
    public String description;
    public String url;
}
