/*
 * Shows a keyword search screen whose history lives in one SharedPreferences string under key
 * "search" in "pref_cache", joined by the separator "@#23" and kept oldest first. onCreate builds
 * the views and draws the stored history. A search from the button, or from the listeners attached
 * in initViews through the package-level saveSearchKeyword hook, saves the keyword and redraws the
 * list. The button then opens SearchResultActivity with the keyword in the "data" extra. The
 * delete action clears both the stored string and the drawn rows.
 */
package com.telvatia.pelsavel.home;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.grobal.BaseSwipeBackActivity;
import com.telvatia.pelsavel.utils.DisplayUtils;
import com.telvatia.pelsavel.utils.ToastUtils;
import com.tendcloud.tenddata.TCAgent;

public class DaigouSearchActivity extends BaseSwipeBackActivity implements View.OnClickListener {
    EditText searchEdit;
    ImageView clearImage;
    /**
     * Receives the rows built by showHistory; every redraw empties it first.
     */
    private LinearLayout historyLayout;

    private void initViews(){
        ((ImageView)findViewById(R.id.daigou_search_img_back)).setOnClickListener(this);
        ((ImageView)findViewById(R.id.daigou_search_img_search)).setOnClickListener(this);
        searchEdit=(EditText)findViewById(R.id.daigou_search_edit);
        clearImage=(ImageView)findViewById(R.id.daigou_search_img_clear);
        clearImage.setOnClickListener(this);
        historyLayout=(LinearLayout)findViewById(R.id.daigou_search_lin_history);
        findViewById(R.id.daigou_search_text_delete).setOnClickListener(this);

        // On Lollipop and later the header grows by the height from DisplayUtils.getStatusHeight,
        // and the content below is pushed down by the same amount. Older versions keep the
        // layout's own sizes.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
            RelativeLayout topRl=(RelativeLayout)findViewById(R.id.daigou_search_rel_search);
            RelativeLayout contentRl=(RelativeLayout)findViewById(R.id.daigou_search_rel_top_container);
            int statusHeight=DisplayUtils.getStatusHeight(this);
            // Header height is 50dp in pixels plus that height, e.g. 150px + 72px = 222px on a
            // screen where 50dp is 150px.
            LinearLayout.LayoutParams lp=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,DisplayUtils.dip2px(this,50)+statusHeight);
            topRl.setLayoutParams(lp);
            RelativeLayout.LayoutParams lp2=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT);
            lp2.setMargins(0,statusHeight,0,0);
            contentRl.setLayoutParams(lp2);
        }
        searchEdit.setOnEditorActionListener(new SearchActionListener(this));
        searchEdit.addTextChangedListener(new SearchTextWatcher(this));
    }

    /**
     * 供监听器类保存关键字
     */
    static void saveSearchKeyword(DaigouSearchActivity activity,String keyword){
        activity.saveSearch(keyword);
    }

    /**
     * 保存搜索关键字并刷新历史记录，满15个时先丢弃最早的4个
     */
    private void saveSearch(String keyword){
        // The whole history is one string; null means nothing has been saved yet, which the last
        // branch handles by storing the keyword alone with no separator.
        SharedPreferences preferences=getSharedPreferences("pref_cache",MODE_PRIVATE);
        String keywords=preferences.getString("search",null);

        if (keywords!=null){
            // A single stored keyword has no separator, so it takes the later branch, which appends
            // only when the new keyword differs from the stored one.
            if (keywords.contains("@#23")){
                // split drops trailing empty strings. containsKeyword matches duplicates exactly
                // and case-sensitively, so a repeated keyword leaves the stored order unchanged.
                String[] array=keywords.split("@#23");
                if (!containsKeyword(keyword,array)) {
                    // Trimming happens only at exactly 15 entries. Indices 4 to 14 (11 keywords)
                    // are kept and the new one is appended, leaving 12, so the list grows back
                    // through 13 and 14 before the next trim.
                    if (array.length==15){
                        preferences.edit().remove("search");
                        String deleted="";
                        // Rebuilds the string from index 4 on: index 4 starts it without a leading
                        // separator, and each later entry is prefixed with one.
                        for (int i=0;i<array.length;i++){
                            if (i==4){
                                deleted=array[i];
                            }else if (i>4){
                                deleted+="@#23"+array[i];
                            }
                        }
                        deleted+="@#23"+keyword;
                        preferences.edit().putString("search",deleted).apply();
                    }else {
                        keywords+="@#23"+keyword;
                        preferences.edit().putString("search",keywords).apply();
                    }
                }
            }else if (!keywords.equals(keyword)){
                keywords+="@#23"+keyword;
                preferences.edit().putString("search",keywords).apply();
            }
        }else{
            preferences.edit().putString("search",keyword).apply();
        }

        // Reads back what was just written so the drawn list matches the stored value.
        keywords=preferences.getString("search",null);
        if (keywords!=null){
            if (keywords.contains("@#23")) {
                String[] array = keywords.split("@#23");
                showHistory(array);
            }else{
                showHistory(new String[]{keywords});
            }
        }
    }

    /**
     * Draws at most 10 rows, newest first, by walking the array from its end. A divider goes above
     * the first row and below every row. An empty array just leaves the layout cleared.
     */
    private void showHistory(String[] keywords){
        historyLayout.removeAllViews();
        for (int i=keywords.length-1;i>=0;i--){
            String keyword=keywords[i];
            TextView textView=new TextView(this);
            textView.setTextSize(14);
            textView.setTextColor(getResources().getColor(R.color.public_black));
            textView.setPadding(DisplayUtils.dip2px(this,16),DisplayUtils.dip2px(this,10),DisplayUtils.dip2px(this,16),DisplayUtils.dip2px(this,10));
            textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT));
            textView.setText(keyword);
            textView.setSingleLine(true);
            textView.setBackgroundResource(R.drawable.selector_mine_rl);
            textView.setOnClickListener(new HistoryItemListener(this,keyword));

            // Only the first row drawn, the newest keyword, gets the top divider.
            if (i==keywords.length-1){
                View firstLine=new View(this);
                firstLine.setBackgroundColor(getResources().getColor(R.color.public_divider));
                firstLine.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,1));
                historyLayout.addView(firstLine);
            }
            View line=new View(this);
            line.setBackgroundColor(getResources().getColor(R.color.public_divider));
            line.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,1));
            historyLayout.addView(textView);
            historyLayout.addView(line);

            // Stops after the tenth row: with 12 entries i runs from 11 down to 2, and at i == 2
            // the difference is 10.
            if (keywords.length-i==10){
                break;
            }
        }
    }

    /**
     * Linear scan with equals, so "Shoe" and "shoe" count as different keywords.
     */
    private boolean containsKeyword(String keyword,String[] array){
        boolean isContain=false;
        for(String key:array){
            if (key.equals(keyword)){
                isContain=true;
                break;
            }
        }
        return isContain;
    }

    /**
     * Uses the same parsing as the end of saveSearch and runs once from onCreate. With no stored
     * string the history area stays as inflated.
     */
    private void loadHistory(){
        SharedPreferences preferences=getSharedPreferences("pref_cache",MODE_PRIVATE);
        String keywords=preferences.getString("search",null);
        if (keywords!=null){
            if (keywords.contains("@#23")) {
                String[] array = keywords.split("@#23");
                showHistory(array);
            }else{
                showHistory(new String[]{keywords});
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.daigou_search_img_back:
                scrollToFinishActivity();
                break;
            case R.id.daigou_search_img_search:
                // Whitespace-only input trims to empty and shows the reminder toast instead of
                // searching.
                String keyword=searchEdit.getText().toString().trim();
                if (!"".equals(keyword)) {
                    saveSearch(keyword);
                    Intent intent = new Intent(DaigouSearchActivity.this, SearchResultActivity.class);
                    intent.putExtra("data", keyword);
                    startActivity(intent);
                    // This screen closes after handing the keyword on, so going back from the
                    // results screen skips it.
                    finish();
                } else{
                    ToastUtils.showToast(this,R.string.search_input_remind);
                }
                break;
            case R.id.daigou_search_img_clear:
                searchEdit.setText(null);
                break;
            case R.id.daigou_search_text_delete:
                // The key is removed entirely, so the next save takes the null branch. The empty
                // array makes showHistory only empty the layout.
                getSharedPreferences("pref_cache",MODE_PRIVATE).edit().remove("search").apply();
                showHistory(new String[]{});
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daigou_search);
        // Views must exist before loadHistory, which writes into historyLayout.
        initViews();
        loadHistory();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The page name must match the one given to onPageStart in onResume so the two calls pair
        // up.
        TCAgent.onPageEnd(this,"代购搜索页");
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this,"代购搜索页");
    }
}
