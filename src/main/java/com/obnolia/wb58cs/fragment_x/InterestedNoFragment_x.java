/*
 * Fragment with no state or logic that only inflates its fixed layout without attaching it to the
 * container, since the fragment manager adds the returned view itself.
 */
package com.obnolia.wb58cs.fragment_x;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.solrorex.liveyet.R;

public class InterestedNoFragment_x extends Fragment {

    public InterestedNoFragment_x() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return getLayoutInflater().inflate(R.layout.fragment_interested_no_x, container, false);
    }
}
