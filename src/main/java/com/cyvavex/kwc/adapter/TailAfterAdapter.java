/*
 * Backs a BaseAdapter list with image rows loaded by GlideUtil and numbers the images in the order
 * they are tapped. Tapping an image whose tag icon is still invisible reveals the icon and a
 * number label holding the shared counter num, then increments the counter. Tapping an image that
 * is already revealed does nothing.
 */
package com.cyvavex.kwc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvavex.kwc.R;
import com.cyvavex.kwc.utils.GlideUtil;

import java.util.LinkedList;
import java.util.List;

public class TailAfterAdapter extends BaseAdapter {

    /**
     * setImglist copies the caller's items into this list, so later edits to the caller's list are
     * not seen until it is called again.
     */
    private List<String> imglist = new LinkedList<>();

    private LayoutInflater mli;

    public TailAfterAdapter(Context context) {
        mli = LayoutInflater.from(context);
    }

    public void setImglist(List<String> imglist) {
        this.imglist.clear();
        this.imglist.addAll(imglist);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return imglist.size();
    }

    @Override
    public Object getItem(int position) {
        return imglist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * The counter is shared by all rows and is not reset anywhere in this class, not even by
     * setImglist. For example, tapping row 3 and then row 0 labels them 1 and 2.
     */
    private int num = 1;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyHolder holder;
        // The MyHolder stored in the view's tag is reused, so findViewById runs only when a row is
        // first inflated.
        if (convertView == null) {
            convertView = mli.inflate(R.layout.item_tail, null);
            holder = new MyHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (MyHolder) convertView.getTag();
        }

        GlideUtil.load(imglist.get(position), holder.ivimg);

        final MyHolder finalHolder = holder;
        holder.ivimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 4 is the value of View.INVISIBLE, so only a tag icon that has not been revealed
                // yet starts numbering.
                if(finalHolder.ivtag.getVisibility() ==4){
                    finalHolder.ivtag.setVisibility(View.VISIBLE);
                    finalHolder.tvnum.setVisibility(View.VISIBLE);
                    finalHolder.tvnum.setText(String.valueOf(num));
                    num++;
                }
            }
        });

        return convertView;
    }


    class MyHolder {
        ImageView ivimg, ivtag;
        TextView tvnum;

        public MyHolder(View view) {
            ivimg = view.findViewById(R.id.iv_img);
            ivtag = view.findViewById(R.id.iv_tag);
            tvnum = view.findViewById(R.id.tv_num);
        }
    }
}
