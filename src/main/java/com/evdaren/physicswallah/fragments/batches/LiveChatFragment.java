/*
 * Runs a live chat for one conversation over a socket.io connection. onCreate builds a
 * websocket-only socket, registers connection and per-conversation event listeners, and joins the
 * class through the shared BatchViewModel. onDestroy removes those listeners, disconnects and
 * leaves the class. Every socket event is handed to the UI thread as a runnable that carries this
 * fragment, and conversation events also carry the event args and an integer code. onViewCreated
 * builds the message list, loads page 1 of the history and wires click, scroll and touch handling,
 * which together decide whether the list auto-scrolls or shows the jump-to-bottom button.
 */
package com.evdaren.physicswallah.fragments.batches;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.evdaren.network.response.ChatData;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.adapter.LiveChatAdapter2;
import com.evdaren.physicswallah.fragments.BaseFragment;
import com.evdaren.physicswallah.model.BatchCredential;
import com.evdaren.physicswallah.player.listener.BasePlayerInterface;
import com.evdaren.physicswallah.viewmodel.BatchViewModel;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;

import unnamed.ClickDispatcher;
import unnamed.ClickHandler;
import unnamed.ConnectErrorRunnable;
import unnamed.ConnectedRunnable;
import unnamed.DisconnectRunnable;
import unnamed.DispatchRunnable;
import unnamed.ObserverCallback;
import unnamed.ResponseObserver;
import unnamed.SmoothLinearLayoutManager;
import unnamed.SwitchClickListener;
import unnamed.ViewClickListener;

/**
 * Live chat for one conversation over a socket.io connection. Listeners are registered in onCreate
 * and removed in onDestroy, and the views only exist between onCreateView and onDestroyView.
 */
@SuppressLint("all")
public class LiveChatFragment extends BaseFragment {

    /**
     * ButterKnife fills these fields in onCreateView through LiveChatFragment_ViewBinding, so they
     * are usable only while the view exists.
     */
    @BindView(R.id.chat_progress_bar)
    public ProgressBar progressBar;

    @BindView(R.id.errorLayout_ll)
    public LinearLayout errorLayout;

    @BindView(R.id.error_message)
    public TextView errorMessage;

    @BindView(R.id.retry_btn)
    public MaterialButton retryBtn;

    @BindView(R.id.live_chat_rcv)
    public RecyclerView liveChatRcv;

    @BindView(R.id.send)
    public MaterialButton sendMessageBtn;

    @BindView(R.id.sendLayout)
    public RelativeLayout sendLayout;

    @BindView(R.id.message)
    public EditText messageEdt;

    @BindView(R.id.live_chat_layout_rv)
    public RelativeLayout liveChatLayout;

    @BindView(R.id.sending_tv)
    public TextView sendingLayout;

    @BindView(R.id.moveToBottom_iv)
    public ImageView moveToBottom;

    @BindView(R.id.close_iv)
    public ImageView closeChat;

    public static final int DEFAULT_POSITION = 0;

    /**
     * conversationId names every per-conversation socket event and is sent to joinClass and
     * leaveClass; leaveClassId is passed to leaveClass in onDestroy.
     */
    public String conversationId, leaveClassId;
    public String lastChatId = "0";

    /**
     * Null if the URI in onCreate fails to parse, and set back to null in onDestroy; connectSocket
     * and onViewCreated check for null before using it.
     */
    public Socket socket;

    /**
     * The adapter holds this same list object, so it has to be changed in place and followed by a
     * notify call for the list to update.
     */
    public ArrayList<ChatData> chatMessages;
    /**
     * onViewCreated creates queuedMessages and pendingMessages anew for each view; the retry timer
     * reads pendingMessages, so it can only run after onViewCreated.
     */
    public ArrayList<String> queuedMessages, failedMessages, pendingMessages;

    public LiveChatAdapter2 chatAdapter;

    public BatchViewModel batchViewModel;

    /**
     * The host activity, cast in onAttach; a host that does not implement BasePlayerInterface
     * fails there with a ClassCastException.
     */
    public BasePlayerInterface playerInterface;

    public Boolean isSending = false, isChatFocused = false;

    public Boolean shouldReconnect = Boolean.TRUE;

    /**
     * At most one timer is live: startRetryTimer cancels the previous one, and onDestroy cancels
     * and clears it.
     */
    public CountDownTimer retryTimer = null;

    public FragmentActivity activity;

    /**
     * conversationId is stored in a field, so it is set before onCreate uses it to build the event
     * names.
     */
    public static LiveChatFragment newInstance(String conversationId) {
        LiveChatFragment fragment = new LiveChatFragment();
        fragment.conversationId = conversationId;
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        playerInterface = (BasePlayerInterface) context;
    }

