/*
 * Binds the activity_launch_v2 layout, exposing its RelativeLayout root and two custom views of
 * types SplashSetupCurrency and SplashSetupLanguage. Both inflate overloads inflate the layout and
 * hand it to bind. bind needs both children present and otherwise throws, naming the first missing
 * id, so a built instance never holds a null view.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.view.SplashSetupCurrency;
import com.telvatia.pelsavel.view.SplashSetupLanguage;

public final class ActivityLaunchV2Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final SplashSetupCurrency lySelectCurrency;

    @NonNull
    public final SplashSetupLanguage lySetupLanguage;

    private ActivityLaunchV2Binding(@NonNull RelativeLayout rootView,
            @NonNull SplashSetupCurrency lySelectCurrency,
            @NonNull SplashSetupLanguage lySetupLanguage) {
        this.rootView = rootView;
        this.lySelectCurrency = lySelectCurrency;
        this.lySetupLanguage = lySetupLanguage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLaunchV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached and attaches afterwards only if asked, so bind receives the layout root
     * itself. A true flag with a null parent fails at addView.
     */
    @NonNull
    public static ActivityLaunchV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_launch_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks ly_select_currency before ly_setup_language. If both are missing, the message names
     * only ly_select_currency, because id keeps the id of the lookup that broke out.
     */
    @NonNull
    public static ActivityLaunchV2Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ly_select_currency;
            SplashSetupCurrency lySelectCurrency = ViewBindings.findChildViewById(rootView, id);
            if (lySelectCurrency == null) {
                break missingId;
            }

            id = R.id.ly_setup_language;
            SplashSetupLanguage lySetupLanguage = ViewBindings.findChildViewById(rootView, id);
            if (lySetupLanguage == null) {
                break missingId;
            }

            // rootView must be a RelativeLayout, or this cast throws ClassCastException after both
            // lookups have succeeded.
            return new ActivityLaunchV2Binding((RelativeLayout) rootView, lySelectCurrency,
                    lySetupLanguage);
        }
        // Converts the id left by the failed step into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
