package com.ht.money.base;

import androidx.fragment.app.Fragment;

/**
 * Base of the tab fragments shown by MainActivity.
 */
public class BaseFragment extends Fragment {
}
