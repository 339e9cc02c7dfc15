/*
 * Wraps a Lesson for the schedule screens. It passes most fields through, replaces a missing
 * cabinet or teacher, and adds a reminder flag that the Lesson itself does not hold.
 */
package bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.presenter;

import bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.model.entity.Lesson;
import bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.model.entity.Teacher;

/**
 * A lesson as the schedule shows it: no cabinet or teacher reads as empty.
 */
public class LessonData {
    private final Lesson lesson;
    /**
     * Starts false for every new wrapper and is kept only here, so it is lost if the wrapper is
     * rebuilt from its Lesson.
     */
    private boolean notificationScheduled;

    public LessonData(Lesson lesson) {
        this.lesson = lesson;
    }

    public String getName() {
        return lesson.getName();
    }

    public String getStartTime() {
        return lesson.getStartTime();
    }

    public String getEndTime() {
        return lesson.getEndTime();
    }

    public int getWeekDay() {
        return lesson.getWeekDay();
    }

    public String getCabinet() {
        return lesson.getCabinet() == null ? "" : lesson.getCabinet();
    }

    public Teacher getTeacherData() {
        // A lesson without a teacher yields a fresh empty Teacher on each call, so callers never
        // get null but also never get the same object twice.
        return lesson.getTeacher() == null ? new Teacher() : lesson.getTeacher();
    }

    public String getColor() {
        return lesson.getColor();
    }

    public boolean getPay() {
        return lesson.getPay();
    }

    public boolean getAppointment() {
        return lesson.getAppointment();
    }

    public boolean isNotificationScheduled() {
        return notificationScheduled;
    }

    public void setNotificationScheduled(boolean notificationScheduled) {
        this.notificationScheduled = notificationScheduled;
    }
}
