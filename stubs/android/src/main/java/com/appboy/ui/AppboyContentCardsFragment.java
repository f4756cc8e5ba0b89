// Stand-in for the Appboy SDK, the earlier name of Braze (no registry serves it): an empty content cards list.
package com.appboy.ui;

import androidx.fragment.app.Fragment;

public class AppboyContentCardsFragment extends Fragment {
}
