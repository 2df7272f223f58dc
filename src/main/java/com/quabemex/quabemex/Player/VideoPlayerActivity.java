/*
 * Plays a match or channel stream beside its server list and related items. onCreate wires the
 * VideoView listeners, reads the intent extras and calls loadNewVideo, which resolves the servers
 * key, rebuilds the server list only when the key changes and plays row 0 through playServer.
 * playingPosition, set there, tells the prepared and error listeners which row to mark.
 */
package com.quabemex.quabemex.Player;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.quabemex.quabemex.Adapter.ItemAdapter;
import com.quabemex.quabemex.Adapter.ServerAdapter;
import com.quabemex.quabemex.Adapter.TvAdapter;
import com.quabemex.quabemex.DataLoader;
import com.quabemex.quabemex.Models.ServerLink;
import com.quabemex.quabemex.R;

import java.util.List;

public class VideoPlayerActivity extends Activity {
    private VideoView videoView;
    private RecyclerView serverList;
    private RecyclerView relatedList;
    private ServerAdapter serverAdapter;
    private List<ServerLink> servers;
    private String videoKey;
    private int playingPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);
        videoView = findViewById(R.id.videoView);
        serverList = findViewById(R.id.serverList);
        relatedList = findViewById(R.id.relatedList);
        // serverAdapter is read only when a callback fires, by which time loadNewVideo at the end
        // of onCreate has set it.
        videoView.setOnPreparedListener(player -> serverAdapter.updateServerStatus(playingPosition, true));
        videoView.setOnErrorListener((player, what, extra) -> {
            serverAdapter.updateServerStatus(playingPosition, false);
            // Returning true reports the error as handled, so VideoView shows no error dialog of
            // its own.
            return true;
        });
        findViewById(R.id.tabLive).setOnClickListener(v -> showRelated(false));
        findViewById(R.id.tabTv).setOnClickListener(v -> showRelated(true));
        Intent intent = getIntent();
        boolean hideTabs = intent.getBooleanExtra("hide_tabs", false);
        findViewById(R.id.tabs).setVisibility(hideTabs ? View.GONE : View.VISIBLE);
        showRelated(hideTabs);
        loadNewVideo(intent.getStringExtra("parent"), intent.getStringExtra("click_source"), intent.getStringExtra("query"));
    }

    public void loadNewVideo(String parent, String clickSource) {
        loadNewVideo(parent, clickSource, null);
    }

    public void loadNewVideo(String parent, String clickSource, String query) {
        // A channel key joins parent and query: source tv, parent sport-one and query hd give
        // sport-one/hd; any other source uses parent alone.
        String key = "tv".equals(clickSource) ? parent + "/" + query : parent;
        // Same key: the loaded list and adapter are kept, and only the marks are cleared and row 0
        // reselected.
        if (key.equals(videoKey)) {
            serverAdapter.resetServerStatuses();
            serverAdapter.setSelectedPosition(0);
        } else {
            videoKey = key;
            servers = DataLoader.servers(this, key);
            serverAdapter = new ServerAdapter(servers, this::playServer);
            serverList.setAdapter(serverAdapter);
        }
        // servers must hold at least one link or get(0) throws.
        playServer(servers.get(0));
    }

    private void showRelated(boolean channels) {
        relatedList.setAdapter(channels ? new TvAdapter(this, DataLoader.tv(this)) : new ItemAdapter(this, DataLoader.live(this)));
    }

    private void playServer(ServerLink serverLink) {
        // ServerLink has no equals, so indexOf matches by identity and gives -1 for a link not in
        // servers; it is set before playback so the listeners mark the right row.
        playingPosition = servers.indexOf(serverLink);
        videoView.setVideoURI(Uri.parse(serverLink.getUrl()));
        videoView.start();
    }
}
