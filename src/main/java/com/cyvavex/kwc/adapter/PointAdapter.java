/*
 * Shows a fixed number of identical dot images and can tint each dot to one hex color. Binding
 * reads the ImageView's current drawable and finds a GradientDrawable in one of three places:
 * directly, inside a RotateDrawable, or inside a RotateDrawable that is layer 0 of a
 * LayerDrawable. The dot is recolored there, and any other drawable type keeps its own color.
 */
package com.cyvavex.kwc.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RotateDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cyvavex.kwc.R;

public class PointAdapter extends RecyclerView.Adapter<PointAdapter.MyHolder> {

    private LayoutInflater li;
    private int num = 0;
    /**
     * Hex digits without the leading '#', such as "FF8A24"; a null value skips tinting entirely.
     */
    private String color;

    public PointAdapter(Context context, int size, String color) {
        li = LayoutInflater.from(context);
        num = size;
        this.color = color;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MyHolder(li.inflate(R.layout.item_point, viewGroup, false));
    }


    @Override
    public void onBindViewHolder(@NonNull final MyHolder myHolder, int i) {

        if(color != null){
            Drawable background = myHolder.ivpoint.getDrawable();
            if (background instanceof GradientDrawable) {
                GradientDrawable myGrad = (GradientDrawable) background;
                // The '#' is added here before Color.parseColor; a malformed string makes
                // parseColor throw IllegalArgumentException during binding.
                myGrad.setColor(Color.parseColor("#" +color));
            } else if (background instanceof LayerDrawable) {
                LayerDrawable lay = (LayerDrawable) background;
                // Layer 0 must be a RotateDrawable wrapping a GradientDrawable, or these casts
                // throw ClassCastException.
                RotateDrawable rot = (RotateDrawable) lay.getDrawable(0);
                GradientDrawable gd = (GradientDrawable) rot.getDrawable();
                if (gd != null) {
                    gd.setColor(Color.parseColor("#" + color));
                }
            } else if (background instanceof RotateDrawable) {
                RotateDrawable rot = (RotateDrawable) background;
                GradientDrawable gd = (GradientDrawable) rot.getDrawable();
                if (gd != null) {
                    gd.setColor(Color.parseColor("#" + color));
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // The count is set only by the constructor, so the number of dots cannot change
        // afterwards.
        return num;
    }

    class MyHolder extends RecyclerView.ViewHolder {

        public ImageView ivpoint;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            ivpoint = itemView.findViewById(R.id.iv_point);
        }
    }
}
