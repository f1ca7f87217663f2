/*
 * Draws a grid of colored cells, row times rank of them, and keeps one background color per cell
 * as a hex string without '#'. setnature must run before the grid is shown, because it creates and
 * fills the color array that binding reads. When clicks are enabled through isClick, a tapped cell
 * first reports its position to the ClickListener and is then recolored with the click color,
 * which redraws the whole grid.
 */
package com.cyvavex.kwc.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvavex.kwc.R;

/**
 * 解压格子的适配器
 */

public class BoxAdapter extends RecyclerView.Adapter<BoxAdapter.MyHolder> {

    private LayoutInflater li;//适配器布局服务
    private String[] bgList;//存放格子背景颜色的集合
    private String color;//默认颜色
    private int row,rank,size;//行，列，格子尺寸
    private boolean isClick;//是否可以点击
    private ClickListener clickListener;//点击后的接口回调
    private String clickColor;//点击后颜色


    public BoxAdapter(Context context,String color,ClickListener clickListener){
        li = LayoutInflater.from(context);
        // The '#' is removed here and added back when binding, so "#FF8800" is stored as "FF8800"
        // and parsed as "#FF8800".
        this.color = color.replace("#","");
        this.clickListener = clickListener;
    }

    //初始化一些自然属性
    public void setnature(int row, int rank, int size){
        this.row=row;
        this.rank=rank;
        this.size=size;
        // For 3 rows and 4 columns this makes 12 cells, all set to the default color.
        bgList = new String[row*rank];
        for (int i = 0; i < row*rank; i++) {
            bgList[i]=color;
        }
    }

    public void isClick(boolean isC,String color){
        isClick = isC;
        clickColor = color;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(li.inflate(R.layout.item_text,parent,false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        // The cast needs the text view's parent in item_text to be a LinearLayout; size becomes
        // the cell height in pixels.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.tv.getLayoutParams();
        params.height =size;
        holder.tv.setLayoutParams(params);
        holder.tv.setBackgroundColor(Color.parseColor("#"+bgList[position]));
        holder.tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isClick){
                    // The callback runs before the cell's color changes.
                    clickListener.clickPosition(position);
                    setLatticeBg(position,clickColor);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return row*rank;
    }


    class MyHolder extends RecyclerView.ViewHolder {

        LinearLayout llparent;
        TextView tv;

        MyHolder(View v){
            super(v);
            llparent = (LinearLayout) v.findViewById(R.id.ll_parent);
            tv = (TextView) v.findViewById(R.id.tv);
        }
    }

    //设置每个格子的颜色
    public void setLatticeBg(int position,String color){
        // Only the upper bound is checked. The new color also loses any '#', and
        // notifyDataSetChanged rebinds every cell.
        if (position<bgList.length){
            bgList[position]=color.replace("#","");
            notifyDataSetChanged();
        }

    }

    //定了点击后的接口回调，用来获取当前的状态
    public interface ClickListener{
        void clickPosition(int position);
    }
}
