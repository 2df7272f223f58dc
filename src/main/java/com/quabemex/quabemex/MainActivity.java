/*
 * Builds the start screen: one read of the matches feeds both the featured ViewPager and the match
 * RecyclerView, and a TvFragment is placed in the channel container.
 */
package com.quabemex.quabemex;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.quabemex.quabemex.Adapter.ItemAdapter;
import com.quabemex.quabemex.Adapter.LiveAdapter;
import com.quabemex.quabemex.Fragment.TvFragment;
import com.quabemex.quabemex.Models.LiveModel;

import java.util.List;

public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        List<LiveModel> matches = DataLoader.live(this);
        ViewPager featured = findViewById(R.id.featured);
        featured.setAdapter(new LiveAdapter(this, matches));
        RecyclerView matchList = findViewById(R.id.matches);
        matchList.setAdapter(new ItemAdapter(this, matches));
        // replace removes any fragment already in tvContainer; the commit runs later on the main
        // looper, so the channel list appears only after the looper runs it.
        getFragmentManager().beginTransaction().replace(R.id.tvContainer, new TvFragment()).commit();
    }
}
