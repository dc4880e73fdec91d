/*
 * Shows a flat list of child entries that arrive in the fragment arguments under "data", with one
 * row per entry, and turns a tap into a result for the hosting SelectActivity. onCreateView reads
 * the argument list into the shared datas field before it attaches the adapter, and the adapter
 * reads that field for its rows. Tapping a row puts the entry's name, code and keyId into an
 * Intent. It sets that Intent as the activity result with code 1000 and asks the activity to close
 * with its scroll-away finish.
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

public class SelectChildFragment extends Fragment {

    /**
     * Set from the arguments on each onCreateView, and the rows show its entries in list order.
     */
    private ArrayList<SelectBean.GeneralBean.Child> datas;

    /**
     * Storing the bundle as the arguments lets it survive fragment recreation; it must hold a
     * serializable ArrayList of Child under "data" for the cast in onCreateView to succeed.
     */
    public static SelectChildFragment newInstance(Bundle bundle){
        SelectChildFragment fragment=new SelectChildFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The list is built in code rather than inflated, so the returned view is the RecyclerView
        // itself.
        RecyclerView recyclerView=new RecyclerView(getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        datas= (ArrayList<SelectBean.GeneralBean.Child>) getArguments().getSerializable("data");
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
            // Held in a final local so that the click listener below can capture it.
            final ArrayList<SelectBean.GeneralBean.Child> childs= datas;
            if (childs!=null && childs.size()>0){
                holder.textName.setText(childs.get(position).getName());
                // Child rows never lead to a further level, so the drill-down arrow is hidden.
                holder.imgToChild.setVisibility(View.GONE);
                holder.relToChild.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent=new Intent();
                        // These are the same three keys SelectFragment writes for an entry without
                        // children, so the caller gets one result shape whichever level the choice
                        // came from.
                        intent.putExtra("data",childs.get(position).getName());
                        intent.putExtra("goodsCatCode",childs.get(position).code);
                        intent.putExtra("keyId",childs.get(position).keyId);
                        // The result must be set before the activity finishes so it reaches
                        // whoever started SelectActivity; the cast expects the host to be
                        // SelectActivity.
                        getActivity().setResult(1000,intent);
                        ((SelectActivity)getActivity()).scrollToFinishActivity();
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return datas.size();
        }

        class Holder extends RecyclerView.ViewHolder{

            public RelativeLayout relToChild;
            public TextView textName;
            public ImageView imgToChild;

            public Holder(View itemView) {
                super(itemView);
                // Uses the same item layout and ids as SelectFragment's holder.
                relToChild= (RelativeLayout) itemView.findViewById(R.id.item_select_list_rel);
                textName= (TextView) itemView.findViewById(R.id.item_select_list_text_name);
                imgToChild= (ImageView) itemView.findViewById(R.id.item_select_list_img);
            }
        }
    }
}
