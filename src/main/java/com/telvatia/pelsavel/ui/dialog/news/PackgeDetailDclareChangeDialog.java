/*
 * Shows a notice about a declaration change whose text has one phrase highlighted in blue. An
 * agree button notifies the caller and then closes the dialog.
 */
package com.telvatia.pelsavel.ui.dialog.news;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.util.SpanUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;

import java.util.ArrayList;
import java.util.List;

public class PackgeDetailDclareChangeDialog extends Dialog {
	private AreeCallback callback;

	public PackgeDetailDclareChangeDialog(Context context, AreeCallback callback) {
		super(context, R.style.DialogTranslucentNoTitle);
		setContentView(R.layout.dialog_packge_detail_declare_change_kown);
		this.callback = callback;
		// The listener uses the constructor parameter. cancel() sits inside the null check, so
		// with a null callback a tap neither notifies anyone nor closes the dialog.
		findViewById(R.id.tv_declare_change_agree).setOnClickListener(v -> {
			if (callback != null) {
				callback.agreeCallback();
				cancel();
			}
		});

		TextView tvContent = findViewById(R.id.tv_declare_change_content);

		// The one entry in highString is the content1 string. It is passed with the blue colour
		// and the full content string to SpanUtil.getPannable to build the displayed text.
		List<String> highString = new ArrayList<>();
		highString.add(ResourceUtil.getString(R.string.declare_change_dia_content1));
		tvContent.setText(SpanUtil.getPannable(ResourceUtil.getString(R.string.declare_change_dia_content),
				highString, ResourceUtil.getColor(R.color.blue_1267ba)));
	}

	/**
	 * 回调
	 */
	public interface AreeCallback {
		void agreeCallback();
	}
}
