/*
 * Turns the bundled JSON asset into model lists. Each public method reads and parses the whole
 * file again through data(), picks one array and maps every element through list() with a
 * constructor lambda. A string field absent from an element becomes an empty string through
 * optString.
 */
package com.quabemex.quabemex;

import android.content.Context;

import com.quabemex.quabemex.Models.LiveModel;
import com.quabemex.quabemex.Models.ServerLink;
import com.quabemex.quabemex.Models.TvModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.function.Function;

/** Reads the matches, channels and servers bundled in assets/data.json. */
public final class DataLoader {
    private DataLoader() {
    }

    public static List<LiveModel> live(Context context) {
        return list(data(context).optJSONArray("live"), o -> new LiveModel(o.optString("details"), o.optString("team1"),
                o.optString("team2"), o.optString("image1"), o.optString("image2"), o.optString("date"), o.optString("time"),
                o.optString("parent")));
    }

    public static List<TvModel> tv(Context context) {
        return list(data(context).optJSONArray("tv"), o -> new TvModel(o.optString("tvName"), o.optString("tvImage"),
                o.optString("parent"), o.optString("query")));
    }

    public static List<ServerLink> servers(Context context, String key) {
        // Both the servers object and the array under key must exist; otherwise optJSONObject or
        // optJSONArray returns null and the call fails with NullPointerException.
        return list(data(context).optJSONObject("servers").optJSONArray(key),
                o -> new ServerLink(o.optString("serverName"), o.optString("url")));
    }

    /**
     * Keeps the array's order; an element that is not an object reaches the mapper as null.
     */
    private static <T> List<T> list(JSONArray array, Function<JSONObject, T> item) {
        List<T> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            list.add(item.apply(array.optJSONObject(i)));
        }
        return list;
    }

    private static JSONObject data(Context context) {
        try (InputStream in = context.getAssets().open("data.json")) {
            // The \A delimiter matches only at the start of input, so next() returns the whole
            // file as one token; an empty file makes it throw NoSuchElementException.
            return new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("assets/data.json can't be read", e);
        }
    }
}
