/*
 * Hosts an emoji panel in which a bottom tab strip picks one of four pages, each a fragment from
 * FragmentFactory, shown in a pager that does not swipe. Before the view exists, the host binds a
 * content view, an EditText and optional click listeners and visibility flags. onCreateView then
 * finds the views and applies those settings, wires an EmotionKeyboard to the emotion checkbox,
 * builds the tabs and pages, and attaches the EditText to a shared click manager. The selected tab
 * index is kept both in a field and in CommonPrefer.
 */
package com.pridalix.widget.expression.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.storage.prefer.CommonPrefer;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.pelsavel.widget.R;
import com.pridalix.widget.expression.adapter.HorizontalRecyclerviewAdapter;
import com.pridalix.widget.expression.adapter.NoHorizontalScrollerVPAdapter;
import com.pridalix.widget.expression.model.ImageModel;
import com.pridalix.widget.expression.utils.GlobalOnItemClickManagerUtils;
import com.pridalix.widget.expression.widget.EmotionKeyboard;
import com.pridalix.widget.expression.widget.NoHorizontalScrollerViewPager;

import java.util.ArrayList;
import java.util.List;

public class EmotionMainFragment extends BaseFragment {
    private static final String TAG = "EmotionMainFragment";

    /**
     * Key under which the selected tab index is stored in CommonPrefer. initData resets it to 0
     * and each tab click overwrites it.
     */
    private static final String CURRENT_POSITION_FLAG = "CURRENT_POSITION_FLAG";
    private CheckBox mCheckExpression;
    /**
     * The setters store these flags so that initView can apply them when the views are created
     * later.
     */
    private boolean mView2Visible;
    private boolean mView3Visible;
    /**
     * Click callbacks are wired only in initView, so they must be set before onCreateView to take
     * effect.
     */
    private View2OnClickListener view2OnClickListener;
    private View3OnClickListener view3OnClickListener;
    private View mView2;
    private TextView mTvView3;

    // 外部绑定的布局
    private View contentView;

    // 表情主面板布局
    private LinearLayout mLlExpression;

    // 顶部切换面板布局
    private RelativeLayout mLlTop;

    // 没有滑动效果的viewpager
    private NoHorizontalScrollerViewPager mNoHorizontalVP;

    // 底部recyclerview
    private RecyclerView mBottomRecyclerView;

