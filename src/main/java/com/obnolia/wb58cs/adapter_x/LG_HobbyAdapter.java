/*
 * Shows hobbies as text items in a RecyclerView, styles each one by its selected flag and reports
 * taps to the listener by position. The adapter never changes the selection itself, so a change
 * made elsewhere appears only once the affected rows are bound again, for example after
 * notifyItemChanged.
 */
package com.obnolia.wb58cs.adapter_x;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solrorex.liveyet.R;

import java.util.ArrayList;

import shared.app.core.model.Hobby;

public class LG_HobbyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used as passed in, not copied, and must not be null because getItemCount calls size() on it.
     */
    public ArrayList<Hobby> hobbies = null ;
    public OnHobbyClickListener listener ;
    public interface OnHobbyClickListener{
        void onHobbyClick(int position);
    }

    public LG_HobbyAdapter(ArrayList<Hobby> hobbies, OnHobbyClickListener listener) {
        this.hobbies = hobbies;
        this.listener = listener ;
    }

    @Override
    public int getItemCount() {
        return hobbies.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Always a HobbyViewHolder, because onCreateViewHolder creates no other kind.
        HobbyViewHolder hobbyHolder = (HobbyViewHolder) holder ;
        hobbyHolder.textView.setText(hobbies.get(position).getName());
        // Both branches set the background and the text color, so a recycled row never keeps the
        // previous item's look.
        if(hobbies.get(position).isSelected()){
            hobbyHolder.textView.setBackgroundResource(R.drawable.bg_hobby_selected);
            hobbyHolder.textView.setTextColor(0xFFF52A27);
        }else{
            hobbyHolder.textView.setBackgroundResource(R.drawable.bg_hobby);
            hobbyHolder.textView.setTextColor(0xFF333333);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the value captured when this row was bound; after inserts or
                // removals the adapter must be notified so that rows are bound again and the value
                // matches.
                listener.onHobbyClick(position);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the view itself; parent is still passed
        // so the row layout's parameters apply.
        View view = inflater.inflate(R.layout.inflater_hobby, parent, false);
        return new HobbyViewHolder(view) ;
    }

    public class HobbyViewHolder extends RecyclerView.ViewHolder{
        public TextView textView ;
        public HobbyViewHolder(@NonNull View view) {
            super(view);
            textView = view.findViewById(R.id.tv_content);
        }
    }
}
