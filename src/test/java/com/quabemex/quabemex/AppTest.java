/*
 * Checks the app's screens under Robolectric against the bundled data: the start screen, match
 * card labels and the live ticker, logo loading, clicks that open VideoPlayerActivity and trigger
 * ads, and server marks inside the player. Helpers build cards from a kick-off time, bind them
 * into the start screen's match list and read view texts; time-based checks move the main looper
 * forward with idle or idleFor.
 */
package com.quabemex.quabemex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.quabemex.quabemex.Adapter.ItemAdapter;
import com.quabemex.quabemex.Adapter.LiveAdapter;
import com.quabemex.quabemex.Models.LiveModel;
import com.quabemex.quabemex.Player.VideoPlayerActivity;
import com.startapp.sdk.adsbase.StartAppAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.File;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private static final long HOUR = 3600_000L;

    /**
     * Under a Japanese locale the labels still read LIVE, and the featured pager shows at most
     * five matches.
     */
    @Test
    @Config(qualifiers = "ja")
    public void mainScreenShowsCarouselMatchesAndChannels() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup featured = main.findViewById(R.id.featured);
        assertEquals("Arsenal", text(featured, R.id.team1));
        assertEquals("LIVE", text(featured, R.id.time));
        assertEquals(3, ((ViewGroup) main.findViewById(R.id.matches)).getChildCount());
        assertEquals("LIVE", text(((ViewGroup) main.findViewById(R.id.matches)).getChildAt(0), R.id.time));
        TextView shown = featured.findViewById(R.id.liveDuration);
        ((ViewPager) featured).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Once the pager has moved to page 1, text written here survives two more looper seconds,
        // so the first page's view no longer receives ticks.
        shown.setText("gone");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("gone", shown.getText().toString());
        // The TvFragment's RecyclerView is the container's first child.
        RecyclerView channels = (RecyclerView) ((ViewGroup) main.findViewById(R.id.tvContainer)).getChildAt(0);
        assertEquals("Sport Two", text(channels.getChildAt(1), R.id.tvName));
        LiveModel match = DataLoader.live(main).get(0);
        // Six copies of a match give a count of 5, so the carousel is capped at five pages.
        assertEquals(5, new LiveAdapter(main, Collections.nCopies(6, match)).getCount());
    }

    @Test
    public void matchCardShowsTodayTomorrowUpcomingAndTicksWhenLive() throws InterruptedException {
        long now = System.currentTimeMillis();
        // Kick-offs one hour ahead, 30 hours ahead, 72 hours ahead and one hour ago, formatted by
        // card() into date and time strings.
        LiveModel[] cards = {card(now + HOUR), card(now + 30 * HOUR), card(now + 72 * HOUR), card(now - HOUR)};
        RecyclerView list = bind(cards);
        // A match later today reads Today in orange; one 30 hours away reads Tomorrow and one 72
        // hours away Upcoming.
        assertEquals("Today", text(list.getChildAt(0), R.id.liveDuration));
        assertEquals(Color.parseColor("#FFA500"), ((TextView) list.getChildAt(0).findViewById(R.id.liveDuration)).getCurrentTextColor());
        assertEquals("Tomorrow", text(list.getChildAt(1), R.id.liveDuration));
        assertEquals("Upcoming", text(list.getChildAt(2), R.id.liveDuration));
        View live = list.getChildAt(3);
        // A match that has started hides its date and shows LIVE in the time field.
        assertEquals(View.GONE, live.findViewById(R.id.date).getVisibility());
        assertEquals("LIVE", text(live, R.id.time));
        shadowOf(Looper.getMainLooper()).idle();
        String elapsed = text(live, R.id.liveDuration);
        // card() keeps only minutes, so the kick-off is up to 59 s earlier than now minus one
        // hour; the pattern accepts 01:00:00 to 01:09:59 to allow for that and for test run time.
        assertTrue(elapsed, elapsed.matches("01:0\\d:\\d\\d"));
        // A real second passes and the looper runs a second of ticks before the text must differ.
        Thread.sleep(1100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNotEquals(elapsed, text(live, R.id.liveDuration));
        // Rebinding position 3 with a future match turns the same view to Upcoming, and two more
        // looper seconds don't bring the live ticker back to overwrite it.
        cards[3] = card(now + 72 * HOUR);
        ((RecyclerView.Adapter<?>) ReflectionHelpers.getField(list, "adapter")).notifyItemChanged(3);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("Upcoming", text(live, R.id.liveDuration));
    }

    @Test
    public void cardWithUnparsableDateStaysAsBound() {
        // An unparsable date and time are shown as given and the duration stays empty.
        View card = bind(new LiveModel("Cup", "A", "B", "", "", "soon", "later", "p")).getChildAt(0);
        assertEquals("soon", text(card, R.id.date));
        assertEquals("later", text(card, R.id.time));
        assertEquals("", text(card, R.id.liveDuration));
    }

    @Test
    public void logosShowPlaceholderThenCircleCropOrErrorDrawable() throws Exception {
        File png = File.createTempFile("logo", ".png");
        ImageIO.write(new BufferedImage(8, 4, BufferedImage.TYPE_INT_RGB), "png", png);
        View card = bind(new LiveModel("Cup", "A", "B", png.toURI().toString(), "https://quabemex.example/missing.png",
                "01/01/2030", "10:00 AM", "p")).getChildAt(0);
        ImageView loaded = card.findViewById(R.id.image1);
        ImageView missing = card.findViewById(R.id.image2);
        // While loading, the unreachable logo shows the placeholder.
        assertEquals(R.drawable.placeholderr, shadowOf(missing.getDrawable()).getCreatedFromResId());
        // Polls at most 200 times 25 ms, about 5 s, idling the main looper each round, until the
        // first logo holds a bitmap and the second shows the error drawable.
        for (int i = 0; i < 200 && !(loaded.getDrawable() instanceof BitmapDrawable
                && shadowOf(missing.getDrawable()).getCreatedFromResId() == R.drawable.errorr); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Bitmap circle = ((BitmapDrawable) loaded.getDrawable()).getBitmap();
        // The crop takes the shorter side, so 8 by 4 becomes 4 by 4.
        assertEquals(4, circle.getWidth());
        assertEquals(4, circle.getHeight());
        assertEquals(R.drawable.errorr, shadowOf(missing.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void matchOpensPlayerAndCarouselShowsAdEverySecondClick() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.matches)).getChildAt(1).performClick();
        // The second match in the list opens the player with its parent and source live.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("barcelona-sevilla", intent.getStringExtra("parent"));
        assertEquals("live", intent.getStringExtra("click_source"));

        ViewGroup featured = main.findViewById(R.id.featured);
        StartAppAd ad = ReflectionHelpers.getField(ReflectionHelpers.getField(featured, "adapter"), "interstitialAd");
        // The first carousel click leaves the ad ready; after the second it is no longer ready,
        // and that click still opens the player for the first match.
        featured.getChildAt(0).performClick();
        assertTrue(ad.isReady());
        featured.getChildAt(0).performClick();
        assertFalse(ad.isReady());
        assertEquals("arsenal-chelsea", shadowOf(main).getNextStartedActivity().getStringExtra("parent"));

        VideoPlayerActivity player = play(intent);
        ((ViewGroup) player.findViewById(R.id.relatedList)).getChildAt(2).performClick();
        // In the player, the third related match plays its first server.
        assertEquals("https://stream.quabemex.example/inter-roma/1.m3u8", shadowOf((VideoView) player.findViewById(R.id.videoView)).getVideoURIString());
    }

    @Test
    public void channelOpensPlayerWithoutTabsAndShowsRewardedAdEverySecondClick() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) ((ViewGroup) main.findViewById(R.id.tvContainer)).getChildAt(0)).getChildAt(0).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals("sport-one", intent.getStringExtra("parent"));
        assertEquals("hd", intent.getStringExtra("query"));
        assertEquals("tv", intent.getStringExtra("click_source"));
        // A channel click passes parent, query, source tv and hide_tabs true.
        assertTrue(intent.getBooleanExtra("hide_tabs", false));

        VideoPlayerActivity player = play(intent);
        // hide_tabs hides the tabs and, through showRelated(true), lists channels.
        assertEquals(View.GONE, player.findViewById(R.id.tabs).getVisibility());
        ViewGroup channels = player.findViewById(R.id.relatedList);
        assertEquals("Sport One", text(channels.getChildAt(0), R.id.tvName));
        Object adapter = ReflectionHelpers.getField(channels, "adapter");
        StartAppAd first = ReflectionHelpers.getField(adapter, "rewardedAd");
        // Clicking the second channel inside the player reloads the server list in place and
        // leaves the first rewarded ad ready.
        channels.getChildAt(1).performClick();
        assertTrue(first.isReady());
        assertEquals("SD 1", text(((ViewGroup) player.findViewById(R.id.serverList)).getChildAt(0), R.id.serverName));
        // The next click leaves that ad no longer ready, the adapter holds a new ready ad, and the
        // servers switch back to the first channel's list.
        channels.getChildAt(0).performClick();
        assertFalse(first.isReady());
        StartAppAd next = ReflectionHelpers.getField(adapter, "rewardedAd");
        assertNotSame(first, next);
        assertTrue(next.isReady());
        assertEquals("HD 2", text(((ViewGroup) player.findViewById(R.id.serverList)).getChildAt(1), R.id.serverName));
    }

    @Test
    public void playerMarksServersPlaysClickedOneAndClearsMarksOnReload() {
        VideoPlayerActivity player = play(new Intent().putExtra("parent", "arsenal-chelsea").putExtra("click_source", "live"));
        VideoView video = player.findViewById(R.id.videoView);
        ViewGroup servers = player.findViewById(R.id.serverList);
        // Row 0 is selected and shown red, the other gray; playback starts on server 1.
        assertEquals(Color.RED, ((TextView) servers.getChildAt(0)).getCurrentTextColor());
        assertEquals(Color.LTGRAY, ((TextView) servers.getChildAt(1)).getCurrentTextColor());
        assertEquals("https://stream.quabemex.example/arsenal-chelsea/1.m3u8", shadowOf(video).getVideoURIString());
        // Preparing marks the playing row 0 as working; the mark stays after row 1 is clicked.
        shadowOf(video).getOnPreparedListener().onPrepared(null);
        servers.getChildAt(1).performClick();
        assertEquals("https://stream.quabemex.example/arsenal-chelsea/2.m3u8", shadowOf(video).getVideoURIString());
        assertEquals(R.drawable.server_working, shadowOf(servers.getChildAt(0).getBackground()).getCreatedFromResId());
        // The error lands on row 1, now playing; clicking row 0 again then leaves row 1 failed
        // with white text and row 0 without a background.
        shadowOf(video).getOnErrorListener().onError(null, 1, 0);
        servers.getChildAt(0).performClick();
        assertEquals(R.drawable.server_failed, shadowOf(servers.getChildAt(1).getBackground()).getCreatedFromResId());
        assertEquals(null, servers.getChildAt(0).getBackground());
        assertEquals(Color.WHITE, ((TextView) servers.getChildAt(1)).getCurrentTextColor());

        servers.getChildAt(1).performClick();
        // Reloading the same key keeps the list but clears every mark, reselects row 0 and plays
        // server 1 again.
        player.loadNewVideo("arsenal-chelsea", "live");
        assertEquals(Color.RED, ((TextView) servers.getChildAt(0)).getCurrentTextColor());
        assertEquals(Color.LTGRAY, ((TextView) servers.getChildAt(1)).getCurrentTextColor());
        assertEquals(null, servers.getChildAt(1).getBackground());
        assertEquals("https://stream.quabemex.example/arsenal-chelsea/1.m3u8", shadowOf(video).getVideoURIString());

        // Related items start as matches, switch to channels with the TV tab and return to three
        // matches with the live tab.
        ViewGroup related = player.findViewById(R.id.relatedList);
        assertEquals("Arsenal", text(related.getChildAt(0), R.id.team1));
        player.findViewById(R.id.tabTv).performClick();
        assertEquals("Sport One", text(related.getChildAt(0), R.id.tvName));
        player.findViewById(R.id.tabLive).performClick();
        assertEquals(3, related.getChildCount());
    }

    private static VideoPlayerActivity play(Intent intent) {
        return Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup().get();
    }

    /**
     * Formats kickOff in English as date and time joined by a bar, then splits them into the two
     * strings the card reads.
     */
    private static LiveModel card(long kickOff) {
        String[] at = new SimpleDateFormat("dd/MM/yyyy|hh:mm a", Locale.ENGLISH).format(kickOff).split("\\|");
        return new LiveModel("Cup", "A", "B", "", "", at[0], at[1], "p");
    }

    /**
     * Starts a fresh MainActivity and swaps its match list adapter for one over the given models.
     */
    private static RecyclerView bind(LiveModel... models) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.matches);
        list.setAdapter(new ItemAdapter(main, Arrays.asList(models)));
        return list;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
