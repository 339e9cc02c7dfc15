/*
 * Holds the currency symbol as a mutable static string.
 */
package bramerex.ru.fitnesskit.modules.payment;

public class PaymentSettings {
    public static String CURRENCY_SYMBOL = "₽";
}