    /**
     * Updated only on downward scrolls; loadThreshold is the distance, in items, from the end that
     * counts as "at the bottom".
     */
    public int visibleItemCount = 0, totalItemCount = 0, firstVisiblePosition = 0, loadThreshold = 15;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reset on every create, because the same instance can be created again.
        shouldReconnect = true;
        batchViewModel = new ViewModelProvider(requireActivity()).get(BatchViewModel.class);
        // Reconnection is on, and with websocket as the only transport and upgrade off, the client
        // never falls back to HTTP polling.
        IO.Options options = new IO.Options();
        options.reconnection = true;
        options.upgrade = false;
        options.transports = new String[]{"websocket"};
        try {
            // Only builds the socket; connecting happens later through connectSocket. If the URI
            // fails to parse, no listeners are registered and socket stays null.
            socket = IO.socket(new URI(getString(R.string.chat_socket_url)), options);

            socket.on("connect", onConnectListener);

            socket.on("disconnect", onDisconnectListener);

            socket.on("connect_error", onConnectErrorListener);

            // A timeout is handled the same way as a connection error.
            socket.on("connect_timeout", onConnectErrorListener);

            // Event names are built from conversationId, for example "conversation_42_chat_added"
            // for id "42". They must match the off calls in onDestroy exactly, or those
            // listeners stay registered.
            socket.on("conversation_" + conversationId + "_chat_added", onChatAddedListener);
            socket.on("conversation_" + conversationId + "_live_users", onLiveUsersListener);
            socket.on("conversation_" + conversationId + "_unblock", onUnblockListener);
            socket.on("conversation_" + conversationId + "_block", onBlockListener);
            socket.on("conversation_" + conversationId + "_chat_delete", onChatDeleteListener);
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }

        // With no credential the class is not joined, although the socket listeners are already in
        // place.
        BatchCredential batchCredential = playerInterface.getBatchCredential();
        if (batchCredential == null) return;

