/*
 * Lists TV channels as image-and-name rows and opens VideoPlayerActivity for the tapped channel,
 * passing its parent key and query. A click counter shared by all rows gates a StartApp
 * rewarded-video ad. The ad is shown on the second qualifying tap when loaded, and is then
 * replaced by a freshly loaded one.
 */
package com.quabemex.quabemex.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quabemex.quabemex.Fragment.TvFragment;
import com.quabemex.quabemex.Models.TvModel;
import com.quabemex.quabemex.Player.VideoPlayerActivity;
import com.quabemex.quabemex.R;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import java.util.List;

public class TvAdapter extends RecyclerView.Adapter<TvAdapter.TvViewHolder> {
    private static final int CLICKS_BEFORE_AD = 2;
    /**
     * Counts taps since the last ad was shown; with the threshold at 2, each second tap can show
     * an ad while one is ready.
     */
    private int clickCounter = 0;
    Context context;
    List<TvModel> list;
    private StartAppAd rewardedAd;
    private TvFragment fragment;

    public TvAdapter(Context context, List<TvModel> list) {
        this.fragment = fragment;
        this.context = context;
        this.list = list;
        // The first ad starts loading as soon as the adapter is built.
        loadRewardedAd();
    }

    public static class TvViewHolder extends RecyclerView.ViewHolder {
        ImageView tvImage;
        TextView tvName;

        public TvViewHolder(View itemView) {
            super(itemView);
            this.tvImage = itemView.findViewById(R.id.tvImage);
            this.tvName = itemView.findViewById(R.id.tvName);
            // Selecting the name view lets a marquee-ellipsized TextView scroll, if the layout
            // sets that mode.
            this.tvName.setSelected(true);
        }
    }

    @Override
    public TvViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.tv_zz, parent, false);
        return new TvViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TvViewHolder holder, int position) {
        TvModel model = this.list.get(position);
        holder.tvName.setText(model.getTvName());
        // The placeholder drawable also serves as the error image.
        Glide.with(this.context).load(model.getTvImage()).apply(new RequestOptions().placeholder(R.drawable.placeholderr).error(R.drawable.placeholderr)).into(holder.tvImage);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String videoParent = model.getParent();
                String videoQuery = model.getQuery();
                clickCounter++;
                // If no ad is ready, the counter is not reset, so the next tap with a loaded ad
                // shows it.
                if (clickCounter >= CLICKS_BEFORE_AD && rewardedAd != null && rewardedAd.isReady()) {
                    rewardedAd.showAd(new AdDisplayListener() {
                        @Override
                        public void adHidden(Ad ad) {

                        }

                        @Override
                        public void adDisplayed(Ad ad) {

                        }

                        @Override
                        public void adClicked(Ad ad) {

                        }

                        @Override
                        public void adNotDisplayed(Ad ad) {

                        }
                    });
                    clickCounter = 0;
                    // Creates and loads a new StartAppAd for the next showing.
                    loadRewardedAd();
                }
                // The TV path passes the channel's query as well as its parent key.
                if (context instanceof VideoPlayerActivity) {
                    ((VideoPlayerActivity) context).loadNewVideo(videoParent, "tv", videoQuery);
                } else {
                    Intent intent = new Intent(v.getContext(), VideoPlayerActivity.class);
                    intent.putExtra("parent", videoParent);
                    intent.putExtra("query", videoQuery);
                    intent.putExtra("click_source", "tv");
                    // Only this TV path sends hide_tabs, and always as true.
                    intent.putExtra("hide_tabs", true);
                    v.getContext().startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }

    /**
     * Replaces the rewardedAd field with a new instance on each call. Both listeners are empty, so
     * isReady is the only sign of a completed load.
     */
    private void loadRewardedAd() {
        rewardedAd = new StartAppAd(context);
        rewardedAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new AdEventListener() {
            @Override
            public void onReceiveAd(Ad ad) {
                // Ad loaded successfully
            }

            @Override
            public void onFailedToReceiveAd(Ad ad) {
                // Ad failed to load
            }
        });
    }
}
