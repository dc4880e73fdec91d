/*
 * Shows a purchase-notice dialog whose body text has two phrases styled with their own colors, and
 * reports the user's confirmation through a BuySureCallback. Everything is wired in the
 * constructor. The close icon cancels without notifying anyone. The confirm button calls the
 * callback and then cancels. The body text is built by SpanUtil from one template string, two
 * phrases and two colors.
 */
package com.telvatia.pelsavel.secondhand.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Spannable;
import android.view.View;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.util.SpanUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;

import java.util.ArrayList;
import java.util.List;

public class SecondDetailBuyKownDialog extends Dialog {

    private BuySureCallback buySureCallback;
    public SecondDetailBuyKownDialog(Context context, BuySureCallback buySureCallback) {
        super(context, R.style.DialogTranslucentNoTitle);

        setContentView(R.layout.dialog_second_detail_buy_kown);

        this.buySureCallback = buySureCallback;

        findViewById(R.id.iv_second_buy_kown_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });

        findViewById(R.id.bt_second_buy_kown_sure).setOnClickListener(v -> {
            // With a null callback, tapping confirm does nothing and the dialog stays open; the
            // close icon still cancels it.
            if (buySureCallback != null){
                buySureCallback.sureCallback();
                cancel();
            }
        });
        TextView tvSecondKonwContent = findViewById(R.id.tv_second_konw_content);
        // The phrase list and the color list are built in matching order for
        // SpanUtil.getPannables: phrase one sits beside t333 and phrase two beside red_ff5555.
        List<String> redTextList = new ArrayList<>();
        redTextList.add(ResourceUtil.getString(R.string.second_detail_buy_kown_dialog_dec1));
        redTextList.add(ResourceUtil.getString(R.string.second_detail_buy_kown_dialog_dec2));

        List<Integer> textColors = new ArrayList<>();
        textColors.add(ResourceUtil.getColor(R.color.t333));
        textColors.add(ResourceUtil.getColor(R.color.red_ff5555));

        CharSequence spannable = SpanUtil.getPannables(ResourceUtil.getString(R.string.second_detail_buy_kown_dialog_dec),redTextList,textColors);
        tvSecondKonwContent.setText(spannable);
    }

    /**
     * The caller implements this to run its confirm action; it runs before the dialog is
     * cancelled.
     */
    public interface BuySureCallback{
        void sureCallback();
    }


}
