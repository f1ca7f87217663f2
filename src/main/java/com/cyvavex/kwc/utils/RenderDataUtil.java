/*
 * Styles a container and its child view from loose string settings. Both methods paint the
 * container background from a hex colour, with or without a leading #, and use black when none is
 * given. renderText then sets the text and places it by a horizontal and a vertical keyword.
 * renderImage sizes the image and loads it through GlideUtil, from either a full URL or a
 * host-relative path.
 */
package com.cyvavex.kwc.utils;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyvavex.kwc.MyConstant;

public class RenderDataUtil {

    /**
     * Same values as the platform MATCH_PARENT (-1) and WRAP_CONTENT (-2), so callers can pass
     * either.
     */
    public static int MATCH = -1;
    public static int WRAP = -2;

    public static void renderText(RelativeLayout lay, TextView textView, String streamcolor, String text, float textSize, String textColor, String textPosition1, String textPosition2) {
        // For example "ff8800" is parsed as "#ff8800"; null or empty falls back to black.
        if (!TextUtils.isEmpty(streamcolor)) {
            if (streamcolor.startsWith("#")) {
                lay.setBackgroundColor(Color.parseColor(streamcolor));
            } else {
                lay.setBackgroundColor(Color.parseColor("#" + streamcolor));
            }
        } else {
            lay.setBackgroundColor(Color.parseColor("#000000"));
        }
        textView.setText(text);
        textView.setTextSize(textSize);
        // The text colour gets the same # handling but no empty fallback, so it must be a valid
        // colour string.
        if (textColor.startsWith("#")) {
            textView.setTextColor(Color.parseColor(textColor));
        } else {
            textView.setTextColor(Color.parseColor("#" + textColor));
        }

        // The text view's params are edited in place, so every alignment rule an earlier call may
        // have set is cleared first; otherwise an old ALIGN_PARENT_LEFT could combine with a new
        // ALIGN_PARENT_RIGHT.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) textView.getLayoutParams();
        params.getRules()[RelativeLayout.ALIGN_PARENT_LEFT] = 0;
        params.getRules()[RelativeLayout.CENTER_HORIZONTAL] = 0;
        params.getRules()[RelativeLayout.ALIGN_PARENT_RIGHT] = 0;
        params.getRules()[RelativeLayout.ALIGN_PARENT_TOP] = 0;
        params.getRules()[RelativeLayout.CENTER_VERTICAL] = 0;
        params.getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM] = 0;

        // Unknown or null keywords centre the text, horizontally here and vertically below.
        if ("left".equals(textPosition1)) {
            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        } else if ("center".equals(textPosition1)) {
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if ("right".equals(textPosition1)) {
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        } else {
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        }

        if ("top".equals(textPosition2)) {
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        } else if ("middle".equals(textPosition2)) {
            params.addRule(RelativeLayout.CENTER_VERTICAL);
        } else if ("bottom".equals(textPosition2)) {
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        } else {
            params.addRule(RelativeLayout.CENTER_VERTICAL);
        }
        textView.setLayoutParams(params);
    }

    public static void renderImage(RelativeLayout lay, ImageView image_v, String streamcolor, String img, int imgWidth, int imgHeight) {
        if (!TextUtils.isEmpty(streamcolor)) {
            if (streamcolor.startsWith("#")) {
                lay.setBackgroundColor(Color.parseColor(streamcolor));
            } else {
                lay.setBackgroundColor(Color.parseColor("#" + streamcolor));
            }
        } else {
            lay.setBackgroundColor(Color.parseColor("#000000"));
        }

        RelativeLayout.LayoutParams imgParams = (RelativeLayout.LayoutParams) image_v.getLayoutParams();
        // Any other width or height is taken as a size in pixels.
        if (imgWidth == MATCH) {
            imgParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        } else if (imgWidth == WRAP) {
            imgParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            imgParams.width = imgWidth;
        }
        if (imgHeight == MATCH) {
            imgParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else if (imgHeight == WRAP) {
            imgParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            imgParams.height = imgHeight;
        }
        image_v.setLayoutParams(imgParams);
        // No load starts for an empty path. A value starting with http is used as is, and anything
        // else is appended to the host plus /api, so "/img/a.png" becomes host + "/api/img/a.png".
        if (!TextUtils.isEmpty(img)) {
            if (img.startsWith("http")) {
                GlideUtil.load(img, image_v);
            } else {
                GlideUtil.load(MyConstant.getHost() + "/api" + img, image_v);
            }
        }
    }
}
