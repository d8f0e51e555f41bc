/*
 * A ViewPager with its own PagerAdapter over items. setInfoList copies the given list into items
 * and notifies the adapter; since getItemPosition answers POSITION_NONE, every page is then
 * destroyed and rebuilt, so the new pictures load. Each page is an ImageView that Glide fills, and
 * a tap reports that page's item to the listener.
 */
package com.cynemex.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.cynemex.view.admanager.AdFixedVO;
import com.cynemex.yypassenger.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A paging banner: one ad picture per page; a tap on a page reports its item.
 */
public class BannerView extends ViewPager {

    public interface OnItemClickListener {
        void onItemClick(View v, AdFixedVO vo);
    }

    private final List<AdFixedVO> items = new ArrayList<>();
    private OnItemClickListener listener;

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // The page object returned by instantiateItem is the ImageView itself.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                final AdFixedVO vo = items.get(position);
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // The placeholder colour shows until Glide has loaded the picture.
                image.setBackgroundResource(R.color.base_placeholder);
                image.setContentDescription(vo.getTitle());
                image.setOnClickListener(v -> {
                    // The listener is read at tap time, so one set after pages exist still gets
                    // the taps.
                    if (listener != null) listener.onItemClick(v, vo);
                });
                container.addView(image);
                Glide.with(container.getContext()).load(vo.getImgUrl()).into(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(Object object) {
                // Forces every page to be rebuilt on notifyDataSetChanged, even where the item did
                // not change.
                return POSITION_NONE;
            }
        });
    }

    public void setInfoList(List<AdFixedVO> infoList) {
        items.clear();
        items.addAll(infoList);
        getAdapter().notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
