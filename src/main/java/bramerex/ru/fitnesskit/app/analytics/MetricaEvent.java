/*
 * Plain string names for analytics events, shared as constants.
 */
package bramerex.ru.fitnesskit.app.analytics;

public class MetricaEvent {
    public static final String SHARE_IN_SOCIALS = "share_in_socials";
    public static final String OPEN_PROMOTION_DESCRIPTION = "open_promotion_description";
}
