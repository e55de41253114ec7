package com.galvarel.app.match.ematch;

import androidx.fragment.app.Fragment;

/**
 * The odds page of an e-sports match ("MATCH_INFO").
 */
public class EmatchOddsFragment extends Fragment {
}
