/*
 * A bottom tab showing an icon above a name. The layout is inflated into this view, and
 * ButterKnife then fills the two fields. selected() shows red text with the icon's own colours,
 * and unselect() tints both text and icon light gray. The icon's selected state is toggled
 * alongside, for any state-based drawable.
 */
package com.ht.money.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ht.money.R;

public class TabView extends RelativeLayout {
    @BindView(R.id.img_tab)
    public ImageView tabImage;
    @BindView(R.id.tv_tab_name)
    public TextView tvTabName;

    public TabView(Context context) {
        this(context, null);
    }

    public TabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_main_tab_view, this, true);
        // Binding must follow inflation, because the fields are looked up among the inflated
        // views.
        ButterKnife.bind(this);
    }

    /**
     * Sets the name and icon together. id must be a drawable resource.
     */
    public void setImage(String tabName, int id){
        tvTabName.setText(tabName);
        tabImage.setImageResource(id);
    }

    public void setText(String text){
        tvTabName.setText(text);
    }

    public void selected(){
        tvTabName.setTextColor(getResources().getColor(R.color.color_DD2E1D));
        // A null tint removes the gray applied by unselect, so the icon shows its own colours
        // again.
        tabImage.setImageTintList(null);
        tabImage.setSelected(true);
    }

    public void unselect(){
        tvTabName.setTextColor(getResources().getColor(R.color.lightgray));
        tabImage.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.lightgray)));
        tabImage.setSelected(false);
    }
}
