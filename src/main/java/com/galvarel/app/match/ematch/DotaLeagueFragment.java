package com.galvarel.app.match.ematch;

import androidx.fragment.app.Fragment;

/**
 * The DOTA2 league page of a match ("MATCH_INFO").
 */
public class DotaLeagueFragment extends Fragment {
}
