/*
 * Drives a colour palette for a fill-by-colour picture, with each row a TextView built in code.
 * Each bind parses the row's colour string and picks black or white text by brightness. It then
 * draws an oval whose surrounding ring marks the selected row. Tapping a row calls setSelected,
 * which redraws the old and new rows and reports the chosen ColorInfo. updateFillProcess takes one
 * filled region at a time and raises the per-colour and whole-picture completion callbacks.
 */
package com.pixplicity.sharp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pixplicity.sharp.entitys.ColorInfo;
import com.pixplicity.sharp.entitys.RegionInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The palette: a round swatch per colour showing "finished/total"; the selected one has a dark
 * ring.
 */
public class ColorListAdapter extends RecyclerView.Adapter<ColorListAdapter.ColorHolder> {

    public interface OnItemClickListener {
        void onItemClick(ColorInfo colorInfo);
    }

    public interface OnColorFilledListener {
        void onColorFilled(int position);
    }

    public interface OnAllColorFilledListener {
        void onAllColorFilled();
    }

    private final Context context;
    private List<ColorInfo> data = new ArrayList<>();
    /**
     * -1 means nothing is selected. setData resets to it because positions from an old list no
     * longer apply.
     */
    private int selectedPosition = -1;
    private OnItemClickListener onItemClickListener;
    private OnColorFilledListener onColorFilledListener;
    private OnAllColorFilledListener onAllColorFilledListener;

    public ColorListAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        onItemClickListener = l;
    }

    public void setOnColorFilledListener(OnColorFilledListener l) {
        onColorFilledListener = l;
    }

    public void setOnAllColorFilledListener(OnAllColorFilledListener l) {
        onAllColorFilledListener = l;
    }

    public void setData(List<ColorInfo> list) {
        // Keeps the caller's list itself, not a copy. The update methods write counts into its
        // ColorInfo objects.
        data = list;
        selectedPosition = -1;
        notifyDataSetChanged();
    }

    /**
     * Selects a row and hands its colour to the item-click listener.
     */
    public void setSelected(int position) {
        int old = selectedPosition;
        selectedPosition = position;
        if (old >= 0) {
            notifyItemChanged(old);
        }
        if (position >= 0) {
            notifyItemChanged(position);
        }
        if (onItemClickListener != null) {
            // The listener gets null when the position is -1 or past the end, so setSelected(-1)
            // both deselects and reports null.
            onItemClickListener.onItemClick(position >= 0 && position < data.size() ? data.get(position) : null);
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Counts one more filled region for its colour; reports the colour, then the picture, when
     * complete.
     */
    public void updateFillProcess(RegionInfo regionInfo) {
        for (int i = 0; i < data.size(); i++) {
            ColorInfo info = data.get(i);
            // Colours are compared as strings ignoring case, so "#ff0000" matches "#FF0000". A row
            // already at its total is skipped, so a second row with the same colour counts only
            // once the first is full.
            if (!info.color.equalsIgnoreCase(regionInfo.color) || info.finishedCount >= info.totalCount) {
                continue;
            }
            info.finishedCount++;
            notifyItemChanged(i);
            // Example: with totalCount 3, the third matching region lifts finishedCount from 2 to
            // 3 and fires onColorFilled(i). onAllColorFilled follows only if no row is still below
            // its total.
            if (info.finishedCount == info.totalCount) {
                if (onColorFilledListener != null) {
                    onColorFilledListener.onColorFilled(i);
                }
                for (ColorInfo c : data) {
                    if (c.finishedCount < c.totalCount) {
                        return;
                    }
                }
                if (onAllColorFilledListener != null) {
                    onAllColorFilledListener.onAllColorFilled();
                }
            }
            // Only the first matching row is counted, so one region adds exactly one. A region
            // matching no unfinished row changes nothing.
            return;
        }
    }

    /**
     * Sets every colour to none filled (clear) or all filled.
     */
    public void updateAllDataStatus(boolean clear) {
        for (ColorInfo info : data) {
            info.finishedCount = clear ? 0 : info.totalCount;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @NonNull
    @Override
    public ColorHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Sizes are in dp: at density 2.0 the swatch is 104 px square with 8 px margins.
        // setTextSize(float) takes sp.
        float d = context.getResources().getDisplayMetrics().density;
        TextView tv = new TextView(context);
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams((int) (52 * d), (int) (52 * d));
        lp.setMargins((int) (4 * d), (int) (4 * d), (int) (4 * d), (int) (4 * d));
        tv.setLayoutParams(lp);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(12);
        return new ColorHolder(tv);
    }

    @Override
    public void onBindViewHolder(@NonNull ColorHolder holder, int position) {
        ColorInfo info = data.get(position);
        TextView tv = (TextView) holder.itemView;
        float d = context.getResources().getDisplayMetrics().density;
        int color = Color.parseColor(info.color);
        // Weighted brightness whose weights sum to 1000, so 150000 is an average channel of 150.
        // Yellow #FFFF00 gives 255 * 886 = 225930 and gets black text; red #FF0000 gives 76245 and
        // gets white text.
        boolean light = Color.red(color) * 299 + Color.green(color) * 587 + Color.blue(color) * 114 > 150000;
        tv.setTextColor(light ? Color.BLACK : Color.WHITE);
        tv.setText(info.finishedCount + "/" + info.totalCount);
        GradientDrawable fill = new GradientDrawable();
        fill.setShape(GradientDrawable.OVAL);
        fill.setColor(color);
        boolean selected = position == selectedPosition;
        // Selected: a dark outer ring and a white gap, visible on any colour.
        fill.setStroke((int) ((selected ? 2 : 1) * d), selected ? Color.WHITE : 0xFFCCCCCC);
        GradientDrawable ring = new GradientDrawable();
        ring.setShape(GradientDrawable.OVAL);
        ring.setColor(selected ? 0xFF222222 : Color.TRANSPARENT);
        // The ring is the bottom layer and fills the view. The colour oval is inset 4 dp on every
        // side, leaving a 4 dp band where the ring shows: dark when selected, transparent
        // otherwise.
        LayerDrawable bg = new LayerDrawable(new Drawable[]{ring, fill});
        int inset = (int) (4 * d);
        bg.setLayerInset(1, inset, inset, inset, inset);
        tv.setBackground(bg);
        tv.setOnClickListener(v -> {
            // The position is read at click time rather than captured at bind, so it stays right
            // after rows move. NO_POSITION appears while the row is being removed or a layout pass
            // is pending.
            int pos = holder.getAdapterPosition();
            if (pos != RecyclerView.NO_POSITION) {
                setSelected(pos);
            }
        });
    }

    public static class ColorHolder extends RecyclerView.ViewHolder {
        ColorHolder(TextView itemView) {
            super(itemView);
        }
    }
}
