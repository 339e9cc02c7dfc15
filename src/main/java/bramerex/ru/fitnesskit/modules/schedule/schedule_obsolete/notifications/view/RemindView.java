/*
 * The single callback a reminder presenter can use to close its view; RemindFragment dismisses
 * itself.
 */
package bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.notifications.view;

public interface RemindView {
    void back();
}
