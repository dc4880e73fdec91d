/*
 * Lets the user choose delivery countries from a fixed grid and from free text, and returns them
 * as one comma-joined string. onCreate runs initViews before loadCountries, which needs the edit
 * box and grid that initViews finds. loadCountries builds ten unselected items, marks those named
 * in the data extra, and puts the rest of that text in the edit box. submitSelection joins the
 * selected names and the typed text and returns them with result code 1000.
 */
package com.telvatia.pelsavel.daigou.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.util.DisplayUtils;
import com.telvatia.pelsavel.util.PriceUtils;
import com.telvatia.pelsavel.util.ToastUtils;
import com.telvatia.pelsavel.grobal.BaseSwipeBackActivity;
import com.tendcloud.tenddata.TCAgent;

import in.srain.cube.views.GridViewWithHeaderAndFooter;

import java.util.ArrayList;

public class SelectCountryAty extends BaseSwipeBackActivity {

    private ArrayList<CountryItem> countries;

    private EditText inputEdit;

    private GridViewWithHeaderAndFooter gridView;

    private void initViews()
    {
        findViewById(R.id.img_back).setOnClickListener(new SelectCountryBackListener(this));


        TextView tv = (TextView) findViewById(R.id.select_country_complete);
        tv.setOnClickListener(new SelectCountryCompleteListener(this));

        gridView = (GridViewWithHeaderAndFooter) findViewById(R.id.select_country_gridview);

        inputEdit = (EditText) findViewById(R.id.select_country_edit);


        // On Lollipop and later, the complete button is pushed down by the status bar height and
        // kept on the right.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            int statusHeight = DisplayUtils.getStatusHeight(this);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT);
            layoutParams.setMargins(0, statusHeight, 0, 0);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            tv.setLayoutParams(layoutParams);

        }

    }


    private void loadCountries()
    {
        countries = new ArrayList<>();
        countries.add(new CountryItem(PriceUtils.getString(R.string.usa),false));
        countries.add(new CountryItem(PriceUtils.getString(R.string.australia),false));
        countries.add(new CountryItem(PriceUtils.getString(R.string.canada),false));
        countries.add(new CountryItem(PriceUtils.getString(R.string.england),false));
        countries.add(new CountryItem(PriceUtils.getString(R.string.singapore),false));
        countries.add(new CountryItem(PriceUtils.getString(R.string.malaysia),false));
        countries.add(new CountryItem(PriceUtils.getString(R.string.new_zealand),false));
        countries.add(new CountryItem(PriceUtils.getString(R.string.japan),false));
        countries.add(new CountryItem(PriceUtils.getString(R.string.france),false));
        countries.add(new CountryItem(PriceUtils.getString(R.string.spain),false));


        String dataString = getIntent().getStringExtra("data");

        // Matching is by substring. For "A,B,X", where A and B are list names, both are selected
        // and "X" stays in the edit box; a matched name at the end, as in "X,A", leaves "X,".
        if(dataString != null && ! "".equals(dataString))
        {
            for(CountryItem item :countries)
            {
                if(dataString.contains(item.name))
                {
                    item.selected = true;
                    dataString = dataString.replace(item.name + ",", "");
                    dataString = dataString.replace(item.name, "");
                }
            }
            inputEdit.setText(dataString);
        }

        CountryAdapter adapter = new CountryAdapter();
        gridView.setAdapter(adapter);
    }



    /**
     * Selected names come first in list order, followed by the trimmed typed text. Selecting A and
     * C and typing X gives "A,C,X"; with nothing selected and nothing typed, a toast is shown and
     * the screen stays open.
     */
    final void submitSelection()
    {
        String dataString = "";
        for(CountryItem item : countries) {
            if (item.selected) {
                if ("".equals(dataString)) {
                    dataString += item.name;
                } else {
                    dataString += ("," + item.name);
                }
            }
        }

        String inputed = inputEdit.getText().toString().trim();
        if(! "".equals(inputed))
        {
            if("".equals(dataString))
            {
                dataString += inputed;
            }
            else {
                dataString += ("," + inputed);
            }
        }
        if("".equals(dataString))
        {
            ToastUtils.showToast(this, R.string.deliver_country_select_or_input);
        }
        else
        {
            Intent intent = new Intent();
            intent.putExtra("data", dataString);
            // 1000 is the result code that OrderComfirmActivity checks before reading data.
            setResult(1000, intent);

            scrollToFinishActivity();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_select_country);
        initViews();
        loadCountries();
    }


    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, "\u5bc4\u9001\u56fd\u5bb6\u9009\u62e9");
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this, "\u5bc4\u9001\u56fd\u5bb6\u9009\u62e9");
    }

    /**
     * selected is read by the adapter for styling and by submitSelection when building the result.
     */
    static class CountryItem
    {
        String name;
        boolean selected;

        public CountryItem(String n, boolean s)
        {
            name = n;
            selected = s;
        }
    }


    class CountryAdapter extends BaseAdapter
    {

        @Override
        public int getCount() {
            return countries.size();
        }

        @Override
        public Object getItem(int position) {
            return countries.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new TextView is built on every call and convertView is ignored, so each bind shows
            // the item's current selected state.
            TextView tv = new TextView(SelectCountryAty.this);
            int padding = DisplayUtils.dip2px(SelectCountryAty.this, 10);
            tv.setPadding(padding, padding, padding, padding);
            tv.setGravity(Gravity.CENTER);

            final CountryItem item = countries.get(position);
            tv.setText(item.name);
            if(item.selected){
                tv.setTextColor(getResources().getColor(R.color.cart_tv_white));
                tv.setBackgroundResource(R.drawable.selector_public_dark_green_solid);
            }
            else{
                tv.setTextColor(getResources().getColor(R.color.cart_tv_shop));
                tv.setBackgroundResource(R.drawable.selector_public_white);

            }

            // The listener receives the adapter, this item and this view.
            tv.setOnClickListener(new CountryItemClickListener(this, item, tv));

            return tv;
        }
    }
}
