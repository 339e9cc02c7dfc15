/*
 * Static settings for the news screen: the VK API base address, tokens, share caption, fonts,
 * avatar switch and post icon size. The fields are non-final, so they can be changed at runtime.
 */
package bramerex.ru.fitnesskit.modules.news;

public class VKNewsSettings {
    public static String API_URL = "https://api.vk.com/method/";
    public static String ACCESS_TOKEN = "";
    public static String USER_ACCESS_TOKEN = "";
    public static String SHARE_TEXT = "Новость клуба:";
    /**
     * Font resource ids; 0 keeps the default typeface.
     */
    public static int POST_TITLE_FONT = 0;
    public static int POST_DATE_FONT = 0;
    public static boolean DISABLE_POST_AVATAR = false;
    public static float POST_ICON_WIDTH = 40f;
    public static float POST_ICON_HEIGHT = 40f;
}
