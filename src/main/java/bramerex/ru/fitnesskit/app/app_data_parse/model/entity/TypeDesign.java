/*
 * Design variant; MainActivity opens the older promotions screen only for OLD.
 */
package bramerex.ru.fitnesskit.app.app_data_parse.model.entity;

public enum TypeDesign {
    OLD, NEW
}
