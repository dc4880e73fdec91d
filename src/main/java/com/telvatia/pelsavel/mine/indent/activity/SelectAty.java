/*
 * Builds a return-reason picker entirely in code, with no layout resource. A vertical root holds a
 * 50dp header, with a back image and a centered title, above a ListView of four fixed reasons. The
 * adapter creates a new text row for every position and gives each row a ReasonClickListener built
 * with the adapter and that position, so the click handling depends on the order of the reasons
 * list.
 */
package com.telvatia.pelsavel.mine.indent.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.utils.DisplayUtils;

import java.util.ArrayList;

public class SelectAty extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        setContentView(layout);

        //设置头部
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtils.dip2px(this, 50f));
        RelativeLayout headerLayout = new RelativeLayout(this);
        headerLayout.setLayoutParams(params);
        headerLayout.setBackgroundResource(R.drawable.public_top);

        ImageView imageView = new ImageView(this);
        imageView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.MATCH_PARENT));
        // The back image fills the header height, and the 20dp side padding widens its touch area.
        imageView.setPadding(DisplayUtils.dip2px(this, 20f), 0, DisplayUtils.dip2px(this, 20f), 0);
        imageView.setImageResource(R.drawable.public_back);
        imageView.setOnClickListener(new SelectAtyBackListener(this));

        TextView textView = new TextView(this);
        textView.setText("退货原因");
        textView.setTextColor(getResources().getColor(R.color.public_white));
        textView.setTextSize(18f);
        RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Centering in the parent keeps the title in the middle of the header regardless of the
        // back image's width.
        textParams.addRule(RelativeLayout.CENTER_IN_PARENT);

        headerLayout.addView(imageView);
        headerLayout.addView(textView, textParams);
        layout.addView(headerLayout);

        addReasonList(layout);
    }

    private void addReasonList(LinearLayout layout) {
        ListView listView = new ListView(this);

        // The order of these strings sets the positions that are passed to each row's click
        // listener.
        ArrayList<String> reasons = new ArrayList<String>();
        reasons.add("我不想买了");
        reasons.add("信息填写错误，重新买");
        reasons.add("卖家缺货");
        reasons.add("其他原因");

        // Added after the header so the list sits below it; addView without parameters gives it
        // the vertical LinearLayout default of full width and wrap-content height.
        layout.addView(listView);
        listView.setAdapter(new ReasonAdapter(reasons));
    }

    class ReasonAdapter extends BaseAdapter {
        ArrayList<String> reasons;

        public ReasonAdapter(ArrayList<String> reasons) {
            this.reasons = reasons;
        }

        @Override
        public int getCount() {
            return reasons.size();
        }

        @Override
        public Object getItem(int position) {
            return reasons.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The recycled convertView is ignored, so every call inflates nothing and builds a new
            // TextView.
            TextView textView = new TextView(SelectAty.this);
            AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);
            textView.setText(reasons.get(position));
            // A 10dp padding is applied on all four sides of each row.
            int padding = DisplayUtils.dip2px(SelectAty.this, 10f);
            textView.setPadding(padding, padding, padding, padding);
            textView.setLayoutParams(params);
            textView.setTextSize(16f);
            textView.setTextColor(getResources().getColor(R.color.cart_tv_shop));
            textView.setBackgroundResource(R.drawable.selector_mine_rl);
            // Here this refers to the adapter, not the activity, and the position indexes the
            // reasons list.
            textView.setOnClickListener(new ReasonClickListener(this, position));

            return textView;
        }
    }
}
