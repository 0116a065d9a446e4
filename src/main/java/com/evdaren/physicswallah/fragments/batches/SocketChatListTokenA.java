/*
 * Gson type token that captures the generic type ArrayList of SocketChatResponse for JSON lists.
 */
package com.evdaren.physicswallah.fragments.batches;

import com.google.gson.reflect.TypeToken;
import com.evdaren.network.models.SocketChatResponse;

import java.util.ArrayList;

public class SocketChatListTokenA extends TypeToken<ArrayList<SocketChatResponse>> {
}
