/*
 * Holds the onboarding screen's views, found by id beneath the root through PlainBinding.views.
 * Six ids become slots 1 to 6, and the root itself, at slot 0, is kept as container, so the root
 * view must be a LinearLayout.
 */
package com.norbevia.app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.norbevia.app.R;

/**
 * Base binding for R.layout.onboarding_app_activity: the onboarding screen: title, the step fragment (containerFragment), the main and secondary actions.
 */
public class OnboardingAppActivityBinding extends PlainBinding {
    @NonNull
    public final android.widget.ImageView close;

    @NonNull
    public final android.widget.ImageView companyLogo;

    @NonNull
    public final android.widget.LinearLayout container;

    @NonNull
    public final android.widget.Button mainActionButton;

    @NonNull
    public final android.widget.TextView mainTitle;

    @NonNull
    public final android.widget.FrameLayout secondaryAction;

    @NonNull
    public final android.widget.TextView secondaryActionLabel;

    public OnboardingAppActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Order fixes the slots: close 1, companyLogo 2, mainTitle 3, mainActionButton 4,
        // secondaryAction 5 and secondaryActionLabel 6. mainTitle is therefore read from views[3]
        // although it is declared after mainActionButton.
        this(bindingComponent, root, views(bindingComponent, root, R.id.close, R.id.companyLogo, R.id.mainTitle, R.id.mainActionButton, R.id.secondaryAction, R.id.secondaryActionLabel));
    }

    private OnboardingAppActivityBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        this.close = (android.widget.ImageView) views[1];
        this.companyLogo = (android.widget.ImageView) views[2];
        // Index 0 is the root passed to the constructor, not a view looked up by id.
        this.container = (android.widget.LinearLayout) views[0];
        this.mainActionButton = (android.widget.Button) views[4];
        this.mainTitle = (android.widget.TextView) views[3];
        this.secondaryAction = (android.widget.FrameLayout) views[5];
        this.secondaryActionLabel = (android.widget.TextView) views[6];
    }
}
