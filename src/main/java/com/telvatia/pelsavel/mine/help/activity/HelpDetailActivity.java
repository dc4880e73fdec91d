/*
 * Shows one help question and its answer, taken from two parallel string-array resources by a
 * 1-based "questionNo" extra. onCreate turns that number into an array index. initView then binds
 * the text views before initData fills them, so this order must hold.
 */
package com.telvatia.pelsavel.mine.help.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.module.core.base.BaseSwipeBackActivity;

/**
 * 由帮助中心跳转，各种具体问题的界面。
 */
public class HelpDetailActivity extends BaseSwipeBackActivity {

    private TextView textQuestion;//问题
    private TextView textAnswer;//答案

    //问题的所在数组中的位置
    private int index;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_center_question_detail);

        // The extra is 1-based, so questionNo 3 reads index 2. A missing extra defaults to 0,
        // which gives -1, and initData then shows nothing.
        index = getIntent().getIntExtra("questionNo", 0) - 1;

        initView();
        initData();
    }

    //=============    初始化UI  =============

    private void initView() {

        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollToFinishActivity();
            }
        });

        textQuestion = (TextView) findViewById(R.id.help_center_question);
        textAnswer = (TextView) findViewById(R.id.help_center_answer);


    }

    private void initData() {

        String[] questionArr = this.getResources().getStringArray(R.array.HelpCenterQuestion_noNum);
        String[] answerArr = this.getResources().getStringArray(R.array.HelpCenterAnswer);

        // Both arrays are read at the same index, so they must stay aligned and each hold more
        // than index entries.
        if (index >= 0) {
            String question = questionArr[index];
            String answer = answerArr[index];

            textQuestion.setText(question);

            textAnswer.setText(answer);
        }

    }
}
