/*
 * Renders one MaterialButton per Actions entry, labelled with the action's value. A tap passes
 * that action to handleButtonClick, which subclasses implement. The Context constructor argument
 * is not kept.
 */
package com.evdaren.physicswallah.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.evdaren.network.response.Actions;
import com.evdaren.physicswallah.R;

import java.util.List;

import unnamed.ViewInflater;

public abstract class ButtonAdapter extends RecyclerView.Adapter<ButtonAdapter.BuyTogetherVH> {

    /**
     * Held by reference; getItemCount reads its size, so it must be non-null and changes need a
     * notify call.
     */
    public List<Actions> actions;

    public ButtonAdapter(Context context, List<Actions> actions) {
        this.actions = actions;
    }

    @Override
    public int getItemCount() {
        return actions.size();
    }

    @NonNull
    @Override
    public BuyTogetherVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.element_buttons, parent, false);
        return new BuyTogetherVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BuyTogetherVH holder, int position) {
        Actions action = actions.get(position);
        holder.button.setText(action.getValue());
        // The lambda captures this bind's action, so a recycled button reports the action it
        // currently shows.
        holder.button.setOnClickListener(v -> {
            handleButtonClick(action);
        });
    }

    /**
     * Subclasses define what each action does; it receives the exact Actions object that was
     * bound.
     */
    public abstract void handleButtonClick(Actions action);

    public static class BuyTogetherVH extends RecyclerView.ViewHolder {

        public MaterialButton button;

        public BuyTogetherVH(@NonNull View itemView) {
            super(itemView);
            button = itemView.findViewById(R.id.button);
        }

    }
}
