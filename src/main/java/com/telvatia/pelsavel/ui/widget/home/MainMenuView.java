/*
 * Bottom tab bar with five tabs (home, discovery, community, cart, mine). It keeps one selected
 * tab and draws each tab's icon and label either from bundled drawables or from a skin directory.
 * init inflates the layout, reads the skin directory path from CachePrefer, loads the tab colors,
 * wires the clicks and draws every tab; refreshSkin repeats the skin and color steps later. A
 * click passes through onClick to switchItem, which sends three tabs to login when logged out,
 * tells the Callback the old tab was left, redraws through refreshMenu, then tells it the new tab
 * was chosen. setImage reads mCurrentState, mSkinDirPath and the two colors on every redraw, so
 * the colors must be loaded before refreshMenu runs.
 */
package com.telvatia.pelsavel.ui.widget.home;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.login.activity.LoginNewActivity;
import com.telvatia.pelsavel.model.manager.IndexSkinManager;
import com.telvatia.pelsavel.storage.prefer.CachePrefer;
import com.telvatia.pelsavel.util.FileUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.android.ScreenUtils;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.module.core.LanguageManager;
import com.telvatia.module.core.LoginManager;
import com.telvatia.module.core.utils.ClickUtils;

import java.io.File;

/**
 * describe：主菜单 首页，发现，社区，购物车，我的
 */

public class MainMenuView extends RelativeLayout implements View.OnClickListener {
    /**
     * Tab indices. They also serve as positions in the image, text and skin file-name arrays, so
     * the order 0 to 4 must match those arrays.
     */
    public static final int STATE_INDEX = 0;
    public static final int STATE_DISCOVERY = 1;
    public static final int STATE_COMMUNITY = 2;
    public static final int STATE_CART = 3;
    public static final int STATE_MINE = 4;

    /**
     * Default ARGB colors, an opaque blue for selected and dark grey for unselected. They apply
     * when there is no skin or its color config can't be read.
     */
    private final int COLOR_SELECT = 0xFF0382F0;
    private final int COLOR_UNSELECT = 0xFF333333;

    private Callback mCallback;

    /**
     * Starts on the home tab. switchItem ignores a request for the tab already selected, so
     * onIndexChoose is not fired for this initial state.
     */
    private int mCurrentState = STATE_INDEX;
    private TextView mIndexTV;
    private TextView mMineTV;
    private RelativeLayout mCommunityRL;
    private TextView mDiscoveryTV;

    /**
     * Working colors that refreshColor overwrites from the skin's color_config.json; setImage
     * reads them for each label.
     */
    private int mSelectColor = 0xFF0382F0;
    private int mUnSelectColor = 0xFF333333;
    private ImageView mIndexIV;
    private ImageView mDiscoveryIV;
    private ImageView mCommunityIV;
    private ImageView mCartIV;
    private ImageView mMineIV;
    private ImageView mBackIV;
    public View mColorBgView;
    private String mSkinDirPath;
    private TextView mCartTV;
    public View mMsgView;
    private TextView mCommunityTV;


    /**
     * Bundled drawable ids indexed by tab position. The chosen id is also passed to the image
     * loader as its fallback when a skin file is used.
     */
    private final int[] normalImageId = new int[]{R.drawable.tab_home_normal, R.drawable.tab_find_normal, R.drawable.tab_bbs_normal, R.drawable.tab_cart_normal, R.drawable.tab_mine_normal};
    private final int[] selectImageId = new int[]{R.drawable.tab_home_select, R.drawable.tab_find_select, R.drawable.tab_bbs_select, R.drawable.tab_cart_select, R.drawable.tab_mine_select};
    /**
     * selectTextId holds the same string ids as normalTextId, so a tab's default label does not
     * change with selection.
     */
    private final int[] normalTextId = new int[]{R.string.tv_HomeTab, R.string.tv_transfer, R.string.tv_bbsTab, R.string.shoppingcart, R.string.tv_MineTab};
    private final int[] selectTextId = new int[]{R.string.tv_HomeTab, R.string.tv_transfer, R.string.tv_bbsTab, R.string.shoppingcart, R.string.tv_MineTab};
    /**
     * File names looked up inside mSkinDirPath. Style1 files draw a small icon beside the colored
     * label; style2 files draw a large icon and blank the label. Either may have an English
     * variant with "_en" inserted before ".png".
     */
    private final String[] normalStyle1 = new String[]{"tab_style1_main_normal.png", "tab_style1_discovery_normal.png", "tab_style1_bbs_new_normal.png", "tab_style1_cart_normal.png", "tab_style1_personal_normal.png"};
    private final String[] normalStyle2 = new String[]{"tab_style2_main_normal.png", "tab_style2_discovery_normal.png", "tab_style2_bbs_new_normal.png", "tab_style2_cart_normal.png", "tab_style2_personal_normal.png"};
    private final String[] selectStyle1 = new String[]{"tab_style1_main_select.png", "tab_style1_discovery_select.png", "tab_style1_bbs_new_select.png", "tab_style1_cart_select.png", "tab_style1_personal_select.png"};
    private final String[] selectStyle2 = new String[]{"tab_style2_main_select.png", "tab_style2_discovery_select.png", "tab_style2_bbs_new_select.png", "tab_style2_cart_select.png", "tab_style2_personal_select.png"};