        // Observed with the activity as lifecycle owner, so the observer's lifetime follows the
        // activity and not this fragment.
        batchViewModel.joinClass(conversationId, batchCredential.getBatchId(), batchCredential.getBatchSubjectId(), batchCredential.getScheduleId())
                .observe(requireActivity(), new ResponseObserver(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Captured here because the socket listeners and onViewCreated post UI work through this
        // activity.
        activity = requireActivity();
        View view = inflater.inflate(R.layout.fragment_live_chat, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Does nothing if socket creation failed or after onDestroy has cleared the socket.
     */
    public final void connectSocket() {
        if (socket != null) {
            socket.connect();
        }
    }

    /**
     * Socket callbacks arrive off the main thread, so each listener posts to the UI thread. The
     * codes passed to DispatchRunnable are 4 for chat added, 5 for live users, 6 for unblock, 7
     * for block and 8 for chat delete.
     */
    public Emitter.Listener onConnectListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            activity.runOnUiThread(new ConnectedRunnable(LiveChatFragment.this));
        }
    };
    public Emitter.Listener onLiveUsersListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            activity.runOnUiThread(new DispatchRunnable(LiveChatFragment.this, args, 5));
        }
    };
    public Emitter.Listener onUnblockListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            activity.runOnUiThread(new DispatchRunnable(LiveChatFragment.this, args, 6));
        }
    };
    public Emitter.Listener onBlockListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            activity.runOnUiThread(new DispatchRunnable(LiveChatFragment.this, args, 7));
        }
    };
    public Emitter.Listener onChatDeleteListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            activity.runOnUiThread(new DispatchRunnable(LiveChatFragment.this, args, 8));
        }
    };
    public Emitter.Listener onDisconnectListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            activity.runOnUiThread(new DisconnectRunnable(LiveChatFragment.this));
        }
    };
    public Emitter.Listener onConnectErrorListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            activity.runOnUiThread(new ConnectErrorRunnable(LiveChatFragment.this));
        }
    };
    public Emitter.Listener onChatAddedListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            activity.runOnUiThread(new DispatchRunnable(LiveChatFragment.this, args, 4));
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer is cancelled first, so that its onFinish can no longer start a new timer after
        // destruction.
        if (retryTimer != null) {
            retryTimer.cancel();
            retryTimer = null;
        }
        if (socket != null) {
            // The conversation listeners are removed before disconnecting, and the connection
            // listeners after; both use the same names and listener instances as the on calls.
            socket.off("conversation_" + conversationId + "_chat_added", onChatAddedListener);
            socket.off("conversation_" + conversationId + "_live_users", onLiveUsersListener);
            socket.off("conversation_" + conversationId + "_unblock", onUnblockListener);
            socket.off("conversation_" + conversationId + "_block", onBlockListener);
            socket.off("conversation_" + conversationId + "_chat_delete", onChatDeleteListener);
            socket.disconnect();
            socket.off("connect", onConnectListener);
            socket.off("disconnect", onDisconnectListener);
            socket.off("connect_error", onConnectErrorListener);
            socket.off("connect_timeout", onConnectErrorListener);
            // Clearing the socket turns connectSocket and the connected check in onViewCreated
            // into no-ops, and leaveClass is only reached when a socket existed.
            socket = null;
            batchViewModel.leaveClass(conversationId, leaveClassId);
        }
    }


    /**
     * Each 30-second cycle removes at most the first entry of pendingMessages and then starts a
     * new cycle, so the timer repeats until onDestroy cancels it. For example, 3 pending entries
     * are gone after about 90 seconds.
     */
    public final void startRetryTimer() {
        if (retryTimer != null) {
            retryTimer.cancel();
        }

        // 30,000 ms in total with a 1,000 ms tick; the ticks do nothing, and only onFinish
        // matters.
        retryTimer = new CountDownTimer(30 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                if (pendingMessages.size() > 0) {
                    pendingMessages.remove(0);
                }
                startRetryTimer();
            }
        }.start();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starting state: the progress bar is shown while the error and chat layouts are hidden,
        // until later callbacks change them.
        progressBar.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.GONE);
        liveChatLayout.setVisibility(View.GONE);
        // A view made again while the socket stays connected gets no new connect event.
        if (socket != null && socket.connected()) {
            new ConnectedRunnable(this).run();
        }
        chatMessages = new ArrayList<>();
        queuedMessages = new ArrayList<>();
        pendingMessages = new ArrayList<>();
        final SmoothLinearLayoutManager layoutManager = new SmoothLinearLayoutManager(activity);
        // Stacking from the end places a short list at the bottom of the view, with the newest
        // items at the end.
        layoutManager.setStackFromEnd(true);
        layoutManager.setReverseLayout(false);
        liveChatRcv.setLayoutManager(layoutManager);
        chatAdapter = new LiveChatAdapter2(activity, chatMessages);
        liveChatRcv.setAdapter(chatAdapter);
        // The lists are new, so the adapter starts empty until the history observer fills
        // chatMessages.
        chatAdapter.notifyDataSetChanged();
        // Loads page 1 of the chat history, observed with the view lifecycle as owner.
        batchViewModel.getChatList(activity, conversationId, 1).observe(getViewLifecycleOwner(), new ObserverCallback(this));
        // Because onCreateActionMode returns false, the text selection action mode (copy, paste
        // and similar) never opens on the message field.
        messageEdt.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
            }
        });
        // Each click handler gets this fragment so it can reach its views and state.
        sendMessageBtn.setOnClickListener(new ClickHandler(this));

        moveToBottom.setOnClickListener(new ClickDispatcher(this));

        retryBtn.setOnClickListener(new ViewClickListener(this));

        closeChat.setOnClickListener(new SwitchClickListener(this));
        liveChatRcv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Only scrolls with dy > 0, toward the newest items, can hide the button and turn
                // auto-scroll back on.
                if (dy > 0) {
                    visibleItemCount = layoutManager.getChildCount();
                    totalItemCount = layoutManager.getItemCount();
                    firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                    // This is true when the items not on screen are no more than
                    // firstVisiblePosition plus the threshold. With 100 items, 10 visible and the
                    // first at 80: 90 <= 95, so the button hides. With the first at 70: 90 <= 85
                    // is false.
                    if ((totalItemCount - visibleItemCount) <= (firstVisiblePosition + loadThreshold)) {
                        if (moveToBottom.getVisibility() == View.VISIBLE) {
                            moveToBottom.setVisibility(View.GONE);
                            autoScroll = true;   // auto scroll enabled
                        }
                    }
                }
            }

        });
        liveChatRcv.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                // A tap during a fling stops the list where it is, shows the jump-to-bottom button
                // and turns off auto-scroll. Returning false lets the touch still reach the items.
                if (e.getAction() == MotionEvent.ACTION_DOWN && rv.getScrollState() == RecyclerView.SCROLL_STATE_SETTLING) {
                    moveToBottom.setVisibility(View.VISIBLE);
                    autoScroll = false;   // touch event will disable autoscroll
                    rv.stopScroll();   // the scrolling will be stopped immediately
                }
                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
    }

    /**
     * Cleared by a tap during a fling, and set again by the scroll listener once the list comes
     * within loadThreshold items of the end.
     */
    public boolean autoScroll = true;  // auto scrolling is enabled by default
}
