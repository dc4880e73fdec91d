/*
 * A list item showing a title beside an image, where the caller's consumer fills the ImageView on
 * every bind so image loading stays outside the item.
 */
package com.landaria.echatsdk.core.item;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.landaria.echatsdk.core.R;
import com.landaria.echatsdk.core.base.rv.ItemViewHolder;
import com.landaria.echatsdk.core.utils.StringUtils;
import com.landaria.echatsdk.core.utils.Utils;

public class CommonItemImage extends CommonItem {
    private final CharSequence mTitle;
    private final Utils.Consumer<ImageView> mSetImageConsumer;

    public CommonItemImage(@StringRes int titleId, Utils.Consumer<ImageView> setImageConsumer) {
        this(StringUtils.getString(titleId), setImageConsumer);
    }

    public CommonItemImage(CharSequence title, Utils.Consumer<ImageView> setImageConsumer) {
        super(R.layout.echat_common_item_title_image);
        mTitle = title;
        mSetImageConsumer = setImageConsumer;
    }

    @Override
    public void bind(ItemViewHolder holder, int position) {
        super.bind(holder, position);

        TextView titleTextView = holder.findViewById(R.id.commonItemTitleTv);
        titleTextView.setText(mTitle);

        ImageView imageView = holder.findViewById(R.id.commonItemIv);
        // Called on each bind with the holder's current ImageView; the consumer is not
        // null-checked, so a null one throws here.
        mSetImageConsumer.accept(imageView);
    }
}
