/*
 * Exposes the state a player screen holds, such as the extraction response, player model, batch or
 * course credentials and deep-link data, along with its UI flags. It also lets fragments register
 * fragment and action callbacks with the screen so that each side can call the other. The screen
 * can hand back the registered fragment callback through getBaseFragmentInterface.
 */
package com.evdaren.physicswallah.player.listener;

import com.evdaren.network.models.DeepLinkVideoData;
import com.evdaren.network.models.PlayerModel;
import com.evdaren.physicswallah.model.BatchCredential;
import com.evdaren.physicswallah.model.CourseCredential;
import com.evdaren.player.ExtractionResponse;

public interface BasePlayerInterface {

    ExtractionResponse getExtractionResponse();

    PlayerModel getPlayerModel();

    boolean isShowComments();

    boolean isActivityPaused();

    BatchCredential getBatchCredential();

    CourseCredential getCourseCredential();

    DeepLinkVideoData getDeepLinkVideoData();

    boolean showDownload();

    void hideProgressBar();

    void setBottomSheetVisibility(int visibility);

    boolean isInFullScreen();

    void setInterface(BaseFragmentInterface fragmentInterface);

    void setActionInterface(ActionInterface actionInterface);

    boolean isPermissionGranted();

    boolean isShareAble();

    void actionFragmentVisibility(int visibility);

    BaseFragmentInterface getBaseFragmentInterface();
}
