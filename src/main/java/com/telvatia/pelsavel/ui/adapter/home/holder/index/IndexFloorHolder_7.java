/*
 * Renders one home-page floor as a horizontal strip of picture tiles. The outer holder inflates
 * the floor layout once and wires a horizontal RecyclerView to an inner MyAdapter. setData pushes
 * the floor's top margin and its modelConf list into that adapter. Each inner IndexCatHolder loads
 * one config's background picture. When tapped, a tile reads the outer floorItem and mContext,
 * posts an analytics event and jumps through IndexJumpManager with that config's event and route
 * parameters.
 */
package com.telvatia.pelsavel.ui.adapter.home.holder.index;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.home.IndexFloorGoodsConfig;
import com.telvatia.pelsavel.http.bean.home.IndexFloorItem;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.logs.pridalix.PridalixAnalysis;
import com.telvatia.pelsavel.logs.talkingdata.TCEvent;
import com.telvatia.pelsavel.model.manager.jump.IndexJumpManager;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.android.ScreenUtils;

import java.util.List;

public class IndexFloorHolder_7 extends RecyclerView.ViewHolder{

	private Context mContext;

	private View topView;
	private ImageView mBackIV;
	private RecyclerView mRecyclerView;
	private View mContentView;

	private IndexFloorItem floorItem;
	private MyAdapter mAdapter;

	public IndexFloorHolder_7(Context context, ViewGroup parent) {
		super(LayoutInflater.from(context).inflate(R.layout.item_index_floor_7, parent, false));
		this.mContext = context;
		topView = itemView.findViewById(R.id.v_top);
		mRecyclerView = (RecyclerView) itemView.findViewById(R.id.recycler_view);
		mBackIV = (ImageView) itemView.findViewById(R.id.iv_back);
		LinearLayoutManager layoutManager = new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false);
		mRecyclerView.setLayoutManager(layoutManager);
		mAdapter = new MyAdapter();
		mRecyclerView.setAdapter(mAdapter);
		mContentView = itemView.findViewById(R.id.rl_content);
	}

	public void setData(IndexFloorItem item) {
		// Rebinding is skipped by reference, so changes made to an already bound item object are
		// not redrawn.
		if(item == floorItem){
			return;
		}
		floorItem = item;
		LinearLayout.LayoutParams topParams = (LinearLayout.LayoutParams) topView.getLayoutParams();
		// Scales marginTop from a 750-unit design width to the screen. For example, 20 on a
		// 1080-pixel screen gives 20*1080 = 21600, and 21600 / 750 gives 28 after integer
		// truncation. Multiplying first keeps the fraction from being lost before the division.
		topParams.topMargin = item.marginTop * ScreenUtils.getScreenWidth(mContext) / 750;
		topView.setLayoutParams(topParams);


		if(ArrayUtil.hasData(item.modelConf)){
			mContentView.setVisibility(View.VISIBLE);
			mAdapter.setDataList(item.modelConf);
		}else{
			// Content is hidden for an empty list and shown again when a later item has data.
			mContentView.setVisibility(View.GONE);
		}
	}

	class MyAdapter extends RecyclerView.Adapter<IndexCatHolder>{

		List<IndexFloorGoodsConfig> dataList;
		/**
		 * The list is kept by reference, and each call reloads every tile through
		 * notifyDataSetChanged.
		 */
		public void setDataList(List<IndexFloorGoodsConfig> data){
			dataList = data;
			notifyDataSetChanged();
		}

		@Override
		public IndexCatHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			return new IndexCatHolder();
		}

		@Override
		public void onBindViewHolder(IndexCatHolder holder, int position) {
			holder.setData(dataList.get(position));
		}

		@Override
		public int getItemCount() {
			return  ArrayUtil.size(dataList);
		}
	}
	class IndexCatHolder extends RecyclerView.ViewHolder{

		ImageView img;
		IndexFloorGoodsConfig item;
		public IndexCatHolder() {
			// Inflated with no parent, so the inflater does not apply the tile's root layout
			// parameters from XML.
			super(View.inflate(mContext, R.layout.item_index_floor_7_item,null));
			img = itemView.findViewById(R.id.iv);
			img.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The holder's own item is read at click time, so a tile jumps to whichever
					// config was last bound to it.
					if (floorItem != null && ArrayUtil.hasData(floorItem.modelConf)) {
						TCEvent.postEvent("首页-", "楼层样式7-" + item.title);
						IndexFloorGoodsConfig bean = item;
						IndexJumpManager.floorJump(mContext, bean.event, bean.routecfgParam);
						PridalixAnalysis.alalysisShop(item.title);
					}
				}
			});
		}

		public void setData(IndexFloorGoodsConfig item){
			this.item =item;
			DdtImageLoader.loadImage(img, item.backgroundPic, 200,200,R.drawable.default_square_back);
		}
	}
}
