/*
 * Gson type token carrying the generic type ArrayList of SocketChatResponse for deserialization.
 */
package com.evdaren.physicswallah.fragments.batches;

import com.google.gson.reflect.TypeToken;
import com.evdaren.network.models.SocketChatResponse;

import java.util.ArrayList;

public class SocketChatListTokenD extends TypeToken<ArrayList<SocketChatResponse>> {
}
