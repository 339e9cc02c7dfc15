/*
 * An immutable value holding a club card's price as a float and its duration as text, both set
 * once in the constructor.
 */
package bramerex.ru.fitnesskit.modules.profile.club_cards.presenter;

public class ClubCardItem {
    private final float price;
    private final String duration;

    public ClubCardItem(float price, String duration) {
        this.price = price;
        this.duration = duration;
    }

    public float getPrice() {
        return price;
    }

    public String getDuration() {
        return duration;
    }
}
