/*
 * Shows the "KolkataNews" node of the Firebase Realtime Database in a two-column card grid.
 * onCreateView inflates kolkata_newspaper_child, finds the recycler view and sets the database
 * reference. onStart, which the fragment lifecycle runs afterward, wraps that reference in a
 * FirebaseRecyclerAdapter and starts it, and onStop halts it. Each card loads its image with
 * Picasso and opens its item's URL through BanglaNewsClickListener on tap.
 */
package com.jalvezo.deshnews.Activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.squareup.picasso.Picasso;
import com.jalvezo.deshnews.Model.NewsViewHolder;
import com.jalvezo.deshnews.Model.News_model;
import com.jalvezo.deshnews.R;

import app.news.common.BanglaNewsClickListener;

public class KolkataActivity extends Fragment {

    //implementing Recyclerview
    public RecyclerView recyclerView;
    //implementing firebase
    public DatabaseReference databaseReference;

    /**
     * Each onStart replaces this with a newly built adapter.
     */
    public FirebaseRecyclerAdapter<News_model, NewsViewHolder> adapter;

    public View rootView;

    // Binds the news list to the recycler view and starts listening for data
    @Override
    public void onStart() {
        super.onStart();
        // Every child under KolkataNews is read as one News_model and shown as one cell, so a node
        // with no children leaves the grid empty.
        FirebaseRecyclerOptions<News_model> options = new FirebaseRecyclerOptions.Builder<News_model>().setQuery(databaseReference,News_model.class).build();
        adapter = new FirebaseRecyclerAdapter<News_model,NewsViewHolder>(options) {
            @Override
            public NewsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // One news_view is inflated per holder, and the holders are reused as rows scroll.
                View view =LayoutInflater.from(parent.getContext()).inflate(R.layout.news_view,parent,false);
                return new NewsViewHolder(view);

            }

            @Override
            public void onBindViewHolder(NewsViewHolder holder, final int position, final News_model model) {
                final String newsUrl = model.getNewsUrl();

                // Passing null as the callback means no success or error notice comes back from
                // Picasso.
                Picasso.get().load(model.getNewsImage()).into(holder.imageView,null);


                // Here this refers to the anonymous adapter, and that adapter is what
                // BanglaNewsClickListener receives along with the URL.
                holder.cardView.setOnClickListener(new BanglaNewsClickListener(this,newsUrl));

            }

        };
        recyclerView.setAdapter(adapter);
        // Rows appear only after startListening. onStop stops the listener again.
        adapter.startListening();

    }

    // Stops the adapter that onStart built; the next onStart builds and starts a new one.
    @Override
    public void onStop() {
        super.onStop();
        adapter.stopListening();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.kolkata_newspaper_child,container,false);

        //sower datafrom database
        recyclerView = rootView.findViewById(R.id.newsRecyclerId);
        // A fixed size lets item changes skip a relayout of the RecyclerView itself.
        recyclerView.setHasFixedSize(true);

        // With span count 2, positions 0 and 1 share the first row and position 2 starts the
        // second.
        GridLayoutManager gridLayoutmanger = new GridLayoutManager(getContext(),2);
        recyclerView.setLayoutManager(gridLayoutmanger);
        //for database
        databaseReference = FirebaseDatabase.getInstance().getReference().child("KolkataNews");


        return rootView;

    }

}
