/*
 * ListView adapter for one weekday that keeps no lessons of its own. The count and every item are
 * read from the presenter for the fixed day on each call, so once the presenter swaps its data,
 * the next layout pass shows it. getView reuses row views and fills every field on each bind,
 * hiding the place and teacher parts when they are empty and falling back to the theme colour when
 * no lesson colour is set.
 */
package bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.presenter.LessonData;
import bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.presenter.SchedulePresenter;

class LessonsAdapter extends BaseAdapter {
    protected LayoutInflater lInflater;
    protected SchedulePresenter presenter;
    protected Context context;

    /**
     * Weekday index passed to every presenter lookup.
     */
    private int day;

    LessonsAdapter(Context context, SchedulePresenter presenter, int day) {
        this.context = context;
        this.presenter = presenter;
        this.day = day;
        lInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return presenter.getLessonsCount(day);
    }

    @Override
    public LessonData getItem(int position) {
        return presenter.getLessonData(day, position);
    }

    /**
     * The row position doubles as the item ID, so IDs are not stable when the day's list is
     * reloaded.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int pos, View convertView, ViewGroup parent) {
        // A recycled row is reused without inflating again. initView resets every field and
        // visibility, so no values from the previous lesson remain.
        if (convertView == null) {
            convertView = lInflater.inflate(R.layout.schedule_list_element_lesson_v1, parent, false);
        }
        initView(convertView, getItem(pos));
        return convertView;
    }

    private void initView(View view, LessonData lessonData) {
        TextView startTime = view.findViewById(R.id.start_time_text_view);
        startTime.setText(lessonData.getStartTime());
        TextView endTime = view.findViewById(R.id.end_time_text_view);
        endTime.setText(lessonData.getEndTime());

        TextView place = view.findViewById(R.id.place_text_view);
        place.setText(lessonData.getCabinet());

        LinearLayout lessonDescriptionPlaceLayout = view.findViewById(R.id.lessonDescriptionPlaceLayout);
        // An empty cabinet string hides the whole place layout, so getCabinet must not return null
        // here.
        if (!lessonData.getCabinet().equals("")) {
            lessonDescriptionPlaceLayout.setVisibility(View.VISIBLE);
        } else {
            lessonDescriptionPlaceLayout.setVisibility(View.GONE);
        }

        TextView teacherDescription = view.findViewById(R.id.teacherTextView);
        // The teacher line is shown only when a full name is present. It prefers the short name
        // and falls back to the full name when the short name is null or empty, because
        // TextUtils.isEmpty is true for both.
        if (!lessonData.getTeacherData().getName().equals("")) {
            final String shortName = lessonData.getTeacherData().getShortName();
            teacherDescription.setText(TextUtils.isEmpty(shortName) ? lessonData.getTeacherData().getName() : shortName);

            teacherDescription.setVisibility(View.VISIBLE);
        } else {
            teacherDescription.setVisibility(View.GONE);
        }

        TextView lessonName = view.findViewById(R.id.lesson_name_text_view);
        lessonName.setText(lessonData.getName());

        ImageView colorView = view.findViewById(R.id.colorLessonImageView);
        ImageView payView = view.findViewById(R.id.payLessonImageView);
        ImageView appointmentView = view.findViewById(R.id.appointmentLessonImageView);

        // A null or empty colour uses colorPrimary. Otherwise Color.parseColor expects forms like
        // "#RRGGBB" or "#AARRGGBB" and throws IllegalArgumentException for anything it can't
        // parse.
        if (TextUtils.isEmpty(lessonData.getColor())) {
            colorView.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary));
        } else {
            colorView.setBackgroundColor(Color.parseColor(lessonData.getColor()));
        }

        // INVISIBLE rather than GONE keeps the icon's space, so rows line up whether or not the
        // badge is shown.
        if(lessonData.getPay()) {
            payView.setVisibility(View.VISIBLE);
        } else {
            payView.setVisibility(View.INVISIBLE);
        }

        if(lessonData.getAppointment()) {
            appointmentView.setVisibility(View.VISIBLE);
        } else {
            appointmentView.setVisibility(View.INVISIBLE);
        }
    }
}
