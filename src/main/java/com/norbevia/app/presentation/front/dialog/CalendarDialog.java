/*
 * Keeps the chosen day in selection: it starts as the day given to the constructor, follows each
 * day the calendar reports, and moves to today when the Today button is pressed and today is
 * allowed. Confirm passes selection to onSelected and then dismisses the dialog; Cancel only
 * dismisses it. The range reaches the calendar only in onCreateView, so it must be set before the
 * view is created.
 */
package com.norbevia.app.presentation.front.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.norbevia.app.R;
import com.norbevia.app.databinding.DialogCalendarBinding;
import com.norbevia.app.domain.extension.CalendarDayExtensionKt;
import com.norbevia.app.domain.presentation.calendar.CalendarView;
import com.norbevia.app.domain.structure.model.CalendarDay;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Picks a day on a month calendar, within an optional range; the day is handed on when confirmed.
 * Java, since callers set the range both as a property and through setRange.
 */
public class CalendarDialog extends DialogFragment {

    @NonNull
    private CalendarDay selection;

    @NonNull
    private final Function1<? super CalendarDay, Unit> onSelected;

    @Nullable
    private CalendarView.Range range;

    public CalendarDialog(@NonNull CalendarDay selection, @NonNull Function1<? super CalendarDay, Unit> onSelected) {
        this.selection = selection;
        this.onSelected = onSelected;
    }

    @Nullable
    public CalendarView.Range getRange() {
        return range;
    }

    public void setRange(@Nullable CalendarView.Range range) {
        this.range = range;
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogCalendarBinding binding = DialogCalendarBinding.inflate(inflater, container, false);
        binding.closeIcon.setImageResource(R.drawable.icon_close);

        // The calendar receives the starting day first and then the range, if there is one.
        binding.calendar.getChangeDayTrigger().onNext(selection);
        if (range != null) {
            binding.calendar.getChangeRangeTrigger().onNext(range);
        }
        binding.calendar.setDayListener(day -> {
            selection = day;
            return Unit.INSTANCE;
        });

        binding.buttonToday.setOnClickListener(view -> {
            CalendarDay today = CalendarDay.Companion.current();
            // With no range any day is allowed. Otherwise today is checked with isWithin against
            // the range start and end; outside the range the button does nothing.
            if (range == null || CalendarDayExtensionKt.isWithin(today, range.getRangeStart(), range.getRangeEnd())) {
                selection = today;
                // The calendar is pushed the new day as well, since changing selection alone would
                // not change what it shows.
                binding.calendar.getChangeDayTrigger().onNext(today);
            }
        });
        binding.buttonConfirm.setOnClickListener(view -> {
            // A day picked on the calendar but never confirmed is not handed on.
            onSelected.invoke(selection);
            dismiss();
        });
        binding.buttonCancel.setOnClickListener(view -> dismiss());
        return binding.getRoot();
    }
}
