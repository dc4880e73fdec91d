/*
 * Feeds a dropdown of suggestion strings, held in the public mList, to an auto-complete text
 * field. getView inflates a row or reuses one, and greys the part of each string before its first
 * at sign. getFilter hands out one filter, created on first use, that does no narrowing, so
 * whatever a caller has put in mList is exactly what the dropdown shows.
 */
package com.telvatia.pelsavel.login.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.util.ArrayUtil;

import java.util.ArrayList;
import java.util.List;

public class AutoEditTextAdapter extends BaseAdapter implements Filterable {
	private Context mContext;
	private MyFilter mFilter;
	public List<String> mList;

	public AutoEditTextAdapter(Context context) {
		mContext = context;
		mList = new ArrayList<String>();
	}

	@Override
	public int getCount() {
		return ArrayUtil.size(mList);
	}

	@Override
	public Object getItem(int position) {
		return mList == null ? null : mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_auto_edit, parent, false);
		}

		TextView tv = (TextView) convertView.findViewById(R.id.text);
		SpannableString s= new SpannableString(mList.get(position));
        int pos = mList.get(position).indexOf("@");
        if(pos!=-1) {//首个@字之前的文字是灰色
            s.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.txt_gray_2)), 0, pos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tv.setText(s);
		
		return convertView;
	}

	@Override
	public Filter getFilter() {
		if (mFilter == null) {
			mFilter = new MyFilter();
		}
		return mFilter;
	}

	private class MyFilter extends Filter {
		@Override
		protected FilterResults performFiltering(CharSequence arg0) {

			FilterResults results = new FilterResults();

			// The typed constraint is ignored and the whole list is returned; a null list is
			// swapped for an empty one so its size can be read into results.count.
			if (mList == null) {
				mList = new ArrayList<String>(); 
			}
			results.values = mList;
			results.count = mList.size();

			return results;
		}

		@Override
		protected void publishResults(CharSequence charSequence,
				FilterResults results) {
			try {
				if (results.count > 0) {
					notifyDataSetChanged();
				} else {
					notifyDataSetInvalidated();
				}
			} catch (Exception e) {
			}

		}

	}
}
