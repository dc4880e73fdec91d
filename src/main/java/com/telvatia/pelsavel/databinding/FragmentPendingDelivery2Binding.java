/*
 * Gives typed access to the fragment_pending_delivery_2 layout, whose root is a DrawerLayout,
 * through fifteen public view fields. inflate builds the tree and hands its root to bind. bind
 * looks up fourteen descendants by id in a fixed order and takes the drawer from the root itself
 * rather than by id. The first absent id ends bind with a NullPointerException naming it, so a
 * returned binding holds no null view. All fields are final and set once by the private
 * constructor.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.telvatia.pelsavel.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.pridalix.widget.ClearEditText;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.flowlayout.TagFlowLayout;
import com.pridalix.widget.refresh.PridalixRefreshView;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class FragmentPendingDelivery2Binding implements ViewBinding {
    /**
     * Same instance as drawerLayout; getRoot returns it.
     */
    @NonNull
    private final DrawerLayout rootView;

    @NonNull
    public final CheckBox ckOverdue;

    /**
     * Not looked up by id: bind assigns the root view itself, so this field and rootView refer to
     * one DrawerLayout.
     */
    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final ClearEditText editStr;

    @NonNull
    public final LoadingLayout loadingLayout;

    /**
     * This and the three CheckBox fields after it are each bound from their own id; any one absent
     * fails the whole binding.
     */
    @NonNull
    public final CheckBox rbAll;

    @NonNull
    public final CheckBox rbOnTime10d;

    @NonNull
    public final CheckBox rbOnTime30d;

    @NonNull
    public final CheckBox rbOnTime60d;

    @NonNull
    public final PridalixRefreshView refreshView;

    @NonNull
    public final PridalixTextView resetCondition;

    /**
     * A view with this id that is not a SlidingTabLayout fails with ClassCastException when bind
     * assigns it.
     */
    @NonNull
    public final SlidingTabLayout slidingTabLayout;

    @NonNull
    public final TagFlowLayout tagLayoutWarehouse;

    @NonNull
    public final PridalixTextView tvConfirm;

    @NonNull
    public final PridalixTextView tvScreen;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Only bind calls this, passing the same DrawerLayout as both rootView and drawerLayout.
     */
    private FragmentPendingDelivery2Binding(@NonNull DrawerLayout rootView,
            @NonNull CheckBox ckOverdue, @NonNull DrawerLayout drawerLayout,
            @NonNull ClearEditText editStr, @NonNull LoadingLayout loadingLayout,
            @NonNull CheckBox rbAll, @NonNull CheckBox rbOnTime10d, @NonNull CheckBox rbOnTime30d,
            @NonNull CheckBox rbOnTime60d, @NonNull PridalixRefreshView refreshView,
            @NonNull PridalixTextView resetCondition, @NonNull SlidingTabLayout slidingTabLayout,
            @NonNull TagFlowLayout tagLayoutWarehouse, @NonNull PridalixTextView tvConfirm,
            @NonNull PridalixTextView tvScreen, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.ckOverdue = ckOverdue;
        this.drawerLayout = drawerLayout;
        this.editStr = editStr;
        this.loadingLayout = loadingLayout;
        this.rbAll = rbAll;
        this.rbOnTime10d = rbOnTime10d;
        this.rbOnTime30d = rbOnTime30d;
        this.rbOnTime60d = rbOnTime60d;
        this.refreshView = refreshView;
        this.resetCondition = resetCondition;
        this.slidingTabLayout = slidingTabLayout;
        this.tagLayoutWarehouse = tagLayoutWarehouse;
        this.tvConfirm = tvConfirm;
        this.tvScreen = tvScreen;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        // Returns the DrawerLayout bind received, the top of the tree holding every field.
        return rootView;
    }

    @NonNull
    public static FragmentPendingDelivery2Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no LayoutParams from its XML layout_ attributes and is
        // left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPendingDelivery2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root rather than parent; a
        // non-null parent still supplies its LayoutParams.
        View root = inflater.inflate(R.layout.fragment_pending_delivery_2, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPendingDelivery2Binding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id, which is reported below.
        int id;
        // Lookups follow field order, and id is set before each one; if edit_str and view_pager
        // are both absent, the error names edit_str.
        missingId: {
            id = R.id.ck_overdue;
            // Only descendants of rootView are searched; null means no view there has this id.
            CheckBox ckOverdue = ViewBindings.findChildViewById(rootView, id);
            if (ckOverdue == null) {
                break missingId;
            }

            // The root itself is the drawer, so no lookup happens and id is left unchanged; a root
            // that is not a DrawerLayout throws ClassCastException here, before any later lookup
            // runs.
            DrawerLayout drawerLayout = (DrawerLayout) rootView;

            id = R.id.edit_str;
            ClearEditText editStr = ViewBindings.findChildViewById(rootView, id);
            if (editStr == null) {
                break missingId;
            }

            id = R.id.loading_layout;
            LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null) {
                break missingId;
            }

            id = R.id.rb_all;
            CheckBox rbAll = ViewBindings.findChildViewById(rootView, id);
            if (rbAll == null) {
                break missingId;
            }

            id = R.id.rb_on_time_10d;
            CheckBox rbOnTime10d = ViewBindings.findChildViewById(rootView, id);
            if (rbOnTime10d == null) {
                break missingId;
            }

            id = R.id.rb_on_time_30d;
            CheckBox rbOnTime30d = ViewBindings.findChildViewById(rootView, id);
            if (rbOnTime30d == null) {
                break missingId;
            }

            id = R.id.rb_on_time_60d;
            CheckBox rbOnTime60d = ViewBindings.findChildViewById(rootView, id);
            if (rbOnTime60d == null) {
                break missingId;
            }

            id = R.id.refresh_view;
            PridalixRefreshView refreshView = ViewBindings.findChildViewById(rootView, id);
            if (refreshView == null) {
                break missingId;
            }

            id = R.id.reset_condition;
            PridalixTextView resetCondition = ViewBindings.findChildViewById(rootView, id);
            if (resetCondition == null) {
                break missingId;
            }

            id = R.id.sliding_tab_layout;
            SlidingTabLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (slidingTabLayout == null) {
                break missingId;
            }

            id = R.id.tagLayout_warehouse;
            TagFlowLayout tagLayoutWarehouse = ViewBindings.findChildViewById(rootView, id);
            if (tagLayoutWarehouse == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            PridalixTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_screen;
            PridalixTextView tvScreen = ViewBindings.findChildViewById(rootView, id);
            if (tvScreen == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeed; this cast yields the same object as
            // drawerLayout.
            return new FragmentPendingDelivery2Binding((DrawerLayout) rootView, ckOverdue,
                    drawerLayout, editStr, loadingLayout, rbAll, rbOnTime10d, rbOnTime30d,
                    rbOnTime60d, refreshView, resetCondition, slidingTabLayout, tagLayoutWarehouse,
                    tvConfirm, tvScreen, viewPager);
        }
        // getResourceName gives a package:type/entry name, ending in id/ck_overdue when the first
        // lookup fails.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
