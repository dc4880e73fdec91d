/*
 * Backs the help-center list with three row kinds: a header at position 0, one row per question
 * string, and a footer at the last position. The header holds search, order shortcuts and online
 * service; the footer holds help-center, email and phone contacts. Positions are offset by one
 * from the data list because of the header. Question rows open HelpDetailActivity with their
 * adapter position as a 1-based question number. The online-service entry first checks a
 * night-service reminder and otherwise calls the CallBack supplied by the owning screen.
 */
package com.telvatia.pelsavel.mine.help.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.UserApi;
import com.telvatia.pelsavel.http.bean.user.NightServeRemindBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.login.activity.LoginNewActivity;
import com.telvatia.pelsavel.mine.help.activity.HelpDetailActivity;
import com.telvatia.pelsavel.mine.order.activity.OrderActivity;
import com.telvatia.pelsavel.model.config.UrlConfig;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.pelsavel.ui.dialog.NightServiceRemindDialog;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.SpanUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.pelsavel.utils.business.IntentFactory;
import com.telvatia.module.core.LanguageManager;
import com.telvatia.module.core.LoginManager;
import com.telvatia.module.core.ui.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

public class UserServiceAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<String> mData;
    private CallBack mCallBack;
    /**
     * View-type codes; onCreateViewHolder builds a footer for any value that is neither header nor
     * content.
     */
    private final int ITEM_HEADER = -1;
    private final int ITEM_CONTENT = 0;
    private final int ITEM_FOOTER = 1;

    /**
     * The list is kept by reference, not copied; later changes to it appear only after a
     * RecyclerView notify call.
     */
    public UserServiceAdapter(List<String> data, Context context, CallBack callBack) {
        this.mData = data;
        this.context = context;
        this.mCallBack = callBack;
    }


    /**
     * Position 0 is always the header and the last position the footer, with questions in between.
     * With 3 questions the count is 5, so positions 1 to 3 are content and 4 is the footer.
     * Because the count is either 0 or at least 3, header and footer never share a position.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return ITEM_HEADER;
        }
        if (position == getItemCount() - 1) {
            return ITEM_FOOTER;
        }

        return ITEM_CONTENT;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM_HEADER) {
            return new HeaderViewHolder(LayoutInflater.from(context).inflate(R.layout.header_user_service, parent, false));
        } else if (viewType == ITEM_CONTENT) {
            return new ContentViewHolder(LayoutInflater.from(context).inflate(R.layout.item_help_center, parent, false));
        } else {
            return new FooterViewHolder(LayoutInflater.from(context).inflate(R.layout.footer_help_center, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ContentViewHolder) {
            ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
            // Subtract one to skip the header, so position 1 shows mData.get(0).
            contentViewHolder.tvQuestion.setText(mData.get(position -1));
            contentViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, HelpDetailActivity.class);
                    // The raw position is passed, so the first question sends 1, which
                    // HelpDetailActivity turns back into index 0. This relies on that screen's
                    // arrays following mData's order.
                    intent.putExtra("questionNo", position);
                    context.startActivity(intent);
                }
            });
            // Hides the divider under the last question only, so none is drawn against the footer.
            // The else branch restores it because holders are recycled.
            if (position-1 == mData.size() - 1) {
                contentViewHolder.viewLine.setVisibility(View.GONE);
            } else {
                contentViewHolder.viewLine.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // When ArrayUtil.hasData reports no data there are 0 rows, so the header and footer vanish
        // too; otherwise two extra rows wrap the questions.
        return ArrayUtil.hasData(mData) ? mData.size() + 2 : 0;
    }

    //普通问题
    class ContentViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvQuestion;
        private final View viewLine;

        public ContentViewHolder(@NonNull View itemView) {
            super(itemView);
            tvQuestion = itemView.findViewById(R.id.item_help_center_tv_question);
            viewLine = itemView.findViewById(R.id.view_line);
        }
    }

    /**
     * Header row holding the search box, the order and package shortcuts and the online-service
     * entry. Its listeners are attached once here rather than in onBindViewHolder, since the
     * header has no per-position data.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {

        private final EditText editQuestion;
        private final TextView tvSearch;
        private final TextView mTvOnlineService;

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            itemView.findViewById(R.id.lin_goto_help_center).setOnClickListener(v -> {
                gotoHelpCenter();
            });
            editQuestion = itemView.findViewById(R.id.edit_question);
            tvSearch = itemView.findViewById(R.id.tv_search);
            mTvOnlineService = itemView.findViewById(R.id.tv_online_service_text);
            // The formatted text receives a short string that differs between English and other
            // languages.
            String customerService = LanguageManager.isEnglish() ? "9x7" : "7x9";
            mTvOnlineService.setText(String.format(ResourceUtil.getString(R.string.user_service_customer), customerService));

            editQuestion.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // The search button is enabled only while the box has text, so tapping it
                    // never sends a blank query.
                    if (StringUtil.isEmpty(editable.toString())) {
                        tvSearch.setEnabled(false);
                    } else {
                        tvSearch.setEnabled(true);
                    }
                }
            });

            editQuestion.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    // Once text is entered, focus changes leave the box's width and gravity as
                    // they are.
                    if (!StringUtil.isEmpty(editQuestion.getText().toString())) {
                        return;
                    }
                    // The cast assumes the box sits in a RelativeLayout; the LinearLayout width
                    // constants are inherited from ViewGroup.LayoutParams, so they apply here too.
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) editQuestion.getLayoutParams();
                    // When focused, the empty box stretches to full width with left-aligned text;
                    // when it loses focus, it shrinks to content width and centers.
                    if (b) {
                        params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                        editQuestion.setGravity(Gravity.LEFT);
                    } else {
                        params.width = LinearLayout.LayoutParams.WRAP_CONTENT;
                        editQuestion.setGravity(Gravity.CENTER);
                    }
                    editQuestion.setLayoutParams(params);
                }
            });

            editQuestion.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                    // Only the keyboard's search action triggers a search, but returning true
                    // consumes every editor action from this box.
                    if (i == EditorInfo.IME_ACTION_SEARCH) {
                        gotoSearch();
                    }
                    return true;
                }
            });

            tvSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    gotoSearch();
                }
            });


            itemView.findViewById(R.id.rel_order_question).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Both order shortcuts open OrderActivity on the view named by the "which"
                    // extra when the user is logged in, and the login screen otherwise.
                    if (LoginManager.isLogin()) {
                        Intent intent = new Intent(context, OrderActivity.class);
                        intent.putExtra("which", "storage");
                        context.startActivity(intent);
                    } else {
                        context.startActivity(new Intent(context, LoginNewActivity.class));
                    }
                }
            });

            itemView.findViewById(R.id.rel_package_question).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (LoginManager.isLogin()) {
                        Intent intent = new Intent(context, OrderActivity.class);
                        intent.putExtra("which", "receiveSupp");
                        context.startActivity(intent);
                    } else {
                        context.startActivity(new Intent(context, LoginNewActivity.class));
                    }
                }
            });

            itemView.findViewById(R.id.rel_cs_online).setOnClickListener(view -> {
                // A new loading dialog is made on each tap, shown in onBefore and dismissed in
                // onAfter around the reminder request.
                LoadingDialog mLoadingDialog = new LoadingDialog(context);
                UserApi.isShowNightServiceRemind(new HttpBaseResponseCallback<NightServeRemindBean>() {
                    @Override
                    public void onBefore(Request request, int id) {
                        mLoadingDialog.show();
                    }

                    @Override
                    public void onAfter(int id) {
                        mLoadingDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(NightServeRemindBean response) {
                        // A show value of 1 opens the night-service reminder instead of chat; any
                        // other value, or a null response, goes straight to chat.
                        if (null != response && response.show == 1) {
                            NightServiceRemindDialog nightServiceRemindDialog = new NightServiceRemindDialog(context);
                            nightServiceRemindDialog.show();
                        } else {
                            if (mCallBack != null) {
                                mCallBack.goEchat();
                            }
                        }
                    }

                    @Override
                    public void onError(String msg, int code) {
                        // A failed reminder check still lets the user reach chat.
                        if (mCallBack != null) {
                            mCallBack.goEchat();
                        }
                    }
                }, context.getClass());
            });
        }

        private void gotoSearch() {
            // The trimmed query text is built into the search URL and opened in the app's web
            // view.
            JumpManager.goWebView(context, UrlConfig.getUserServiceSearchUrl(editQuestion.getText().toString().trim()), false);
        }
    }

    //尾部
    class FooterViewHolder extends RecyclerView.ViewHolder {

        public FooterViewHolder(@NonNull View itemView) {
            super(itemView);
            // 去帮助中心
            itemView.findViewById(R.id.rel_know_more).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    gotoHelpCenter();
                }
            });
            // Each email row passes a fixed recipient to IntentFactory.sendEmail with an empty
            // second argument.
            itemView.findViewById(R.id.lin_goto_find_ceo).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    IntentFactory.sendEmail(context, "ceo@company.example", "");
                }
            });
            itemView.findViewById(R.id.rel_customer_phone_call).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // ACTION_DIAL only fills in the dialer, so no call permission is needed.
                    // startActivity throws if no app can handle the intent; the exception is
                    // caught, so the tap does nothing instead of crashing.
                    try {
                        Intent tel = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:10000000000"));
                        context.startActivity(tel);
                    } catch (Exception ignored) {
                        ignored.printStackTrace();
                    }
                }
            });
            itemView.findViewById(R.id.rel_customer_email).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    IntentFactory.sendEmail(context, "care@company.example", "");
                }
            });
            itemView.findViewById(R.id.rel_complaint_email).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    IntentFactory.sendEmail(context, "care@company.example", "");
                }
            });

            TextView tv7x24NoFree = itemView.findViewById(R.id.tv_7x24_no_free);
            TextView tv7x24NoFree1 = itemView.findViewById(R.id.tv_7x24_no_free1);
            String customerService = LanguageManager.isEnglish() ? "9x7" : "7x9";
            tv7x24NoFree.setText(String.format(ResourceUtil.getString(R.string.user_service_phone_call_no_free), customerService));
            // With no arguments, String.format returns the resource text with only its format
            // escapes processed.
            String serverNumber = String.format(ResourceUtil.getString(R.string.user_service_phone_call_number));
            List<String> noFree = new ArrayList<>();
            noFree.add("(非免费) ");
            noFree.add("(Not free)");
            // Both language variants of the not-free marker are passed, so SpanUtil.getPannable
            // can color whichever one appears in the number text with txt_yello.
            tv7x24NoFree1.setText(SpanUtil.getPannable(serverNumber,noFree,context.getResources().getColor(R.color.txt_yello)));
        }

    }

    //去官方帮助中心
    private void gotoHelpCenter() {
        // Shared by the header link and the footer row; opens the help-center URL in the web view,
        // titled with the help_all_question string.
        JumpManager.goWebView(context, context.getString(R.string.help_all_question), UrlConfig.getHelpCenterUrl(), false);
    }

    /**
     * Implemented by the owning screen. The adapter null-checks it, so with a null callback the
     * online-service entry does nothing beyond the reminder check.
     */
    public interface CallBack {
        void goEchat();
    }
}
