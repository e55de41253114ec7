package com.galvarel.app.match.ematch;

import androidx.fragment.app.Fragment;

/**
 * The KOG league page of a match ("MATCH_INFO").
 */
public class KogLeagueFragment extends Fragment {
}
