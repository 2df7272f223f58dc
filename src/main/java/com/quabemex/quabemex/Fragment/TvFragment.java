/*
 * Supplies the channel screen: the inflated layout root is itself the RecyclerView, filled with a
 * TvAdapter over the tv entries of the bundled data.
 */
package com.quabemex.quabemex.Fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quabemex.quabemex.Adapter.TvAdapter;
import com.quabemex.quabemex.DataLoader;
import com.quabemex.quabemex.R;

public class TvFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout root must be a RecyclerView or this cast fails; false leaves attaching the
        // view to the fragment manager.
        RecyclerView tvList = (RecyclerView) inflater.inflate(R.layout.fragment_tv, container, false);
        tvList.setAdapter(new TvAdapter(getActivity(), DataLoader.tv(getActivity())));
        return tvList;
    }
}
