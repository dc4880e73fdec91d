/*
 * Shows a list of drawable images, one per row, in a BaseAdapter. Each row's image comes from the
 * resource id list given at construction. Tapping the row at position 1, 3 or 14 opens a screen
 * through UnionManager, and taps on other rows do nothing.
 */
package com.telvatia.pelsavel.ui.adapter.union;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.model.manager.UnionManager;
import com.telvatia.pelsavel.util.ArrayUtil;

import java.util.List;

public class UnionAdvertiseAdapter extends BaseAdapter {
    private List<Integer> mImgList;
    private Context mContext;

    public UnionAdvertiseAdapter(Context context, List<Integer> list) {
        this.mContext = context;
        this.mImgList = list;
    }

    @Override
    public int getCount() {
        return ArrayUtil.size(mImgList);
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself rather than the image id.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ImageHolder holder = null;
        // A row is inflated only when no recycled view is passed in; the holder kept in the tag
        // avoids repeated findViewById calls.
        if (view == null) {
            view = View.inflate(mContext, R.layout.item_adjust_imageview, null);
            ImageView imageView = (ImageView) view.findViewById(R.id.iv);
            holder = new ImageHolder(imageView);
            view.setTag(holder);
        } else {
            holder = (ImageHolder) view.getTag();
        }
        // Each list entry is used as a drawable resource id.
        holder.imageView.setImageResource(mImgList.get(position));
        // The listener is set again on every bind, so a recycled row acts for its current
        // position.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only these three positions react; for example, position 3 opens the individual
                // and group partner screen.
                if (position == 1) {
                    UnionManager.goUnionDetail(mContext);
                } else if (position == 3) {
                    UnionManager.goIndividualAndGroupPartner(mContext);
                } else if (position == 14) {
                    UnionManager.goUnionRewardRule(mContext);
                }
            }
        });
        return view;
    }

    private class ImageHolder {
        private ImageView imageView;

        public ImageHolder(ImageView view) {
            imageView = view;
        }
    }
}
