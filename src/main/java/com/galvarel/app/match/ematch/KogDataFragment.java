package com.galvarel.app.match.ematch;

import androidx.fragment.app.Fragment;

/**
 * The KOG data page of a match ("MATCH_INFO").
 */
public class KogDataFragment extends Fragment {
}
