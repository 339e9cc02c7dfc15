/*
 * Holds one lesson as received from the backend. The class has no constructor and only one setter,
 * setType, so the other fields keep their defaults unless something fills them from outside.
 */
package bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.model.entity;

/**
 * A lesson of the club's week: weekDay runs from 1 (Monday) to 7, times are "HH.mm".
 */
public class Lesson {
    private String name;
    private String startTime;
    private String endTime;
    private int weekDay;
    private String cabinet;
    private Teacher teacher;
    /**
     * The colour is kept as raw text, exactly as received.
     */
    private String color;
    private boolean pay;
    private boolean appointment;
    private String type;

    public String getName() {
        return name;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getWeekDay() {
        return weekDay;
    }

    public String getCabinet() {
        return cabinet;
    }

    public Teacher getTeacher() {
        return teacher;
    }

    public String getColor() {
        return color;
    }

    public boolean getPay() {
        return pay;
    }

    public boolean getAppointment() {
        return appointment;
    }

    /**
     * Can take a LessonType's getType() string, such as "group".
     */
    public void setType(String type) {
        this.type = type;
    }
}
