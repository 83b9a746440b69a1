package com.cydalio.project_procurement.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * The app's name for the tab pager of fixed fragments: the utility library's MainFragmentAdapter.
 */
public class MainFragmentAdapter extends com.cydalio.myutilslibrary.adapter.MainFragmentAdapter {

    public MainFragmentAdapter(@NonNull FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments);
    }
}