    public MainMenuView(Context context) {
        this(context, null);
    }

    public MainMenuView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public int getCurrentState() {
        return mCurrentState;
    }


    /**
     * Taps that ClickUtils reports as a fast repeat are dropped; other taps on the five tab
     * containers map to their state.
     */
    @Override
    public void onClick(View v) {
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.rl_index) {
            switchItem(STATE_INDEX);
        } else if (id == R.id.rl_discovery) {
            switchItem(STATE_DISCOVERY);
        } else if (id == R.id.rl_community) {
            switchItem(STATE_COMMUNITY);
        } else if (id == R.id.rl_cart) {
            switchItem(STATE_CART);
        } else if (id == R.id.rl_mine) {
            switchItem(STATE_MINE);
        }
    }

    /**
     * Order matters: the skin path and colors are read first, then the views are found, so the
     * final refreshMenu has both the views and the colors it needs to draw every tab.
     */
    private void init() {
        mSkinDirPath = CachePrefer.getInstance().getString("index_skin_dir_path", null);
        refreshColor();
        inflate(getContext(), R.layout.layout_main_menu, this);
        mBackIV = findViewById(R.id.iv_bg);
        mColorBgView = findViewById(R.id.ll_back);
        mIndexTV = (TextView) findViewById(R.id.tv_index);
        mDiscoveryTV = (TextView) findViewById(R.id.tv_discovery);
        mCartTV = (TextView) findViewById(R.id.tv_cart);
        mMineTV = (TextView) findViewById(R.id.tv_mine);
        mCommunityTV = (TextView) findViewById(R.id.tv_community);

        mIndexIV = findViewById(R.id.iv_index);
        mDiscoveryIV = findViewById(R.id.iv_discovery);
        mCartIV = findViewById(R.id.iv_cart);
        mMineIV = findViewById(R.id.iv_mine);
        mCommunityIV = findViewById(R.id.iv_community);
        mMsgView = findViewById(R.id.iv_msg_tip);
        mCommunityRL = (RelativeLayout) findViewById(R.id.rl_community);
        mCommunityRL.setOnClickListener(this);
        findViewById(R.id.rl_index).setOnClickListener(this);
        findViewById(R.id.rl_discovery).setOnClickListener(this);
        findViewById(R.id.rl_cart).setOnClickListener(this);
        findViewById(R.id.rl_mine).setOnClickListener(this);

        // Stretches the background image to the full screen width. The cast needs the layout to
        // give iv_bg RelativeLayout params.
        LayoutParams layoutParams = (LayoutParams) mBackIV.getLayoutParams();
        layoutParams.width = ScreenUtils.getScreenWidth(getContext());
        mBackIV.setLayoutParams(layoutParams);

        refreshMenu();
    }

    /**
     * Loads the selected and unselected label colors from color_config.json in the skin directory.
     * Any exception, such as a missing file or malformed JSON, restores both defaults instead of
     * keeping colors from an earlier skin.
     */
    private void refreshColor() {
        if (StringUtil.isEmpty(mSkinDirPath)) {
            mSelectColor = COLOR_SELECT;
            mUnSelectColor = COLOR_UNSELECT;
            return;
        }

        try {
            String jsonStr = FileUtil.toString(mSkinDirPath + File.separator + "color_config.json");
            JSONObject jsonObject = JSON.parseObject(jsonStr);
            // Each key's string goes to IndexSkinManager.getColor with the matching default
            // constant as its second argument.
            mSelectColor = IndexSkinManager.getColor(jsonObject.getString("tabBar_select_color"), COLOR_SELECT);
            mUnSelectColor = IndexSkinManager.getColor(jsonObject.getString("tabBar_normal_color"), COLOR_UNSELECT);
        } catch (Exception e) {
            mSelectColor = COLOR_SELECT;
            mUnSelectColor = COLOR_UNSELECT;
        }
    }

    /**
     * Changes the selected tab and fires the Callback pair. It returns with no effect for the
     * current tab or while no callback is set, so calls made before setCallback are lost.
     */
    public void switchItem(int state) {
        if (state == mCurrentState) {
            return;
        }
        if (mCallback == null) {
            return;
        }
        // While logged out, mine, discovery and cart open the login screen and leave the selection
        // unchanged; home and community stay reachable.
        if (!LoginManager.isLogin()) {
            if (state == STATE_MINE) {
                goLogin();
                return;
            } else if (state == STATE_DISCOVERY) {
                goLogin();
                return;
            } else if (state == STATE_CART) {
                goLogin();
                return;
            }
        }
        // The old tab is told it lost selection before the state changes, then the bar is redrawn,
        // and only then is the new tab told it was chosen. A state outside 0 to 4 would be stored
        // and drawn with every tab unselected, and no choose callback would fire.
        switch (mCurrentState) {
            case STATE_INDEX:
                mCallback.onIndexUnChoose();
                break;
            case STATE_DISCOVERY:
                mCallback.onDiscoveryUnChoose();
                break;
            case STATE_COMMUNITY:
                mCallback.onCommunityUnChoose();
                break;
            case STATE_CART:
                mCallback.onCartUnChoose();
                break;
            case STATE_MINE:
                mCallback.onMineUnChoose();
                break;
        }

        mCurrentState = state;
        refreshMenu();

        switch (mCurrentState) {
            case STATE_INDEX:
                mCallback.onIndexChoose();
                break;
            case STATE_DISCOVERY:
                mCallback.onDiscoveryChoose();
                break;
            case STATE_COMMUNITY:
                mCallback.onCommunityChoose();
                break;
            case STATE_CART:
                mCallback.onCartChoose();
                break;
            case STATE_MINE:
                mCallback.onMineChoose();
                break;
        }
    }

    private void goLogin() {
        getContext().startActivity(new Intent(getContext(), LoginNewActivity.class));
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }


    /**
     * Draws one tab. Priority: an English "_en" skin file (style2 over style1) when the language
     * is English, then the plain style2 file, then the plain style1 file, then the bundled
     * drawable. Example: in English with tab_style1_main_select_en.png present and no style2 "_en"
     * file, the small English icon wins even if plain tab_style2_main_select.png exists.
     */
    private void setImage(ImageView iv, TextView tv, boolean isSelect, int position) {

        int id = isSelect ? selectImageId[position] : normalImageId[position];

        String styleImageName1 = isSelect ? selectStyle1[position] : normalStyle1[position];
        String styleImageName2 = isSelect ? selectStyle2[position] : normalStyle2[position];
        int textColor = isSelect ? mSelectColor : mUnSelectColor;

        // 默认文案
        tv.setText(isSelect ? selectTextId[position] : normalTextId[position]);
        // Inside this block both paths are non-null, because getFilePath only returns null for an
        // empty directory.
        if (!StringUtil.isEmpty(mSkinDirPath)) {
            String canUseStyle1 = null;
            String canUseStyle2 = null;
            boolean isBigIcon = false;
            String style1Path = getFilePath(mSkinDirPath, styleImageName1);
            String style2Path = getFilePath(mSkinDirPath, styleImageName2);

            // The style2 check runs second, so when both "_en" files exist style2 wins and
            // isBigIcon selects the large layout.
            if (LanguageManager.isEnglish()) {
                if (!StringUtil.isEmpty(style1Path)) {
                    String style1EnPath = style1Path.replace(".png", "_en.png");
                    if (FileUtil.isExist(style1EnPath)) {
                        canUseStyle1 = style1EnPath;
                        canUseStyle2 = style1Path;
                    }
                }
                if (!StringUtil.isEmpty(style2Path)) {
                    String style2EnPath = style2Path.replace(".png", "_en.png");
                    if (FileUtil.isExist(style2EnPath)) {
                        canUseStyle1 = style2EnPath;
                        canUseStyle2 = style2Path;
                        isBigIcon = true;
                    }
                }
            }
            // canUseStyle2 only records that an "_en" file was found; the image actually loaded is
            // canUseStyle1, the "_en" path.
            if (!StringUtil.isEmpty(canUseStyle2)) {
                setViewSize(iv, isBigIcon);
                DdtImageLoader.loadLocalImageAndAjustWidth(iv, canUseStyle1, id);
                // A large icon carries its own artwork, so the label is emptied; a small icon
                // keeps the default label and takes the tab color.
                if (isBigIcon) {
                    tv.setText("");
                } else {
                    tv.setTextColor(textColor);
                }
                return;
            }

            if (FileUtil.isExist(style2Path)) {
                tv.setText("");
                setViewSize(iv, true);
                DdtImageLoader.loadLocalImageAndAjustWidth(iv, style2Path, id);
                return;
            }

            if (FileUtil.isExist(style1Path)) {
                setViewSize(iv, false);
                DdtImageLoader.loadLocalImageAndAjustWidth(iv, style1Path, id);
                tv.setTextColor(textColor);
                return;
            }

        }
        // No usable skin file: a null path makes the loader use the bundled drawable id, shown at
        // the small size.
        setViewSize(iv, false);
        DdtImageLoader.loadLocalImageAndAjustWidth(iv, null, id);
        tv.setTextColor(textColor);
    }

    /**
     * Sets the icon to a square of dim180 or dim66. Both sides are set on every redraw, so an icon
     * made large for one skin shrinks back under another.
     */
    private void setViewSize(View view, boolean isBigView) {
        int imgSize = ResourceUtil.getDimen(isBigView ? R.dimen.dim180 : R.dimen.dim66);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = imgSize;
        layoutParams.height = imgSize;
        view.setLayoutParams(layoutParams);
    }

    /**
     * Returns null when there is no skin directory; otherwise joins the directory and file name
     * with the platform separator.
     */
    private String getFilePath(String skinDirPath, String subPath) {
        if (StringUtil.isEmpty(skinDirPath)) {
            return null;
        }
        return skinDirPath + File.separator + subPath;
    }

    /**
     * Re-reads the skin directory from CachePrefer, reloads the colors and redraws. The selected
     * tab is kept and no callbacks fire.
     */
    public void refreshSkin() {
        mSkinDirPath = CachePrefer.getInstance().getString("index_skin_dir_path", null);
        refreshColor();
        refreshMenu();
    }


    /**
     * Redraws all five tabs. The positions 0 to 4 must agree with the STATE_ constants so the
     * selected flag and the array entries refer to the same tab.
     */
    private void refreshMenu() {
        setImage(mIndexIV, mIndexTV, mCurrentState == STATE_INDEX, 0);
        setImage(mDiscoveryIV, mDiscoveryTV, STATE_DISCOVERY == mCurrentState, 1);
        setImage(mCommunityIV, mCommunityTV, STATE_COMMUNITY == mCurrentState, 2);
        setImage(mCartIV, mCartTV, STATE_CART == mCurrentState, 3);
        setImage(mMineIV, mMineTV, STATE_MINE == mCurrentState, 4);
        mColorBgView.setVisibility(View.VISIBLE);
    }


    /**
     * Receives paired notifications for each tab. Within one switchItem call, the old tab's
     * UnChoose method runs before the new tab's Choose method.
     */
    public interface Callback {

        void onIndexChoose();

        void onIndexUnChoose();

        void onDiscoveryChoose();

        void onDiscoveryUnChoose();

        void onCommunityChoose();

        void onCommunityUnChoose();

        void onCartChoose();

        void onCartUnChoose();

        void onMineChoose();

        void onMineUnChoose();

    }

}
