package com.evdaren.physicswallah.interfaces;

import com.evdaren.physicswallah.model.YTQualityData;

/**
 * Passes the selected YTQualityData entry back to the implementer.
 */
public interface YTQualitySelectInterface {
    void onSelected(YTQualityData data);
}
