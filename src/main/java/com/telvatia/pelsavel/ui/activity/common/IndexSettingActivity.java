/*
 * Settings screen that shows the current language and currency, opens the screens for changing
 * them, and restarts the main screen when either one returns RESULT_OK. initViews wires the rows
 * to onClick. onClick launches the sub-screens with request codes. onActivityResult maps each
 * returned code to reStartApp with a restart-all flag. reStartApp records the time, posts a
 * restart event and closes this screen. A stored develop-type preference picks one of two labels
 * for the environment row. The web view row is made visible only in the test URL environment, for
 * a logged-in user whose token matches a fixed list.
 */
package com.telvatia.pelsavel.ui.activity.common;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.base.Config;
import com.telvatia.pelsavel.mine.setting.SettingCurrencyActivity;
import com.telvatia.pelsavel.mine.setting.SettingLanguageActivity;
import com.telvatia.pelsavel.model.eventbean.RestartMainActivityEventBean;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.pelsavel.storage.prefer.CommonPrefer;
import com.telvatia.pelsavel.ui.activity.flutter.FlutterTestActivity;
import com.telvatia.pelsavel.utils.CurrencyUtils;
import com.telvatia.module.core.LanguageManager;
import com.telvatia.module.core.base.DdbBaseActivity;
import com.telvatia.module.core.router.Router;
import com.telvatia.module.core.utils.LoginUtils;

import org.greenrobot.eventbus.EventBus;

public class IndexSettingActivity extends DdbBaseActivity implements View.OnClickListener{

    /**
     * Request codes go out through startActivityForResult and come back in onActivityResult, so
     * each must stay distinct for the switch there to tell the sub-screens apart.
     */
    private static final int REQUEST_CODE_TRANGE_CURRENCT=111;
    private static final int REQUEST_CODE_CHANGE_LANGUAGE = 222;
    private static final int REQUEST_CODE_DEVELOP_MODE = 333;
    private static final int REQUEST_CODE_TEST_WEBVIEW = 1111;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before initViews, because every findViewById there reads views
        // from it.
        setContentView(R.layout.activity_index_setting);

        initViews();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rl_setting_language) {
            startActivityForResult(new Intent(this, SettingLanguageActivity.class), REQUEST_CODE_CHANGE_LANGUAGE);

        } else if (id == R.id.rl_setting_currency) {
            startActivityForResult(new Intent(this, SettingCurrencyActivity.class), REQUEST_CODE_TRANGE_CURRENCT);

        } else if (id == R.id.rl_setting_flutter) {
            startFlutterActivity();

        } else if (id == R.id.rl_setting_webview) {
            // The current language code is inserted as a path segment of the page address, so the
            // opened page follows the app language.
            String url = "http://m.test.com/" + LanguageManager.getCurrentLanguage() + "/jumpprotocol";
            JumpManager.goWebView(this, url);
        }
    }

    private void startFlutterActivity() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A sub-screen that is backed out of or cancelled does not return RESULT_OK, so no restart
        // happens and the settings shown stay as they were.
        if(RESULT_OK==resultCode){
            switch (requestCode) {

                // A currency change restarts with false and a language change with true; the flag
                // is carried in the posted event.
                case REQUEST_CODE_TRANGE_CURRENCT:

                    reStartApp(false);
                    break;
                case REQUEST_CODE_CHANGE_LANGUAGE:

                    reStartApp(true);
                    break;
                case REQUEST_CODE_DEVELOP_MODE:
                    startFlutterActivity();
                    break;
                default:
                    break;
            }
        }

    }

    private void initViews() {
        setFinishView(this.findViewById(R.id.rl_back));


        findViewById(R.id.rl_setting_language).setOnClickListener(this);
        findViewById(R.id.rl_setting_currency).setOnClickListener(this);

        findViewById(R.id.rl_setting_flutter).setOnClickListener(this);

        // The same row also has a long-press action. Returning true consumes the long press, so
        // the ordinary click handler does not also run after it.
        findViewById(R.id.rl_setting_flutter).setOnLongClickListener(v -> {
            startActivity(new Intent(this, FlutterTestActivity.class));

            return true;
        });

        findViewById(R.id.rl_setting_webview).setOnClickListener(this);


        ((TextView) findViewById(R.id.setting_text_language)).setText(LanguageManager.getCurrentLanguage());
        ((TextView) findViewById(R.id.setting_text_currency)).setText(CurrencyUtils.getCurrentCurrency(getApplicationContext()).symbol);

        // A stored value of 0, which is also the default when nothing is stored, shows the flutter
        // label; any other value shows the pure native label.
        if (CommonPrefer.getInstance().getInt("app_mode_develop_type", 0) == 0) {
            ((TextView) findViewById(R.id.rl_text_react_native)).setText(R.string.setting_environment_flutter);

        } else {
            ((TextView) findViewById(R.id.rl_text_react_native)).setText(R.string.setting_environment_pure_native);

        }

        // The test web view entry is only shown to specific test accounts in the test environment
        if (Config.URLTYPE.TEST == Config.URL_TYPE && LoginUtils.isLogin(getApplicationContext())) {
            // This code only ever sets the row to VISIBLE, so for every other user the row keeps
            // whatever visibility the layout gives it.
            String token = LoginUtils.getLoginToken(getApplicationContext());
            if ("tester1@test.example".equals(token) || "tester2@test.example".equals(token) ||  "tester3@test.example".equals(token)) {
                findViewById(R.id.rl_setting_webview).setVisibility(View.VISIBLE);
            }
        }
    }

    private void jumpAutoTest(View view) {
        try {
            Class<?> testClass = Class.forName("com.pridalix.auto_test.TestRouter");
            Object testObj = testClass.newInstance();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        Router.jump(this, 900001, null);
    }

    private void reStartApp(boolean isReStartAll) {
        // The restart time is stored in milliseconds since the epoch before the event goes out.
        CommonPrefer.getInstance().setLong("last_restart_time", System.currentTimeMillis());
        // Subscribers to RestartMainActivityEventBean receive the flag, and finish then removes
        // this settings screen from the stack.
        EventBus.getDefault().post(new RestartMainActivityEventBean(isReStartAll));
        finish();
    }

}
