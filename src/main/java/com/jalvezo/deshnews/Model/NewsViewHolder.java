/*
 * Holds a news row's image and card views, looked up once from the row layout when the holder is
 * created so that binding code can reuse them.
 */
package com.jalvezo.deshnews.Model;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvezo.deshnews.R;

public class NewsViewHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;
    public CardView cardView;

    public NewsViewHolder(View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.imageViewId);
        cardView = itemView.findViewById(R.id.linerLayoutId);
    }
}
