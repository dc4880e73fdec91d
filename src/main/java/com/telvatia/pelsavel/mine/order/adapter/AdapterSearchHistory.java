/*
 * Backs a list view of saved search strings, where each row shows one string and a delete image.
 * Tapping the image removes the string from MallSearchManager and from the list passed to the
 * constructor, then refreshes the list. The adapter keeps the caller's list reference, so removals
 * made here are visible to the caller.
 */
package com.telvatia.pelsavel.mine.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.model.manager.search.MallSearchManager;
import com.telvatia.pelsavel.util.ArrayUtil;

import java.util.ArrayList;

/**
 * 搜索历史记录
 */
public class AdapterSearchHistory extends BaseAdapter{

    private ArrayList<String> mArrayList;
    private LayoutInflater inflater;
    
    public AdapterSearchHistory(ArrayList<String> arrayList,Context mContext)
    {
        this.mArrayList = arrayList;
        this.inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount()
    {
        return ArrayUtil.size(mArrayList);
    }

    @Override
    public Object getItem(int position)
    {
        return mArrayList.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent)
    {
    	Holder holder = null;
    	if(null == convertView)
    	{
    		holder = new Holder(); 
    		convertView = inflater.inflate(R.layout.search_list_item,parent,false);
    		holder.text = (TextView)convertView.findViewById(R.id.search_list_item_text);
    		holder.img = (ImageView)convertView.findViewById(R.id.search_list_item_img);
    		convertView.setTag(holder);
    	}
    	// The holder is read back from the tag for both new and recycled rows; a new row has just
    	// stored it above.
    	holder = (Holder)convertView.getTag();
    	holder.text.setText(mArrayList.get(position));
    	// A fresh listener replaces the one left by a recycled row, so the captured position
    	// always matches the row now shown.
    	holder.img.setOnClickListener(new View.OnClickListener()
    	{
			
			@Override
			public void onClick(View v)
			{
				// The stored key is removed before the list entry, because the key is read from
				// the list at this position.
				MallSearchManager.removeSearchKey(mArrayList.get(position));
				mArrayList.remove(position);
				notifyDataSetChanged();
			}
		});
    	return convertView;
    }
    class Holder
    {
    	TextView text;
    	ImageView img;
    }
}