    private GlobalOnItemClickManagerUtils globalOnItemClickManager;
    private EditText editextView;
    /**
     * Built only once an EditText is known and the fragment is attached. While it is null,
     * isInterceptBackPress returns false.
     */
    private EmotionKeyboard mEmotionKeyboard;
    /**
     * Mirrors the index saved in CommonPrefer. The tab click handler reads the previous index from
     * CommonPrefer, not from this field.
     */
    private int CurrentPosition = 0;// 默认显示第一个
    private HorizontalRecyclerviewAdapter horizontalRecyclerviewAdapter;
    /**
     * Pager pages in tab order. replaceFragment clears and refills this list, so creating the view
     * again does not add duplicates.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Defaults to true, so the emotion button is shown unless setView1Visible(false) was called.
     */
    private boolean mView1Visible = true;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_emotion_main, container, false);
        // initView must run first, because the keyboard builder below needs mLlExpression and
        // mCheckExpression to be assigned.
        initView(view);
        // The keyboard is built here only if bindEditext was called before view creation and an
        // activity is present. Otherwise replaceEditext can build it later.
        if (editextView != null && getActivity() != null) {
            mEmotionKeyboard = EmotionKeyboard.with(getActivity())
                    .setEmotionView(mLlExpression)//绑定表情面板
                    .bindToContent(contentView)//绑定内容view
                    .bindToEditText(editextView)//判断绑定那种EditView
                    .bindToEmotionButton(mCheckExpression)//绑定表情按钮
                    .build();
        }
        // 初始化控件(关联初始化)
        initData();
        // 设置全局监听事件
        globalOnItemClickManager = GlobalOnItemClickManagerUtils.getInstance();
        //绑定当前的EditText
        globalOnItemClickManager.attachToEditText(editextView);
        return view;
    }


    /**
     * Must be called before the EmotionKeyboard is built, in onCreateView or replaceEditext,
     * because the content view is only read at that point.
     */
    public void bindToContentView(View contentView) {
        this.contentView = contentView;
    }

    /**
     * Only stores the EditText, so it takes effect only if called before onCreateView. Use
     * replaceEditext to change the EditText afterwards.
     */
    public void bindEditext(EditText editextView) {
        this.editextView = editextView;
    }

    public void replaceEditext(EditText editextView) {
        if (editextView != null) {
            this.editextView = editextView;
            // When the fragment is not yet added, the new EditText is only kept, and onCreateView
            // binds it once the view is created.
            if (!isAdded()) {
                return;
            }
            // This is null when no EditText was bound at view creation, so the keyboard is built
            // now with the same settings as in onCreateView.
            if (mEmotionKeyboard == null) {
                mEmotionKeyboard = EmotionKeyboard.with(getActivity())
                        .setEmotionView(mLlExpression)//绑定表情面板
                        .bindToContent(contentView)//绑定内容view
                        .bindToEditText(this.editextView)//判断绑定那种EditView
                        .bindToEmotionButton(mCheckExpression)//绑定表情按钮
                        .build();
            } else {
                mEmotionKeyboard.bindToEditText(this.editextView);
            }
            // The click manager is assigned in onCreateView, so it is null only before the view
            // has been created.
            if (globalOnItemClickManager != null) {
                globalOnItemClickManager.attachToEditText(this.editextView);
            }
        }
    }

    /**
     * mLlTop 显示隐藏
     **/
    public void setExpressionVisibile(int visible) {
        // mLlTop is assigned in initView, so this must be called after onCreateView.
        mLlTop.setVisibility(visible);
    }


    /**
     * 切换表情view
     **/
    public LinearLayout getExpressionView() {
        return mLlExpression;
    }

    /**
     * 切换表情checkbox
     **/
    public CheckBox getExpressionCheckBox() {
        return mCheckExpression;
    }

    /**
     * 设置 表情visible
     **/
    public void setView1Visible(boolean View1Visible) {
        // The flag is stored so that initView applies it if the view has not been created yet.
        this.mView1Visible = View1Visible;
        if (mCheckExpression != null) {
            if (View1Visible) {
                mCheckExpression.setVisibility(View.VISIBLE);
            } else {
                mCheckExpression.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 设置 disk visible
     **/
    public void setView2Visible(boolean View2Visible) {
        // Stored for initView. Here only a true value changes the view.
        this.mView2Visible = View2Visible;
        if (mView2 != null) {
            if (View2Visible) {
                mView2.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 设置 bbs_post_detail_comment_root visible
     **/
    public void setView3Visible(boolean View3Visible) {
        this.mView3Visible = View3Visible;
        if (mTvView3 != null) {
            if (View3Visible) {
                mTvView3.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Looks up the child views, then applies the listeners and visibility flags that were set
     * before the view existed.
     */
    private void initView(View view) {
        mView2 = view.findViewById(R.id.bbs_tv_disk_topic);
        mTvView3 = (TextView) view.findViewById(R.id.bbs_post_detail_comment_root);
        mCheckExpression = (CheckBox) view.findViewById(R.id.emotion_button);
        mLlExpression = (LinearLayout) view.findViewById(R.id.ll_emotion_layout);
        mLlTop = (RelativeLayout) view.findViewById(R.id.bbs_ll_disk_expression);
        mNoHorizontalVP = (NoHorizontalScrollerViewPager) view.findViewById(R.id.vp_emotionview_layout);
        mBottomRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerview_horizontal);

        if (view2OnClickListener != null) {
            mView2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    view2OnClickListener.onClick();
                }
            });
        }

        if (view3OnClickListener != null) {
            mTvView3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    view3OnClickListener.onClick();
                }
            });
        }
        if (mView1Visible) {
            mCheckExpression.setVisibility(View.VISIBLE);
        } else {
            mCheckExpression.setVisibility(View.GONE);
        }

        if (mView2Visible) {
            mView2.setVisibility(View.VISIBLE);
        }

        if (mView3Visible) {
            mTvView3.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 1.初始化底部recycleview数据&添加recycleview
     * 2.默认显示第一组表情
     */
    private void initData() {
        //1.初始化底部recycleview数据&添加recycleview
        //替换fragment
        replaceFragment();

        // Builds one tab model per page. Index 0 is the default set and starts selected, while
        // indices 1 to 3 get their own labels, giving four tabs for the four pages from
        // replaceFragment.
        List<ImageModel> datas = new ArrayList<>();
        for (int i = 0; i < fragments.size(); i++) {
            if (i == 0) {
                ImageModel model = new ImageModel();
                model.icon = getResources().getDrawable(R.drawable.ic_emotion);
                model.flag = ResourceUtil.getString(R.string.emotion_defult);
                model.isSelected = true;
                datas.add(model);
            } else if (i == 1) {
                ImageModel model = new ImageModel();
                model.icon = getResources().getDrawable(R.drawable.ic_plus);
                model.flag = ResourceUtil.getString(R.string.emotion_inosaur);
                model.isSelected = false;
                datas.add(model);
            } else if (i == 2) {
                ImageModel model = new ImageModel();
                model.icon = getResources().getDrawable(R.drawable.ic_plus);
                model.flag = ResourceUtil.getString(R.string.emotion_monkey);
                model.isSelected = false;
                datas.add(model);
            } else if (i == 3) {
                ImageModel model = new ImageModel();
                model.icon = getResources().getDrawable(R.drawable.ic_plus);
                model.flag = ResourceUtil.getString(R.string.emotion_grape);
                model.isSelected = false;
                datas.add(model);
            }
        }
        // 初始化当前选中的是第一个：为0
        CurrentPosition = 0;

        // Saving 0 keeps CommonPrefer in step with the tab marked selected above, since the click
        // handler reads the old index from there.
        CommonPrefer.getInstance().setInt(CURRENT_POSITION_FLAG, CurrentPosition);

        // 设置水平方向
        horizontalRecyclerviewAdapter = new HorizontalRecyclerviewAdapter(getActivity(), datas);
        mBottomRecyclerView.setAdapter(horizontalRecyclerviewAdapter);

        // A horizontal layout with one span lays the tabs out as a single row that scrolls
        // sideways.
        mBottomRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1, GridLayoutManager.HORIZONTAL, false));

        // 2.设置条目的点击事件 ===>监听当前点击是那组图片 然后切换mNoHorizontalVP Fragment内容====》加载GridView
        horizontalRecyclerviewAdapter.setOnClickItemListener(new HorizontalRecyclerviewAdapter.OnClickItemListener() {
            @Override
            public void onItemClick(View view, int position, List<ImageModel> datas) {
                // For example, with 0 stored and tab 2 clicked, item 0 is deselected and item 2
                // selected, 2 is stored, both rows are redrawn, and the pager jumps to page 2
                // without animation.
                int oldPosition = CommonPrefer.getInstance().getInt(CURRENT_POSITION_FLAG, 0);
                datas.get(oldPosition).isSelected = false;// 设置false代表不选中
                // 每次点击都获取CurrentPosition
                CurrentPosition = position;
                datas.get(CurrentPosition).isSelected = true;
                CommonPrefer.getInstance().setInt(CURRENT_POSITION_FLAG, CurrentPosition);
                // Both rows are notified so the old tab redraws as unselected and the new one as
                // selected.
                horizontalRecyclerviewAdapter.notifyItemChanged(oldPosition);
                horizontalRecyclerviewAdapter.notifyItemChanged(CurrentPosition);
                // 切换GridView对应的内容
                mNoHorizontalVP.setCurrentItem(position, false);// 设置是否有切换动画
            }

            @Override
            public void onItemLongClick(View view, int position, List<ImageModel> datas) {

            }
        });

    }

    /**
     * 替换fragment
     */
    private void replaceFragment() {
        // Factory types 1 to 4 become pager pages 0 to 3 in the order added below, matching the
        // tab models built in initData.
        FragmentFactory factory = FragmentFactory.getSingleFactoryInstance();

        // 创建对应四组表情GridView对应fragment
        EmotionComplateFragment mFiveFragment = (EmotionComplateFragment) factory.getFragment(1);
        EmotionComplateFragment mFourFragment = (EmotionComplateFragment) factory.getFragment(2);
        EmotionComplateFragment mThreeFragment = (EmotionComplateFragment) factory.getFragment(3);
        EmotionComplateFragment mFourOneFragment = (EmotionComplateFragment) factory.getFragment(4);
        //绑定对应集合
        fragments.clear();
        fragments.add(mFiveFragment);
        fragments.add(mFourFragment);
        fragments.add(mThreeFragment);
        fragments.add(mFourOneFragment);

        //给mNoHorizontalVP绑定适配器
        NoHorizontalScrollerVPAdapter adapter = new NoHorizontalScrollerVPAdapter(getChildFragmentManager(), fragments);
        // The pages use the child fragment manager, so they live inside this fragment's lifecycle.
        mNoHorizontalVP.setAdapter(adapter);
    }

    /**
     * 是否拦截返回键
     *
     * @return true代表拦截
     */
    public boolean isInterceptBackPress() {
        // True only when a keyboard was built and it reports that it consumed the back press.
        return mEmotionKeyboard != null && mEmotionKeyboard.interceptBackPress();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the shared singleton manager from the EditText attached in onCreateView.
        if (globalOnItemClickManager != null) {
            globalOnItemClickManager.unAttachToEditText();
        }
    }

    /**
     * view2 点击
     */
    public interface View2OnClickListener {
        void onClick();
    }

    /**
     * view3 点击
     */
    public interface View3OnClickListener {
        void onClick();
    }

    /**
     * view2 点击
     */
    public void setView2OnClick(View2OnClickListener view2OnClickListener) {
        // Must be set before onCreateView, because initView wires it to mView2 only if it is
        // non-null at that time.
        this.view2OnClickListener = view2OnClickListener;
    }

    /**
     * view3 点击
     */
    public void setView3OnClick(View3OnClickListener view3OnClickListener) {
        // Must be set before onCreateView, because initView wires it to mTvView3 only if it is
        // non-null at that time.
        this.view3OnClickListener = view3OnClickListener;
    }


}
