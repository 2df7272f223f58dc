/*
 * Feeds a ViewPager with at most five LiveModel match cards and opens VideoPlayerActivity when a
 * card is tapped. Each card shows teams, logos, details and a status label computed from the match
 * date and time, as ItemAdapter does. instantiateItem builds each page view and uses it directly
 * as the page key. A StartApp interstitial is loaded once when the adapter is created, and a click
 * counter shared by all pages decides when to show it before navigating.
 */
package com.quabemex.quabemex.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.quabemex.quabemex.Models.LiveModel;
import com.quabemex.quabemex.Player.VideoPlayerActivity;
import com.quabemex.quabemex.R;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class LiveAdapter extends PagerAdapter {
    private Context context;
    private List<LiveModel> list;
    /**
     * Loaded once in the constructor and shown from the page click handler when ready.
     */
    private StartAppAd interstitialAd;
    /**
     * Counts taps across every page and is reset only when an ad is actually shown.
     */
    private int clickCounter = 0;
    private static final int CLICKS_BEFORE_AD = 2;

    public LiveAdapter(Context context, List<LiveModel> list) {
        this.context = context;
        this.list = list;
        loadInterstitialAd();
    }

    @Override
    public int getCount() {
        // Caps the page count at five: a list of 3 gives 3 pages, and a list of 8 gives only the
        // first 5.
        return Math.min(list.size(), 5);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key, so an identity comparison
        // matches a view to its page.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent because the view is added to the container by hand below.
        View view = inflater.inflate(R.layout.livezz2, null);

        LiveModel model = list.get(position);
        TextView details = view.findViewById(R.id.details);
        TextView team1 = view.findViewById(R.id.team1);
        TextView date = view.findViewById(R.id.date);
        TextView time = view.findViewById(R.id.time);
        TextView team2 = view.findViewById(R.id.team2);
        ImageView image1 = view.findViewById(R.id.image1);
        ImageView image2 = view.findViewById(R.id.image2);
        TextView liveDuration = view.findViewById(R.id.liveDuration);

        details.setText(model.getDetails());
        team1.setText(model.getTeam1());
        team2.setText(model.getTeam2());
        date.setText(model.getDate());
        time.setText(model.getTime());

        // Unlike ItemAdapter, the logos here are not circle-cropped.
        Glide.with(context).load(model.getImage1()).placeholder(R.drawable.placeholderr).error(R.drawable.errorr).into(image1);
        Glide.with(context).load(model.getImage2()).placeholder(R.drawable.placeholderr).error(R.drawable.errorr).into(image2);

        // Runs after the date and time texts are set, since the live branch hides and restyles
        // those views.
        checkEventStatus(model.getDate(), model.getTime(), liveDuration, date, time);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String videoParent = model.getParent();

                // With CLICKS_BEFORE_AD at 2, the ad is shown on the second tap if it is ready. If
                // it is not ready, the count keeps rising, and the first tap after the ad becomes
                // ready shows it.
                clickCounter++;
                if (clickCounter >= CLICKS_BEFORE_AD && interstitialAd.isReady()) {
                    interstitialAd.showAd();
                    clickCounter = 0;
                }

                // Uses the adapter's own context, not the tapped view's, to decide whether the
                // player is already in front.
                if (context instanceof VideoPlayerActivity) {
                    ((VideoPlayerActivity) context).loadNewVideo(videoParent, "live");
                } else {
                    Intent intent = new Intent(v.getContext(), VideoPlayerActivity.class);
                    intent.putExtra("parent", videoParent);
                    intent.putExtra("click_source", "live");
                    v.getContext().startActivity(intent);
                }
            }
        });

        // PagerAdapter requires the page to be added to the container here; destroyItem removes
        // the same view.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    private void loadInterstitialAd() {
        interstitialAd = new StartAppAd(context);
        // AUTOMATIC lets the SDK pick the ad type. Both listener callbacks are empty, so isReady
        // is the only sign that loading finished.
        interstitialAd.loadAd(StartAppAd.AdMode.AUTOMATIC, new AdEventListener() {
            @Override
            public void onReceiveAd(Ad ad) {

            }

            @Override
            public void onFailedToReceiveAd(Ad ad) {

            }
        });
    }

    /**
     * Applies the same status rules as ItemAdapter. Whole days from truncating division pick Today
     * (0), Tomorrow (1) or Upcoming (2 or more), and a gap of zero or less switches to the live
     * layout. An unparseable string leaves the bound texts unchanged.
     */
    private void checkEventStatus(String dateStr, String timeStr, TextView liveDuration, TextView dateView, TextView timeView) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.ENGLISH);
        try {
            long currentTimeMillis = System.currentTimeMillis();
            long matchTimeMillis = sdf.parse(dateStr + " " + timeStr).getTime();
            long diffInMillis = matchTimeMillis - currentTimeMillis;
            long daysUntilMatch = diffInMillis / (1000 * 60 * 60 * 24);

            if (diffInMillis > 0) {
                liveDuration.setVisibility(View.VISIBLE);
                dateView.setVisibility(View.VISIBLE);
                timeView.setVisibility(View.VISIBLE);
                if (daysUntilMatch == 0) {
                    liveDuration.setText("Today");
                    liveDuration.setTextColor(Color.parseColor("#FFA500"));
                    liveDuration.setTypeface(null, Typeface.BOLD);
                } else if (daysUntilMatch == 1) {
                    liveDuration.setText("Tomorrow");
                    liveDuration.setTextColor(Color.parseColor("#00FF00"));
                    liveDuration.setTypeface(null, Typeface.BOLD);
                } else if (daysUntilMatch > 1) {
                    liveDuration.setText("Upcoming");
                    liveDuration.setTextColor(Color.parseColor("#0000FF"));
                    liveDuration.setTypeface(null, Typeface.BOLD);
                }
            } else {
                liveDuration.setVisibility(View.VISIBLE);
                dateView.setVisibility(View.GONE);
                timeView.setVisibility(View.GONE);
                liveDuration.setTextColor(Color.WHITE);
                liveDuration.setTextSize(15);
                liveDuration.setPadding(15, 0, 15, 5);
                liveDuration.setAllCaps(true);

                trackMatchElapsedTime(dateStr, timeStr, liveDuration);

                timeView.setVisibility(View.VISIBLE);
                timeView.setText("LIVE");
                timeView.setTextColor(Color.WHITE);
                // The LIVE badge text here is 15sp, larger than the 10 used in ItemAdapter.
                timeView.setTextSize(15);
                timeView.setPadding(15, 0, 15, 5);
                timeView.setAllCaps(true);

                timeView.setBackground(createLiveBackground());
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    private GradientDrawable createLiveBackground() {
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.RECTANGLE);
        background.setCornerRadius(8);
        background.setColor(Color.RED);
        return background;
    }

    /**
     * Parses the start time once, then posts a Runnable that rewrites liveDuration with the
     * elapsed time and reposts itself every 1000 ms.
     */
    private void trackMatchElapsedTime(String dateStr, String timeStr, TextView liveDuration) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.ENGLISH);
        try {
            long matchTimeMillis = sdf.parse(dateStr + " " + timeStr).getTime();
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    long currentTimeMillis = System.currentTimeMillis();
                    long elapsedTimeMillis = currentTimeMillis - matchTimeMillis;
                    // For example, 7,384,000 ms elapsed gives hours 2, minutes 3 and seconds 4,
                    // shown as 02:03:04. Hours do not wrap past 24.
                    long hours = elapsedTimeMillis / (1000 * 60 * 60);
                    long minutes = (elapsedTimeMillis % (1000 * 60 * 60)) / (1000 * 60);
                    long seconds = (elapsedTimeMillis % (1000 * 60)) / 1000;
                    String elapsedTimeStr = String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds);

                    liveDuration.setText(elapsedTimeStr);
                    liveDuration.setTextColor(Color.RED);
                    liveDuration.postDelayed(this, 1000);
                }
            };
            liveDuration.post(runnable);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
}
