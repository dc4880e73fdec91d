/*
 * Shows the user's warehouse parcels as a pull-to-refresh list of groups, each holding items, and
 * turns the user's selection into a packing request. onCreate builds the views and calls loadData,
 * which hands TransportUtils the user ID and a LoadCallback; refreshData does the same with a
 * RefreshCallback. refreshView then shows either the list or the empty layout, and setupAdapter
 * resets the selection totals. As items or whole groups are checked, the two settlement methods
 * recompute count, weight and volume. Submit runs collectSelected and hasMixedUndelivery to choose
 * PostLimitActivity or SettlementActivity, and a returned result code of 1000 puts the list back
 * into refreshing.
 */
package com.telvatia.pelsavel.mine.transport.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.utils.NetworkUtils;
import com.telvatia.pelsavel.utils.ToastUtils;
import com.telvatia.pelsavel.grobal.BaseSwipeBackActivity;
import com.telvatia.pelsavel.login.utils.LoginUtils;
import com.telvatia.pelsavel.mine.transport.adapter.TransportAdapter;
import com.telvatia.pelsavel.mine.transport.bean.TransportArrayBean;
import com.telvatia.pelsavel.mine.transport.bean.TransportBean;
import com.telvatia.pelsavel.mine.transport.utils.TransportUtils;
import com.telvatia.pelsavel.view.pullrefreshlistview.PullToRefreshBase;
import com.telvatia.pelsavel.view.pullrefreshlistview.PullToRefreshListView;
import com.tendcloud.tenddata.TCAgent;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * 仓库列表
 */
public class TransportActivity extends BaseSwipeBackActivity implements View.OnClickListener {
    /**
     * Taken from the layout, so it shows with the rest of the screen.
     */
    protected PullToRefreshListView listView;
    RelativeLayout bottomLayout;
    private RelativeLayout submitLayout;
    private TextView weightText;
    private TextView volumeText;
    public CheckBox selectAllCheckBox;

    ImageView loadingImg;
    LinearLayout recommendLayout, netErrorLayout;
    TransportAdapter adapter;
    /**
     * Groups shown in the list. Every method below walks it and each group's getItems(), and the
     * selection flags live on these beans.
     */
    ArrayList<TransportArrayBean> transportArrays;
    /**
     * Rebuilt by collectSelected on each submit; partly checked groups appear here as new beans,
     * not the originals.
     */
    private ArrayList<TransportArrayBean> checkedBeans;
    /**
     * totalCount is set in setupAdapter from items outside alone-pack groups. checkedCount is
     * recounted by each settlement method and compared with totalCount to drive the select-all
     * box.
     */
    private int totalCount, checkedCount;
    private float totalWeight;
    private float totalVolume;
    
    /**
     * Both coefficients scale the summed raw values; with 1.3, items totalling 100 g show as
     * 130.00 g.
     */
    float weightCoefficient = 1.3f;//仓库打包重量系数（默认）
	float volumeCoefficient = 1.3f;//仓库打包体积系数（默认）

    private void initViews() {
        bottomLayout = (RelativeLayout) findViewById(R.id.transport_rel_bottom);

        loadingImg = (ImageView) findViewById(R.id.layout_loading_img);
        recommendLayout = (LinearLayout) findViewById(R.id.layout_recommend);
        netErrorLayout = (LinearLayout) findViewById(R.id.layout_net_error);

        listView = (PullToRefreshListView) findViewById(R.id.transport_list);
        selectAllCheckBox = (CheckBox) findViewById(R.id.transport_checkbox);
        weightText = (TextView) findViewById(R.id.transport_text_weight);
        volumeText = (TextView) findViewById(R.id.transport_text_volume);
        submitLayout = (RelativeLayout) findViewById(R.id.transport_rel_commit_btn);
        findViewById(R.id.img_back).setOnClickListener(this);
        submitLayout.setOnClickListener(this);
        netErrorLayout.setOnClickListener(this);

        selectAllCheckBox.setOnClickListener(new SelectAllClickListener(this));

        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        listView.setOnRefreshListener(new RefreshListener(this));
    }
    
