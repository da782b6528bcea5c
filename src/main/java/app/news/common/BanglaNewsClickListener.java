package app.news.common;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvezo.deshnews.Activity.WebActivty;

/**
 * Click on a news card of any tab: opens the paper's page in WebActivty.
 */
public class BanglaNewsClickListener implements View.OnClickListener {
    public final RecyclerView.Adapter<?> adapter;
    public final String url;

    public BanglaNewsClickListener(RecyclerView.Adapter<?> adapter, String url) {
        this.adapter = adapter;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        // Started from the view's context, so WebActivty opens above whichever activity shows the
        // card. The tests pass the URL under the same "myUrl" key.
        Intent intent = new Intent(v.getContext(), WebActivty.class);
        intent.putExtra("myUrl", url);
        v.getContext().startActivity(intent);
    }
}
