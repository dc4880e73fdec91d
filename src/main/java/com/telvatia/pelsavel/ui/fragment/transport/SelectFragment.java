/*
 * Shows the top-level entries of a SelectBean passed under "data", one row per item of its genera
 * list, and handles a tap in one of two ways. An entry with children shows an arrow, and a tap
 * hands its name and a copy of its children to the callBack if one has been set; with no callback
 * the tap does nothing. An entry without children is a final choice: its name, keyId and code go
 * into a result Intent with code 1000, and the hosting SelectActivity is closed. setCallBack can
 * be called any time before a tap, because the listener reads the field only when clicked.
 */
package com.telvatia.pelsavel.ui.fragment.transport;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.transport.SelectBean;
import com.telvatia.pelsavel.ui.activity.transport.SelectActivity;

import java.util.ArrayList;
import java.util.List;

public class SelectFragment extends Fragment {

    /**
     * Read from the arguments in onCreateView, and the adapter indexes its genera list directly.
     */
    private SelectBean datas;
    /**
     * Optional, and read at click time, so it may be set after the view is built.
     */
    private callBack callBack;

    /**
     * The public no-argument constructor lets the system recreate the fragment with its saved
     * arguments; newInstance is how those arguments get supplied.
     */
    public  SelectFragment(){}

    public static SelectFragment newInstance(Bundle bundle){
        SelectFragment fragment=new SelectFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView=new RecyclerView(getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        datas= (SelectBean) getArguments().getSerializable("data");
        recyclerView.setAdapter(new AdapterSelect());
        return recyclerView;
    }

    class AdapterSelect extends RecyclerView.Adapter<AdapterSelect.Holder> {

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view=getActivity().getLayoutInflater().inflate(R.layout.item_select_list,parent,false);
            Holder holder=new Holder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(Holder holder, final int position) {
            // The position maps straight to a genera index, and getItemCount counts the same list,
            // so positions stay in range.
            final SelectBean.GeneralBean generalBean = datas.genera.get(position);
            holder.textName.setText(generalBean.getName());

            final List<SelectBean.GeneralBean.Child> childs = generalBean.getChild();
            // A null child list and an empty one both make the row a final choice.
            if (childs!=null && childs.size()>0){
                // Rows are recycled, so both branches reset the arrow visibility and the listener;
                // otherwise a reused row could keep the previous entry's arrow or click action.
                holder.imgToChild.setVisibility(View.VISIBLE);
                holder.relToChild.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (callBack!=null){
                            // Copies the children into an ArrayList because the callback signature
                            // asks for that type, whatever List getChild returns.
                            ArrayList<SelectBean.GeneralBean.Child> childsS=new ArrayList<>();
                            for (SelectBean.GeneralBean.Child child : childs) {
                                childsS.add(child);
                            }
                            callBack.callBack(generalBean.getName(),childsS);
                        }
                    }
                });
            }else{
                holder.imgToChild.setVisibility(View.GONE);
                holder.relToChild.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent=new Intent();
                        // Same keys as SelectChildFragment's result, so both levels give the
                        // caller one result shape.
                        intent.putExtra("data",generalBean.getName());
                        intent.putExtra("keyId",generalBean.keyId);
                        intent.putExtra("goodsCatCode",generalBean.code);
                        getActivity().setResult(1000,intent);
                        ((SelectActivity)getActivity()).scrollToFinishActivity();
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return datas.genera.size();
        }

        class Holder extends RecyclerView.ViewHolder{

            public RelativeLayout relToChild;
            public TextView textName;
            public ImageView imgToChild;

            public Holder(View itemView) {
                super(itemView);
                relToChild= (RelativeLayout) itemView.findViewById(R.id.item_select_list_rel);
                textName= (TextView) itemView.findViewById(R.id.item_select_list_text_name);
                imgToChild= (ImageView) itemView.findViewById(R.id.item_select_list_img);
            }
        }
    }

    /**
     * Implemented by the host to receive a parent entry's name and its children when a row that
     * has children is tapped.
     */
    public interface callBack{
        void callBack(String name,ArrayList<SelectBean.GeneralBean.Child> childs);
    }

    public callBack getCallBack() {
        return callBack;
    }

    public void setCallBack(callBack callBack) {
        this.callBack = callBack;
    }
}
