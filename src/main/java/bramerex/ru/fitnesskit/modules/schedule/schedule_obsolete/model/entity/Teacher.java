/*
 * Teacher names for a lesson. getName turns a missing name into an empty string, while
 * getShortName can return null.
 */
package bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.model.entity;

public class Teacher {
    private String name;
    private String shortName;

    public String getName() {
        return name == null ? "" : name;
    }

    public String getShortName() {
        return shortName;
    }
}