    /**
     * 加载数据
     */
    private void loadData() {
        // Offline, the error layout replaces everything else and stays until a tap on it calls
        // loadData again through onClick.
        if (NetworkUtils.isNetworkAvailable(TransportActivity.this)) {//网络可用
            new TransportUtils(TransportActivity.this, LoginUtils.getUserID(TransportActivity.this),
					new LoadCallback(this));
        } else {
            ToastUtils.showToast(TransportActivity.this, R.string.net_error);
            netErrorLayout.setVisibility(View.VISIBLE);
            recommendLayout.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.GONE);
            listView.setVisibility(View.GONE);
        }
    }

    /**
     * 刷新数据
     */
    final void refreshData() {
        if (NetworkUtils.isNetworkAvailable(TransportActivity.this)) {//网络可用
        	// Same request as loadData, but with a RefreshCallback instead of a LoadCallback.
        	new TransportUtils(this, LoginUtils.getUserID(this), new RefreshCallback(this));
        } else {
            ToastUtils.showToast(TransportActivity.this, R.string.net_error);
            // Offline, DelayedRefreshTask is posted to the list 500 ms later in place of a
            // request.
            listView.postDelayed(new DelayedRefreshTask(this), 500);
        }
    }

    /**
     * 获取选中项
     */
    private void collectSelected() {
        // A fully checked group is added as the same object. Otherwise a copy is built with the
        // group's order number, platform and both flags, "0" as the third argument and only the
        // checked items, and it is kept only if at least one item is checked. For example, group A
        // checked, group B with b1 checked and b2 not, and group C with nothing checked gives [A,
        // copy of B holding b1].
        if (null == checkedBeans) {
            checkedBeans = new ArrayList<TransportArrayBean>();
        } else {
            checkedBeans.clear();
        }
        for (int i = 0; i < transportArrays.size(); i++) {
            TransportArrayBean arrayBean = transportArrays.get(i);
            if (arrayBean.isCheck()) {
                checkedBeans.add(arrayBean);
            } else {
                ArrayList<TransportBean> listTemp = arrayBean.getItems();
                TransportArrayBean bean = new TransportArrayBean(arrayBean.getOrderNo(), arrayBean.getPlatform(),
                        "0", new ArrayList<TransportBean>(), arrayBean.isAlonePack(),arrayBean.isMergeWeight());
                for (int j = 0; j < listTemp.size(); j++) {
                    TransportBean itemBean = listTemp.get(j);
                    if (itemBean.isCheck()) {
                        bean.getItems().add(itemBean);
                    }
                }

                if (bean.getItems().size() > 0) {
                    checkedBeans.add(bean);
                }
            }
        }
    }

    /**
     * 刷新界面
     */
    final void refreshView() {
        // Null and empty both count as no data and show the recommend layout instead of the list.
        if (transportArrays != null && transportArrays.size() > 0) {
            bottomLayout.setVisibility(View.VISIBLE);
            listView.setVisibility(View.VISIBLE);
            recommendLayout.setVisibility(View.GONE);
            setupAdapter();
        } else {// 没有列表数据
            bottomLayout.setVisibility(View.GONE);
            recommendLayout.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
        }
    }

    private void setupAdapter() {
        if (null == checkedBeans) {
            checkedBeans = new ArrayList<TransportArrayBean>();
        }
        // A new list resets the selection: picks are cleared, counts go to zero, both totals read
        // zero, and the select-all box is unchecked and enabled.
        checkedBeans.clear();
        totalCount = checkedCount = 0;
        totalWeight = 0;
        weightText.setText("预计实重：0.00g");
        volumeText.setText("预计体积：0.00cm³");
        selectAllCheckBox.setChecked(false);
        selectAllCheckBox.setEnabled(true);

        for (int i = 0; i < transportArrays.size(); i++) {
            ArrayList<TransportBean> listTemp = transportArrays.get(i).getItems();
            for (int j = 0; j < listTemp.size(); j++) {
                // Items in alone-pack groups are left out of totalCount, so a normal group of 3
                // items plus an alone-pack group of 2 gives a totalCount of 3.
                if (!transportArrays.get(i).isAlonePack())
                    totalCount++;
            }
        }

        adapter = new TransportAdapter(this, transportArrays);
        listView.setAdapter(adapter);
    }

    /**
     * 判断选中商品的undelivery是否不一致，确定是否弹窗
     */
    private boolean hasMixedUndelivery() {
        // The first item of the first checked group sets the reference undelivery value, and the
        // first item that differs ends both loops with true. Values "x", "x", "y" across the
        // selection return true; all "x" returns false.
        boolean needPop = false;
        String undelivery = "";
        for (int i = 0; i < checkedBeans.size(); i++) {
            ArrayList<TransportBean> list = checkedBeans.get(i).getItems();
            for (int j = 0; j < list.size(); j++) {
                if (i == 0 && j == 0) {
                    undelivery = list.get(j).getUndelivery();
                } else {
                    if (undelivery.equals(list.get(j).getUndelivery())) {
                        continue;
                    } else {
                        needPop = true;
                        break;
                    }
                }
            }
            if (needPop) {
                break;
            }
        }
        return needPop;
    }
    
    /**
	 * 按单个商品的选中状态统计数量、重量和体积
	 */
    public void changeSettlementNum() {
    	/** 清空再统计，避免统计重复 */
    	checkedCount = 0;
        totalWeight = 0;
        totalVolume = 0;
    	// Goes false when any counted item lacks a usable volume (null, empty or "0"), so the
    	// volume line shows 包装后计算 rather than a partial sum.
    	boolean volumeValue=true;
    	// 计算选中的
        for (int i = 0; i < transportArrays.size(); i++) {
            ArrayList<TransportBean> listTemp = transportArrays.get(i).getItems();
            for (int j = 0; j < listTemp.size(); j++) {
                if (listTemp.get(j).isCheck()) {
                    checkedCount++;
                    // In a merge-weight group only the item at index 0 adds weight and volume, and
                    // only when that item is itself checked; the other items add to checkedCount
                    // alone. Checked items of 100 g and 200 g give 390.00 g in a normal group but
                    // 130.00 g in a merge-weight group.
                    if (transportArrays.get(i).isMergeWeight()) {
						if (j == 0) {
							if (listTemp.get(j).getWeight() != null
									&& !"".equals(listTemp.get(j).getWeight())) {
								BigDecimal bd = new BigDecimal(listTemp.get(j)
										.getWeight());
								totalWeight += bd.floatValue();
							}

							if (listTemp.get(j).getVolumeWeight() != null
									&& !"".equals(listTemp.get(j)
											.getVolumeWeight())
									&& !"0".equals(listTemp.get(j)
											.getVolumeWeight())) {
								BigDecimal bd = new BigDecimal(listTemp.get(j)
										.getVolumeWeight());
								totalVolume += bd.floatValue();
							} else {
								volumeValue = false;
							}
						}
					} else {
						if (listTemp.get(j).getWeight() != null
								&& !"".equals(listTemp.get(j).getWeight())) {
							BigDecimal bd = new BigDecimal(listTemp.get(j)
									.getWeight());
							totalWeight += bd.floatValue();
						}

						if (listTemp.get(j).getVolumeWeight() != null
								&& !"".equals(listTemp.get(j)
										.getVolumeWeight())
								&& !"0".equals(listTemp.get(j)
										.getVolumeWeight())) {
							BigDecimal bd = new BigDecimal(listTemp.get(j)
									.getVolumeWeight());
							totalVolume += bd.floatValue();
						} else {
							volumeValue = false;
						}
					}
                }
            }
        }
        /** 计算系数 */
        totalWeight=totalWeight*weightCoefficient;
        totalVolume=totalVolume*volumeCoefficient;
        // Equality with totalCount drives the select-all box, so checking every non-alone-pack
        // item shows it as checked.
        if (checkedCount == totalCount) {//全选
            selectAllCheckBox.setChecked(true);
        } else {
            selectAllCheckBox.setChecked(false);
        }
		// A zero or negative total shows the fixed 0.00g text instead of a formatted value.
		if (totalWeight <= 0) {
			weightText.setText("预计实重：0.00g");
		} else {
			DecimalFormat df = new DecimalFormat("0.00");
			String p = df.format(totalWeight);
			weightText.setText("预计实重：" + p + "g");
		}
		if (volumeValue) {// 所选数据中是否有没体积的，没有则显示预计体积
			DecimalFormat df = new DecimalFormat("0.00");
			String p = df.format(totalVolume);
			volumeText.setText("预计体积：" + p + "cm³");
		} else {
			volumeText.setText("预计体积：包装后计算");
		}
    }

    /**
     * 按整组的选中状态统计数量、重量和体积
     */
    public void changeSettlementNumForAlongPack() {
    	/** 清空再统计，避免统计重复 */
    	checkedCount = 0;
        // Whole groups are the unit here: a checked group counts all its items and an unchecked
        // one counts none, whatever the item flags say. Merge-weight groups follow the same
        // index-0 rule, but a volume of "0" is summed rather than flagged.
        totalWeight = 0;
        totalVolume = 0;
    	// 计算选中的
        for (int i = 0; i < transportArrays.size(); i++) {
            ArrayList<TransportBean> listTemp = transportArrays.get(i).getItems();
            if (transportArrays.get(i).isCheck()) {
	            for (int j = 0; j < listTemp.size(); j++) {
	            	checkedCount++;
					if (transportArrays.get(i).isMergeWeight()) {
						if (j == 0) {
							if (listTemp.get(j).getWeight() != null
									&& !"".equals(listTemp.get(j).getWeight())) {
								BigDecimal bd = new BigDecimal(listTemp.get(j)
										.getWeight());
								totalWeight += bd.floatValue();
							}
							if (listTemp.get(j).getVolumeWeight() != null
									&& !"".equals(listTemp.get(j)
											.getVolumeWeight())) {
								BigDecimal bd = new BigDecimal(listTemp.get(j)
										.getVolumeWeight());
								totalVolume += bd.floatValue();
							}
						}
					} else {
						if (listTemp.get(j).getWeight() != null
								&& !"".equals(listTemp.get(j).getWeight())) {
							BigDecimal bd = new BigDecimal(listTemp.get(j)
									.getWeight());
							totalWeight += bd.floatValue();
						}
						if (listTemp.get(j).getVolumeWeight() != null
								&& !"".equals(listTemp.get(j)
										.getVolumeWeight())) {
							BigDecimal bd = new BigDecimal(listTemp.get(j)
									.getVolumeWeight());
							totalVolume += bd.floatValue();
						}
					}
	            }
            }
        }
        /** 计算系数 */
        totalWeight=totalWeight*weightCoefficient;
        totalVolume=totalVolume*volumeCoefficient;
        if (checkedCount == totalCount) {//全选
            selectAllCheckBox.setChecked(true);
        } else {
            selectAllCheckBox.setChecked(false);
        }
		if (totalWeight <= 0) {
			weightText.setText("预计实重：0.00g");
		} else {
			DecimalFormat df = new DecimalFormat("0.00");
			String p = df.format(totalWeight);
			weightText.setText("预计实重：" + p + "g");
		}
		// A missing volume just adds nothing, so only a zero or negative total switches the text
		// to 体积包装后计算.
		if (totalVolume <= 0) {
			volumeText.setText("体积包装后计算");
		} else {
			DecimalFormat df = new DecimalFormat("0.00");
			String p = df.format(totalVolume);
			volumeText.setText("预计体积：" + p + "cm³");
		}
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 is used by both screens launched from submit, so a result code of 1000
        // from either one puts the list into its refreshing state.
        if (resultCode == 1000 && requestCode == 100) {
            listView.setRefreshing();
        }
    }
    
    @Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.img_back://返回
			scrollToFinishActivity();
			break;
		case R.id.layout_net_error://加载
			loadData();
			break;
		case R.id.transport_rel_commit_btn://仓库打包
			// checkedBeans is rebuilt from the current flags before the code checks whether
			// anything is selected.
			collectSelected();
			if (checkedBeans.size() > 0) {
				// Clicks are blocked while the next screen is launched and allowed again at the
				// end of this case, whether or not a screen was launched.
				submitLayout.setClickable(false);
				if (hasMixedUndelivery()) {// 选中商品已点和未点同时存在，弹窗
					// Mixed undelivery values send the selection and both coefficients to
					// PostLimitActivity. The data extra holds checkedBeans.toString(), so the
					// receiver gets a string form rather than the beans.
					Intent intent2 = new Intent(TransportActivity.this,
							PostLimitActivity.class);
					intent2.putExtra("data", checkedBeans.toString());
					intent2.putExtra("WeightCoefficient",weightCoefficient);
			        intent2.putExtra("VolumeWeightCoefficient",volumeCoefficient);
					intent2.putExtra("data", checkedBeans.toString());
					startActivityForResult(intent2, 100);
				} else {
					// totalWeight is whatever the last settlement method left, with the
					// coefficient already applied, and it is passed as a string.
					Intent intent3 = new Intent(TransportActivity.this,
							SettlementActivity.class);
					intent3.putExtra("data", checkedBeans.toString());
					intent3.putExtra("weight", "" + totalWeight);
					startActivityForResult(intent3, 100);
				}
			} else {
				ToastUtils.showToast(TransportActivity.this,
						"请选择需要运送的商品");
			}
			submitLayout.setClickable(true);
			break;
		default:
			break;
		}
	}
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_transport);
        // initViews must run before loadData, because the offline branch changes layouts that
        // initViews looks up.
        initViews();
        loadData();
    }
    
    @Override
    protected void onPause() {
    	super.onPause();
    	TCAgent.onPageEnd(this, "仓库列表");//统计页面
    }
    
    @Override
    protected void onResume() {
    	super.onResume();
    	TCAgent.onPageStart(this, "仓库列表");//统计页面
    }
}
