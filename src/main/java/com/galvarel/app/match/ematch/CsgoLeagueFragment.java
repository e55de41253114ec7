package com.galvarel.app.match.ematch;

import androidx.fragment.app.Fragment;

/**
 * The CS:GO league page of a match ("MATCH_INFO").
 */
public class CsgoLeagueFragment extends Fragment {
}
