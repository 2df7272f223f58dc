/*
 * Binds a list of LiveModel match entries into RecyclerView rows and opens VideoPlayerActivity
 * when a row is tapped. Each row shows both teams, their circle-cropped logos, the details and a
 * status label. onBindViewHolder fills the row, then checkEventStatus parses the entry's date and
 * time. An upcoming match is labelled by how many whole days remain; a started match switches the
 * row to a live look and hands off to trackMatchElapsedTime for a clock that updates once per
 * second. The clock's Runnable is stored as the liveDuration view's tag so that a later bind of
 * the same recycled holder can cancel it first.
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

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.quabemex.quabemex.Models.LiveModel;
import com.quabemex.quabemex.Player.VideoPlayerActivity;
import com.quabemex.quabemex.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.MyHolder> {
    Context context;
    /**
     * Entries are read by position, and the adapter holds the caller's list reference, so later
     * changes to it show only after RecyclerView is notified.
     */
    List<LiveModel> list;

    public ItemAdapter(Context context, List<LiveModel> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ItemAdapter.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against parent with attachToRoot false, so it gets the parent's
        // layout params while RecyclerView adds it itself.
        View view = LayoutInflater.from(this.context).inflate(R.layout.livezz, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        final LiveModel model = this.list.get(position);
        holder.details.setText(model.getDetails());
        holder.team1.setText(model.getTeam1());
        holder.team2.setText(model.getTeam2());
        // The placeholder shows while a logo loads and the error drawable if loading fails; the
        // same options serve both logos.
        RequestOptions options = new RequestOptions().placeholder(R.drawable.placeholderr).error(R.drawable.errorr);
        // apply the bitmap transformation to both team images
        RequestOptions requestOptions = options.transform(new CircleCrop());

        Glide.with(this.context).load(model.getImage1()).apply(requestOptions).into(holder.image1);
        Glide.with(this.context).load(model.getImage2()).apply(requestOptions).into(holder.image2);
        holder.date.setText(model.getDate());
        holder.time.setText(model.getTime());
        // Cancels any elapsed-time clock left on this recycled view by an earlier bind. Without
        // it, a view rebound to an upcoming match would keep being overwritten by the old match's
        // ticking time. The tag is set only in trackMatchElapsedTime.
        holder.liveDuration.removeCallbacks((Runnable) holder.liveDuration.getTag());
        // Runs after the date and time texts are set, because the live branch hides and restyles
        // those same views.
        checkEventStatus(model.getDate(), model.getTime(), holder.liveDuration, holder.date, holder.time);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String videoParent = model.getParent();
                // When the row is shown inside the player itself, the current activity swaps the
                // video instead of stacking a new player on top.
                if (v.getContext() instanceof VideoPlayerActivity) {
                    ((VideoPlayerActivity) v.getContext()).loadNewVideo(videoParent, "live");
                } else {
                    // The player gets the entry's parent key and the source tag live as extras.
                    Intent intent = new Intent(v.getContext(), VideoPlayerActivity.class);
                    intent.putExtra("parent", videoParent);
                    intent.putExtra("click_source", "live");
                    v.getContext().startActivity(intent);
                }
            }
        });
    }

    /**
     * Chooses the display from the gap between the parsed match start and now. A positive gap
     * becomes whole days by truncating division: 10 hours left gives 0 (Today), 30 hours gives 1
     * (Tomorrow) and 50 hours gives 2 (Upcoming). A gap of zero or less counts as started and gets
     * the live layout.
     */
    private void checkEventStatus(String dateStr, String timeStr, TextView liveDuration, TextView dateView, TextView timeView) {
        // Expects day/month/year followed by a 12-hour time with an AM or PM marker. The English
        // locale keeps that marker parseable whatever the device language, and the result is read
        // in the device's default time zone.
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
                // For a started match, the date view is hidden, timeView is reused as a red LIVE
                // badge, and liveDuration shows the running clock.
                liveDuration.setVisibility(View.VISIBLE);
                dateView.setVisibility(View.GONE);
                timeView.setVisibility(View.GONE);
                liveDuration.setTextColor(Color.WHITE);
                liveDuration.setTextSize(15);
                liveDuration.setPadding(15, 0, 15, 5);
                liveDuration.setAllCaps(true);
                // The clock writes only to liveDuration, so starting it before timeView is
                // restyled does not affect the badge.
                trackMatchElapsedTime(dateStr, timeStr, liveDuration);
                timeView.setVisibility(View.VISIBLE);
                timeView.setText("LIVE");
                timeView.setTextColor(Color.WHITE);
                timeView.setTextSize(10);
                timeView.setPadding(15, 0, 15, 5);
                timeView.setAllCaps(true);
                timeView.setBackground(createLiveBackground());
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a red rectangle with corners rounded by 8 pixels, a new one for each live badge.
     */
    private GradientDrawable createLiveBackground() {
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.RECTANGLE);
        background.setCornerRadius(8);
        background.setColor(Color.RED);
        return background;
    }

    /**
     * Parses the start time once, then posts a Runnable that recomputes the elapsed time on each
     * run and reposts itself one second later. The text keeps ticking until that callback is
     * removed from the view.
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
                    // Splits elapsed milliseconds into hours, minutes and seconds: 3,723,000 ms
                    // gives 1, 2 and 3, shown as 01:02:03. Hours do not wrap, so 25 hours shows as
                    // 25:00:00.
                    long hours = elapsedTimeMillis / (1000 * 60 * 60);
                    long minutes = (elapsedTimeMillis % (1000 * 60 * 60)) / (1000 * 60);
                    long seconds = (elapsedTimeMillis % (1000 * 60)) / 1000;
                    String elapsedTimeStr = String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds);
                    liveDuration.setText(elapsedTimeStr);
                    liveDuration.setTextColor(Color.RED);
                    liveDuration.postDelayed(this, 1000);
                }
            };
            // Stored so that onBindViewHolder can remove this exact Runnable when the holder is
            // rebound.
            liveDuration.setTag(runnable);
            liveDuration.post(runnable);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }

    /**
     * Looks up the row's child views once per inflated row, so binding repeats no findViewById
     * calls.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        TextView date;
        TextView details;
        ImageView image1;
        ImageView image2;
        TextView liveDuration;
        TextView team1;
        TextView team2;
        TextView time;

        public MyHolder(View itemView) {
            super(itemView);
            this.details = itemView.findViewById(R.id.details);
            this.image1 = itemView.findViewById(R.id.image1);
            this.team1 = itemView.findViewById(R.id.team1);
            this.date = itemView.findViewById(R.id.date);
            this.time = itemView.findViewById(R.id.time);
            this.team2 = itemView.findViewById(R.id.team2);
            this.image2 = itemView.findViewById(R.id.image2);
            this.liveDuration = itemView.findViewById(R.id.liveDuration);
        }
    }
}
