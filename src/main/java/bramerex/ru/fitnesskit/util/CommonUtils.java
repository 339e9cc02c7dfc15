package bramerex.ru.fitnesskit.util;

import android.app.Activity;
import android.content.Intent;

import java.util.Calendar;

public class CommonUtils {

    /**
     * Lesson week days run from 1 (Monday) to 7 (Sunday); Calendar's start with Sunday as 1.
     */
    public static int getWeekDay(int lessonWeekDay) {
        return lessonWeekDay % 7 + 1;
    }

    /**
     * Today's index in a Monday-first week, 0 to 6.
     */
    public static int getWeekDayIndex() {
        return (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7;
    }

    public static void share(String text, Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(intent, null));
    }
}
