/*
 * Builds a 7-column grid of emotion images for one emotion type, read from args under
 * FragmentFactory.EMOTION_MAP_TYPE with the classic type as fallback. EmotionUtils supplies the
 * names and their image resources, and item clicks go to the listener
 * GlobalOnItemClickManagerUtils returns for that type. The grid always gets one extra last cell,
 * which has no name and shows a fixed drawable.
 */
package com.pridalix.widget.expression.fragments;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.pridalix.widget.expression.utils.EmotionUtils;
import com.pridalix.widget.expression.utils.GlobalOnItemClickManagerUtils;
import com.telvatia.pelsavel.widget.R;

import java.util.List;

/**
 * 一组表情的格子（类型由参数 FragmentFactory.EMOTION_MAP_TYPE 决定），最后一格是删除
 */
public class EmotionComplateFragment extends BaseFragment {

    private static final int COLUMNS = 7;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With no args at all the classic type is used as well.
        final int emotionType = args == null ? EmotionUtils.EMOTION_CLASSIC_TYPE
                : args.getInt(FragmentFactory.EMOTION_MAP_TYPE, EmotionUtils.EMOTION_CLASSIC_TYPE);
        List<String> names = EmotionUtils.getEmotionList(emotionType);
        GridView gridView = new GridView(getActivity());
        gridView.setNumColumns(COLUMNS);
        gridView.setAdapter(new EmotionGridAdapter(emotionType, names));
        // The listener receives grid positions, in which the last position is the extra cell
        // rather than a name.
        gridView.setOnItemClickListener(GlobalOnItemClickManagerUtils.getInstance().getOnItemClickListener(emotionType));
        return gridView;
    }

    private class EmotionGridAdapter extends BaseAdapter {
        private final int mEmotionType;
        private final List<String> mNames;

        EmotionGridAdapter(int emotionType, List<String> names) {
            mEmotionType = emotionType;
            mNames = names;
        }

        @Override
        public int getCount() {
            // One more than the names: 20 names give 21 cells, the last at position 20; a null
            // list still yields that single cell.
            return (mNames == null ? 0 : mNames.size()) + 1;
        }

        /**
         * 最后一格（删除）为 null
         */
        @Override
        public Object getItem(int position) {
            // The extra cell maps to null; with a null list getCount is 1, so mNames is never
            // read.
            return position < getCount() - 1 ? mNames.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses a recycled cell when the grid offers one; only new cells get the 40 dp height
            // and centered scaling.
            ImageView imageView = (ImageView) convertView;
            if (imageView == null) {
                int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
                imageView = new ImageView(parent.getContext());
                imageView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, size));
                imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            }
            Object item = getItem(position);
            if (item == null) {
                imageView.setImageResource(R.drawable.icon_arrow_left_gray_3);
            } else {
                // -1 marks a name with no image; the image is then cleared so a recycled cell does
                // not keep its previous picture.
                int imgRes = EmotionUtils.getImgByName(mEmotionType, item.toString());
                if (imgRes != -1) {
                    imageView.setImageResource(imgRes);
                } else {
                    imageView.setImageDrawable(null);
                }
            }
            return imageView;
        }
    }
}
