/*
 * Data binding adapters that let layout XML attributes drive views. They cover toggling selection,
 * loading an asset into a ColorPaintView, and loading images through Glide with optional rounded
 * corners and a placeholder. They also swap between two fixed images from a boolean, write a
 * randomized number with a K or W suffix, and size a TextView's compound drawables in dp. The data
 * binding library calls each static method whenever a bound attribute's value changes. The methods
 * share no state, and the nested static classes only group them by topic.
 */
package com.pixplicity.sharp.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.BindingAdapter;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.pixplicity.sharp.R;
import com.pixplicity.sharp.utils.GlideRoundedCornersTransform;
import com.pixplicity.sharp.view.ColorPaintView;

import java.math.BigDecimal;
import java.util.Random;

public class DatabindingAdapter {


    @BindingAdapter(value = {"selected"})
    public static void selected(View view, boolean isSelected) {
        view.setSelected(isSelected);
    }

    @BindingAdapter(value = {"ColorPaintViewAsset"})
    public static void loadAsset(ColorPaintView view, String path) {
        view.loadAsset(path);
    }


    public static class ImgLoadBindingAdapter {


        /**
         * With requireAll false, data binding calls this even when only one attribute is set and
         * passes 0 for the missing int. A layout with imgRes alone gets radius 0, and one with
         * round alone loads resource id 0.
         */
        @BindingAdapter(value = {"imgRes", "round"}, requireAll = false)
        public static void imgRes(AppCompatImageView imageView, int resId, int radius) {
            RequestOptions options = new RequestOptions();
            // optionalTransform applies the rounded-corner transformation only to resource types
            // it can handle, without failing for others; the same radius is used for all four
            // corners.
            options.optionalTransform(new GlideRoundedCornersTransform(radius, radius, radius, radius));
            // Glide.with(imageView) ties the request to the view's lifecycle, and into() replaces
            // any earlier request on the same view, so a rebound recycled view does not keep a
            // stale image.
            Glide.with(imageView)
                    .load(resId)
                    .apply(options)
                    .into(imageView);
        }


        @BindingAdapter(value = {"imgload"})
        public static void imgload(AppCompatImageView imageView, String url) {

            // Empty options, so the image is loaded as is, with no rounding and no placeholder.
            RequestOptions options = new RequestOptions();
            Glide.with(imageView)
                    .load(url)
                    .apply(options)
                    .into(imageView);
        }


        @BindingAdapter(value = {"imgload", "round"}, requireAll = false)
        public static void imgload(AppCompatImageView imageView, String url, int radius) {
            // Shares the imgload attribute with the single-argument adapter above; when round is
            // absent it arrives as 0 because requireAll is false.
            RequestOptions options = new RequestOptions();
            options.optionalTransform(new GlideRoundedCornersTransform(radius, radius, radius, radius));
            Glide.with(imageView)
                    .load(url)
                    .apply(options)
                    .into(imageView);
        }


        @BindingAdapter(value = {"placeholderImgload", "round"}, requireAll = false)
        public static void placeholderImgload(AppCompatImageView imageView, String url, int radius) {
            RequestOptions options = new RequestOptions();
            options.optionalTransform(new GlideRoundedCornersTransform(radius, radius, radius, radius));
            // Same rounding as imgload, but a placeholder resource is shown until the URL result
            // arrives.
            Glide.with(imageView)
                    .load(url)
                    .apply(options)
                    .placeholder(R.mipmap.sfcl_aa_tp_zwf)
                    .into(imageView);
        }


        @BindingAdapter(value = {"imgloadCollect"})
        public static void imgloadCollect(AppCompatImageView imageView, boolean
                isCollection) {
            // Sets the resource directly instead of going through Glide, so the swap happens
            // synchronously on each bind.
            if (isCollection) {
                imageView.setImageResource(R.mipmap.sfcl_icon_yl_sc_2);
            } else {
                imageView.setImageResource(R.mipmap.sfcl_icon_yl_sc_1);
            }
        }
    }

    public static class TextBindingAdapter {

        /**
         * 设置随机数
         *
         * @param textView
         * @param rmx
         */
        @BindingAdapter("randomK")
        public static void randomK(AppCompatTextView textView, int rmx) {
            // Java evaluates left to right, so rmx is added numerically to the rounded fraction
            // before the suffix is appended. nextDouble gives a value in [0,1), and rounding
            // half-up to one decimal gives 0.0 to 1.0. For rmx 3, a draw of 0.46 gives "3.5K", and
            // 0.97 rounds to 1.0 and gives "4.0K". A new value is drawn on every bind.
            textView.setText(rmx + BigDecimal.valueOf(new Random().nextDouble()).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue() + "K");
        }

        /**
         * 设置随机数
         *
         * @param textView
         * @param rmx
         */
        @BindingAdapter("randomW")
        public static void randomW(AppCompatTextView textView, int rmx) {
            // Same numeric addition as randomK with a W suffix; rmx 12 and a draw of 0.04 give
            // "12.0W".
            textView.setText(rmx + BigDecimal.valueOf(new Random().nextDouble()).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue() + "W");
        }
    }

    public static class DrawableBindingAdapter {

        /**
         * 设置drawableLeft
         *
         * @param textView
         * @param Lw
         * @param Lh
         */
        @BindingAdapter(value = {"drawableLeft_w", "drawableLeft_h"}, requireAll = false)
        public static void drawableLeft(TextView textView, int Lw, int Lh) {
            // dp2px scales by display density; a missing width or height arrives as 0, which makes
            // that side of the bounds zero.
            int w = ConvertUtils.dp2px(Lw);
            int h = ConvertUtils.dp2px(Lh);
            // getCompoundDrawables returns left, top, right, bottom in that order, with null for
            // an unset side, so the layout must already set a left drawable.
            Drawable[] drawables = textView.getCompoundDrawables();
            drawables[0].setBounds(0, 0, w, h);//left top right bottom
            // setCompoundDrawables keeps the bounds just set instead of using intrinsic size, so
            // all four drawables are passed back to apply the new size.
            textView.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
        }

        /**
         * 设置drawableRight
         *
         * @param textView
         * @param Rw
         * @param Rh
         */
        @BindingAdapter(value = {"drawableRight_w", "drawableRight_h"}, requireAll = false)
        public static void drawableRight(TextView textView, int Rw, int Rh) {
            int w = ConvertUtils.dp2px(Rw);
            int h = ConvertUtils.dp2px(Rh);
            Drawable[] drawables = textView.getCompoundDrawables();
            // Index 2 is the right drawable, which must already be set.
            drawables[2].setBounds(0, 0, w, h);//left top right bottom
            textView.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
        }

        /**
         * 设置drawableTop
         *
         * @param textView
         * @param Tw
         * @param Th
         */
        @BindingAdapter(value = {"drawableTop_w", "drawableTop_h"}, requireAll = false)
        public static void drawableTop(TextView textView, int Tw, int Th) {
            int w = ConvertUtils.dp2px(Tw);
            int h = ConvertUtils.dp2px(Th);
            Drawable[] drawables = textView.getCompoundDrawables();
            // Index 1 is the top drawable, which must already be set.
            drawables[1].setBounds(0, 0, w, h);//left top right bottom
            textView.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
        }
    }


}
