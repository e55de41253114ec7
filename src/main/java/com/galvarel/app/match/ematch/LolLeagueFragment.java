package com.galvarel.app.match.ematch;

import androidx.fragment.app.Fragment;

/**
 * The LOL league page of a match ("MATCH_INFO").
 */
public class LolLeagueFragment extends Fragment {
}
