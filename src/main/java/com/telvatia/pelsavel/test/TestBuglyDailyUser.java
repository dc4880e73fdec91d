package com.telvatia.pelsavel.test;

import android.content.Context;
import android.content.SharedPreferences;

import com.telvatia.pelsavel.base.BaseApplication;
import com.telvatia.pelsavel.util.CrashReport;

import java.util.Calendar;

public class TestBuglyDailyUser {

    private static SharedPreferences sp;

    private static SharedPreferences getBuglyPrefer() {
        if (sp == null) {
            sp = BaseApplication.getInstance().getSharedPreferences("bugly", Context.MODE_PRIVATE);
        }
        return sp;
    }

    public static void test() {
        try {

            Calendar instance = Calendar.getInstance();
            // Packs the date into one int. For example, 2024, month index 5, day 9 gives 809600 +
            // 160 + 9 = 809769. Month is zero-based.
            int bugly = instance.get(Calendar.YEAR) * 400 + instance.get(Calendar.MONTH)  * 32 + instance.get(Calendar.DAY_OF_MONTH);
            // The key is written after the report is posted, so the report is sent once a day.
            long bugly_prefer = getBuglyPrefer().getLong("bugly", 0);
            if ( bugly != bugly_prefer) {
                CrashReport.postCatchedException(new RuntimeException("bugly analize test"));
                getBuglyPrefer().edit().putLong("bugly", bugly).apply();
            }
        } catch (Exception e) {
        }
    }
}
