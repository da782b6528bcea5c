package com.jalvezo.deshnews;

import android.graphics.Color;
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

import app.news.common.BanglaNewsClickListener;
import c.a.a.c_2;

/**
 * Fragment for the first pager tab. It lists the "BanglaNews" entries in a two-column grid and
 * keeps a loading dialog up until the first item is bound.
 */
public class Bangla extends Fragment {

    public RecyclerView recyclerView;

    //implementing firebase
    public DatabaseReference databaseReference;

    /**
     * Built and shown in onCreateView, and dismissed from onBindViewHolder. If no row is ever
     * bound, it stays on screen.
     */
    public c_2 loadingDialog;

    public FirebaseRecyclerAdapter<News_model, NewsViewHolder> adapter;

    public View rootView;

    /**
     * Sets up the view, the grid and the database reference. onStart() later reads recyclerView and
     * databaseReference, so they must be assigned here first.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view itself.
        rootView =inflater.inflate(R.layout.bangla_newspaper_child, container,false);

        //sower datafrom database
        recyclerView = rootView.findViewById(R.id.newsRecyclerId);
        // Tells RecyclerView that adapter changes do not resize it, so inserts skip a full
        // relayout.
        recyclerView.setHasFixedSize(true);

        // Two columns per row.
        GridLayoutManager gridLayoutmanger = new GridLayoutManager(getContext(),2);
        recyclerView.setLayoutManager(gridLayoutmanger);
        //for database
        databaseReference = FirebaseDatabase.getInstance().getReference().child("BanglaNews");


        //Initializing progress dialog
        c_2.b_2 builder = new c_2.b_2(getContext());
        builder.d = 100;
        builder.b = Color.BLUE;
        builder.c = Color.WHITE;
        // The dialog opens here, before any data is bound. It closes on the first bind in onStart().
        loadingDialog = new c_2(builder, null);
        loadingDialog.show();

        return rootView;


    }


    // Binds the news list to the recycler view and starts listening for data
    @Override
    public void onStart() {
        // The adapter is built here, not in onCreateView, so it needs databaseReference to be set
        // already.
        super.onStart();
        FirebaseRecyclerOptions<News_model> options = new FirebaseRecyclerOptions.Builder<News_model>().setQuery(databaseReference, News_model.class).build();
        // Builds one card per child of the "BanglaNews" node.
        adapter = new FirebaseRecyclerAdapter<News_model, NewsViewHolder>(options) {
            @Override
            public  NewsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_view, parent, false);
                return new NewsViewHolder(view);

            }

            @Override
            public void onBindViewHolder(NewsViewHolder holder, final int position, final News_model model) {
                // Declared final so the click listener built below can capture it.
                final String newsUrl = model.getNewsUrl();

                Picasso.get().load(model.getNewsImage()).into(holder.imageView, null);
                // Runs on every bind. Only the first call has a visible effect.
                loadingDialog.dismiss();

                // The listener gets this adapter and the URL of the bound row.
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



}
