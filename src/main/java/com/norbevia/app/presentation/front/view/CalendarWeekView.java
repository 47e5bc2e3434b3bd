/*
 * The view builds seven day cells when created, then resolves a CalendarWeekPresenter from Koin
 * and subscribes to it. The presenter drives the view through displayItems, which fills the cells
 * and enables or disables the week arrows, and through onDayPicked, which forwards a day to
 * dayListener. User input leaves the view as subjects: a tap on a cell goes to dayClickTrigger,
 * and taps on the arrows go to previousWeekTrigger and nextWeekTrigger. onDestroying unsubscribes
 * the presenter only if onCreated resolved it.
 */
package com.norbevia.app.presentation.front.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.norbevia.app.R;
import com.norbevia.app.databinding.ViewCalendarWeekBinding;
import com.norbevia.app.domain.presentation.calendar.CalendarWeekPresenter;
import com.norbevia.app.domain.structure.model.CalendarDay;
import com.norbevia.app.presentation.front.base.BaseView;

import org.koin.core.instance.InstanceRequest;
import org.koin.core.parameter.ParametersKt;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;

/**
 * The week strip of days over the task list and nutrition screens, driven by CalendarWeekPresenter.
 * Java, since callers set its day listener both as a property and through setDayListener.
 */
public class CalendarWeekView extends BaseView<ViewCalendarWeekBinding>
        implements com.norbevia.app.domain.presentation.calendar.CalendarWeekView {

    /**
     * BehaviorSubjects hand their latest value to a late subscriber, so the last tapped day is not
     * lost; the arrow subjects below replay nothing.
     */
    private final BehaviorSubject<CalendarDay> dayClickTrigger = BehaviorSubject.create();
    private final BehaviorSubject<CalendarDay> changeDayTrigger = BehaviorSubject.create();
    private final BehaviorSubject<Range> changeRangeTrigger = BehaviorSubject.create();
    private final PublishSubject<Unit> previousWeekTrigger = PublishSubject.create();
    private final PublishSubject<Unit> nextWeekTrigger = PublishSubject.create();

    /**
     * Each entry holds a weekday label and a day number, kept in creation order so the index
     * matches the index of the items passed to displayItems.
     */
    private final List<TextView[]> cells = new ArrayList<>();

    /**
     * When null, days picked by the presenter are dropped.
     */
    @Nullable
    private Function1<CalendarDay, Unit> dayListener;

    /**
     * Stays null until onCreated, which is why onDestroying checks it.
     */
    @Nullable
    private CalendarWeekPresenter presenter;

    public CalendarWeekView(@NonNull Context context) {
        this(context, null);
    }

    public CalendarWeekView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalendarWeekView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_calendar_week;
    }

    @Nullable
    public Function1<CalendarDay, Unit> getDayListener() {
        return dayListener;
    }

    public void setDayListener(@Nullable Function1<CalendarDay, Unit> dayListener) {
        this.dayListener = dayListener;
    }

    @NonNull
    @Override
    public BehaviorSubject<CalendarDay> getDayClickTrigger() {
        return dayClickTrigger;
    }

    @NonNull
    @Override
    public BehaviorSubject<CalendarDay> getChangeDayTrigger() {
        return changeDayTrigger;
    }

    @NonNull
    @Override
    public BehaviorSubject<Range> getChangeRangeTrigger() {
        return changeRangeTrigger;
    }

    @NonNull
    @Override
    public Observable<Unit> getPreviousWeekTrigger() {
        return previousWeekTrigger;
    }

    @NonNull
    @Override
    public Observable<Unit> getNextWeekTrigger() {
        return nextWeekTrigger;
    }

    @Override
    public void onCreated() {
        // Seven cells, each a weekday name over a day number.
        for (int index = 0; index < 7; index++) {
            LinearLayout cell = new LinearLayout(getContext());
            cell.setOrientation(LinearLayout.VERTICAL);
            cell.setGravity(Gravity.CENTER);
            TextView name = new TextView(getContext());
            name.setTextSize(12);
            name.setTextColor(ContextCompat.getColor(getContext(), R.color.text_secondary));
            name.setGravity(Gravity.CENTER);
            TextView number = new TextView(getContext());
            number.setTextSize(16);
            number.setGravity(Gravity.CENTER);
            // A fixed square for the number, 36 dp, which is 108 px at density 3. It keeps the
            // selected background the same size for one-digit and two-digit days.
            int size = (int) (36 * getResources().getDisplayMetrics().density);
            cell.addView(name, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            cell.addView(number, new LinearLayout.LayoutParams(size, size));
            // Zero width with weight 1 splits the row into seven equal columns.
            getViewBinding().days.addView(cell, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
            cells.add(new TextView[]{name, number});
        }
        getViewBinding().previousWeek.setOnClickListener(view -> previousWeekTrigger.onNext(Unit.INSTANCE));
        getViewBinding().nextWeek.setOnClickListener(view -> nextWeekTrigger.onNext(Unit.INSTANCE));

        // The presenter is resolved through Koin's instance registry with no parameters. The cells
        // and arrow listeners already exist at this point, so the first displayItems finds them.
        presenter = getKoin().getInstanceRegistry().resolve(new InstanceRequest("",
                JvmClassMappingKt.getKotlinClass(CalendarWeekPresenter.class), null,
                ParametersKt.emptyParameterDefinition()));
        presenter.subscribe(this);
    }

    @Override
    public void onDestroying() {
        if (presenter != null) {
            presenter.unsubscribe(this);
        }
    }

    @Override
    public void displayItems(@NonNull List<Item> items, boolean previousEnabled, boolean nextEnabled) {
        // "EEE" gives the short weekday name in the default locale, for example "Mon" in English.
        SimpleDateFormat weekDay = new SimpleDateFormat("EEE", Locale.getDefault());
        // Stops at the shorter of the two lists. With fewer than seven items, the remaining cells
        // keep their earlier content; extra items are ignored.
        for (int index = 0; index < cells.size() && index < items.size(); index++) {
            Item item = items.get(index);
            TextView name = cells.get(index)[0];
            TextView number = cells.get(index)[1];
            // The day is converted to a date in the device's default time zone before formatting.
            name.setText(weekDay.format(item.getDay().toDate(TimeZone.getDefault())));
            number.setText(String.valueOf(item.getDay().getDay()));
            number.setTypeface(null, item.isToday() ? Typeface.BOLD : Typeface.NORMAL);
            // Both branches set the background and colour because cells are reused between calls,
            // and a day that was selected earlier must be reset.
            if (item.isSelected()) {
                number.setBackgroundResource(R.drawable.background_calendar_selected);
                number.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
            } else {
                number.setBackground(null);
                number.setTextColor(ContextCompat.getColor(getContext(), R.color.text_primary));
            }
            ((LinearLayout) number.getParent()).setAlpha(item.isEnabled() ? 1f : 0.4f);
            ((LinearLayout) number.getParent()).setOnClickListener(view -> dayClickTrigger.onNext(item.getDay()));
        }
        getViewBinding().previousWeek.setEnabled(previousEnabled);
        // A disabled arrow ignores taps and is faded to 0.3.
        getViewBinding().previousWeek.setAlpha(previousEnabled ? 1f : 0.3f);
        getViewBinding().nextWeek.setEnabled(nextEnabled);
        getViewBinding().nextWeek.setAlpha(nextEnabled ? 1f : 0.3f);
    }

    @Override
    public void onDayPicked(@NonNull CalendarDay day) {
        // With no listener set, the picked day is ignored.
        if (dayListener != null) {
            dayListener.invoke(day);
        }
    }
}
