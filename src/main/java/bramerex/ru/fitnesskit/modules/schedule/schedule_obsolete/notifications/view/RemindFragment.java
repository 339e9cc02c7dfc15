/*
 * Shows the reminder dialog for one lesson, picked by a day and lesson index kept in the fragment
 * arguments. On each creation it fetches both presenters from the application's components and
 * reads the lesson from the schedule presenter. It then offers either cancelling an existing
 * reminder or a list of lead times. Confirming a lead time hands the lesson to the reminder
 * presenter, which can close the dialog through back().
 */
package bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.notifications.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.app.FitnessKitApp;
import bramerex.ru.fitnesskit.app.dagger.ApplicationAssembler;
import bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.notifications.presenter.RemindPresenter;
import bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.presenter.LessonData;
import bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.presenter.SchedulePresenter;
import bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.view.DayFragment;

/**
 * The reminder of a lesson of the schedule: how long before its start to remind, or, when its
 * reminder is set, cancelling it.
 */
public class RemindFragment extends DialogFragment implements RemindView {
    public static final String TAG = "RemindFragment";
    private static final String LESSON_ARG = "LESSON_ARG";

    /**
     * Index of the chosen lead time; it starts at 0, so the first option is preselected, and it
     * indexes both the labels and the minutes arrays.
     */
    private int checkedItem;

    /**
     * Day and lesson go into the arguments, so a fragment the framework recreates can still find
     * its lesson.
     */
    public static RemindFragment newInstance(int day, int lesson) {
        Bundle args = new Bundle();
        args.putInt(DayFragment.DAY_ARG, day);
        args.putInt(LESSON_ARG, lesson);
        RemindFragment fragment = new RemindFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        ApplicationAssembler components = ((FitnessKitApp) getActivity().getApplication()).components();
        final SchedulePresenter schedulePresenter = components.scheduleComponents().presenter().presenter();
        final RemindPresenter presenter = components.scheduleNotificationsComponent().presenter();
        // The presenter gets this dialog as its view before any other call, so back() can dismiss
        // it.
        presenter.setView(this);
        final int day = getArguments().getInt(DayFragment.DAY_ARG);
        final int lesson = getArguments().getInt(LESSON_ARG);
        final LessonData lessonData = schedulePresenter.getLessonData(day, lesson);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setTitle(lessonData.getName() + " " + lessonData.getStartTime());
        // A lesson already set to remind gets only a cancel button, and the schedule presenter,
        // not the reminder presenter, handles the cancel.
        if (lessonData.isNotificationScheduled()) {
            return builder.setPositiveButton(DayFragment.CANCEL_REMIND, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    schedulePresenter.cancelNotification(day, lesson);
                }
            }).create();
        }
        // remind_minutes must follow remind_minutes_labels item for item, since the same index
        // picks the label shown and the value sent.
        final int[] minutes = getResources().getIntArray(R.array.remind_minutes);
        return builder.setSingleChoiceItems(R.array.remind_minutes_labels, checkedItem, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                checkedItem = which;
            }
        }).setPositiveButton(DayFragment.REMIND, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                // The flag is set on the LessonData before the presenter gets it, so the lesson
                // counts as scheduled as soon as this button is pressed.
                lessonData.setNotificationScheduled(true);
                presenter.setLesson(lessonData);
                presenter.remindLesson(minutes[checkedItem]);
            }
        }).create();
    }

    @Override
    public void back() {
        dismiss();
    }
}
