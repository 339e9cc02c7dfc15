package bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete;

import java.util.Arrays;
import java.util.List;

public class ScheduleSettings {
    /**
     * Monday first, as the lessons' week days 1 to 7.
     */
    public static List<String> WEEK_DAYS = Arrays.asList("Понедельник", "Вторник", "Среда", "Четверг",
            "Пятница", "Суббота", "Воскресенье");
    /**
     * Tab labels in the order group, martial arts, sections; an empty label hides its tab.
     */
    public static String[] SCHEDULE_TYPES = {"Групповые", "Единоборства", "Секции"};
    public static boolean SHOULD_HIDE_SCHEDULE_TABS = false;
}
