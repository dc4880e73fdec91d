/*
 * Binds R.layout.activity_main the same way: inflate creates the tree, bind checks the content
 * frame and menu view, and a missing id ends in a NullPointerException naming it.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.ui.widget.home.MainMenuView;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout flContent;

    @NonNull
    public final MainMenuView mainMenuView;

    /**
     * Same object as rootView, exposed publicly because the layout's root carries an id of its
     * own.
     */
    @NonNull
    public final RelativeLayout mainRoot;

    private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flContent,
            @NonNull MainMenuView mainMenuView, @NonNull RelativeLayout mainRoot) {
        this.rootView = rootView;
        this.flContent = flContent;
        this.mainMenuView = mainMenuView;
        this.mainRoot = mainRoot;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachToRoot false; parent, if given, only supplies layout params, and
        // attaching depends on attachToParent.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        int id;
        // Only two ids are looked up, in this order, so a layout missing both reports fl_content.
        missingId: {
            id = R.id.fl_content;
            FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
            if (flContent == null) {
                break missingId;
            }

            id = R.id.main_menu_view;
            MainMenuView mainMenuView = ViewBindings.findChildViewById(rootView, id);
            if (mainMenuView == null) {
                break missingId;
            }

            // Taken from rootView directly, since findChildViewById never returns the root itself.
            RelativeLayout mainRoot = (RelativeLayout) rootView;

            return new ActivityMainBinding((RelativeLayout) rootView, flContent, mainMenuView, mainRoot);
        }
        // Runs only after a break, naming the first missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
