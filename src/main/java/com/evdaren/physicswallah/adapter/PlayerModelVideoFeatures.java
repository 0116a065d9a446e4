/*
 * Adapts a single PlayerModel to the VideosFeatures contract: the player model getter returns it
 * unchanged, while both credential getters return null and the position getter returns 0.
 */
package com.evdaren.physicswallah.adapter;

import com.evdaren.network.models.PlayerModel;
import com.evdaren.physicswallah.model.BatchCredential;
import com.evdaren.physicswallah.model.CourseCredential;
import com.evdaren.physicswallah.player.utils.VideosFeatures;

import org.jetbrains.annotations.Nullable;

public class PlayerModelVideoFeatures extends VideosFeatures {

    public final PlayerModel playerModel;

    public PlayerModelVideoFeatures(PersonalAssistantAdapter.AdminChatViewHolder adminChatViewHolder, PlayerModel playerModel){
        this.playerModel = playerModel;
    }

    @Nullable
    @Override
    public PlayerModel getPlayerModel() {
        return playerModel;
    }

    @Nullable
    @Override
    public BatchCredential getBatchCredential() {
        return null;
    }

    @Nullable
    @Override
    public CourseCredential getCourseCredential() {
        return null;
    }

    /**
     * Fixed at 0 whatever item or view holder the object was created for, so callers reading a
     * position always see the first slot.
     */
    @Override
    public int getAdapterPosition() {
        return 0;
    }
}
