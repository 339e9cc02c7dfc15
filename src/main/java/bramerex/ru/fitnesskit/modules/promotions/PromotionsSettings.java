/*
 * Mutable static strings for the promotions screen: its title, the share prefix and link, and the
 * info dialog title and text that the presenter shows.
 */
package bramerex.ru.fitnesskit.modules.promotions;

public class PromotionsSettings {
    public static String TITLE = "Акции";
    public static String SHARE_TEXT = "Акция клуба:";
    public static String SHARE_LINK = "";
    public static String INFO_TITLE = "Как смотреть акции";
    public static String INFO_TEXT = "Смахните карточку, чтобы увидеть следующую акцию. Нажмите на карточку, чтобы перевернуть её и открыть ссылку на акцию.";
}
