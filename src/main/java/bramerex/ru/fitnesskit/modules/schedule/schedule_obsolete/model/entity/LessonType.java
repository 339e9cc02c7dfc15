/*
 * Lists three lesson kinds, each paired with the lowercase string that getType returns, such as
 * "martial_art" for MARTIAL_ART.
 */
package bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.model.entity;

public enum LessonType {
    GROUP("group"), MARTIAL_ART("martial_art"), SECTION("section");

    private final String type;

    LessonType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
