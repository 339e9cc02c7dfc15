/*
 * Builds a notification key for a lesson by joining its name, start time, week day and cabinet
 * with '|' between them.
 */
package bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete;

import bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.presenter.LessonData;

public class ScheduleUtils {
    public static String createNotificationIdentifier(LessonData lesson) {
        return lesson.getName() + '|' +
                lesson.getStartTime() + '|' +
                lesson.getWeekDay() + '|' +
                lesson.getCabinet();
    }
}
