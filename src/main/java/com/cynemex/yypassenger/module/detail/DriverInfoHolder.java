/*
 * Looks up the two TextViews once in the constructor, then fills them from a DriverInfo on each
 * setDriverInfo call, so the card can be refreshed without new lookups.
 */
package com.cynemex.yypassenger.module.detail;

import android.view.View;
import android.widget.TextView;

import com.cynemex.yypassenger.R;
import com.cynemex.yypassenger.module.vo.DriverInfo;

/**
 * The driver card of a trip detail panel (ll_detail_driver_info): the driver's name and car number.
 * The card's call icon belongs to the panel that holds the card.
 */
public class DriverInfoHolder {

    private final TextView tvName;
    private final TextView tvCarNo;

    public DriverInfoHolder(View rootView) {
        tvName = rootView.findViewById(R.id.tv_driver_info_name);
        tvCarNo = rootView.findViewById(R.id.tv_driver_info_car_no);
    }

    public void setDriverInfo(DriverInfo driverInfo) {
        // Both ids must exist under rootView; otherwise findViewById gives null and setText throws
        // a NullPointerException.
        tvName.setText(driverInfo.getName());
        tvCarNo.setText(driverInfo.getCarNo());
    }
}
