package com.brarevex.gcool.ui.settings.plate_setting;

import android.view.MenuItem;

/**
 * Plate settings under the V2 name that OtherFragment checks for. It is PlateSettingFragment (the
 * full plate list, add and edit), plus the handling OtherFragment leaves to it: OtherFragment
 * forwards every menu item to this class, home included, so home is handled here as a back press.
 */
public class PlateSettingV2Fragment extends PlateSettingFragment {

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            getActivity().onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
