/*
 * Stand-in for RichLinkPreview's RichLinkView (see io.github.ponnamkarthik.richlinkpreview.RichPreview):
 * a card with the page's image (loaded with Glide), title, description and site. A click opens the
 * link in a browser, or, with the default click turned off, goes to the RichLinkListener.
 */
package io.github.ponnamkarthik.richlinkpreview;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

public class RichLinkView extends RelativeLayout {

    private final ImageView image;
    private final TextView title;
    private final TextView description;
    private final TextView site;
    private MetaData meta;
    private boolean defaultClick = true;
    private RichLinkListener richLinkListener;

    public RichLinkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int size = (int) (80 * getResources().getDisplayMetrics().density);
        int gap = size / 10;
        LinearLayout row = new LinearLayout(context);
        image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        row.addView(image, new LinearLayout.LayoutParams(size, size));
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setPadding(gap, 0, gap, 0);
        title = new TextView(context);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setMaxLines(2);
        title.setEllipsize(TextUtils.TruncateAt.END);
        description = new TextView(context);
        description.setMaxLines(2);
        description.setEllipsize(TextUtils.TruncateAt.END);
        site = new TextView(context);
        site.setSingleLine();
        texts.addView(title);
        texts.addView(description);
        texts.addView(site);
        row.addView(texts, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setOnClickListener(v -> {
            if (meta == null) return;
            if (defaultClick) {
                getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(meta.getUrl()))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } else if (richLinkListener != null) {
                richLinkListener.onClicked(v, meta);
            }
        });
    }

    /**
     * Only a ready MetaData can be shown here. The library's RichLinkView can also fetch a page's
     * metadata itself through setLink, which this stub does not have.
     */
    public void setLinkFromMeta(MetaData metaData) {
        meta = metaData;
        title.setText(metaData.getTitle());
        description.setText(metaData.getDescription());
        description.setVisibility(metaData.getDescription().isEmpty() ? View.GONE : View.VISIBLE);
        site.setText(metaData.getSitename());
        if (metaData.getImageurl().isEmpty()) {
            image.setVisibility(View.GONE);
        } else {
            image.setVisibility(View.VISIBLE);
            Glide.with(image).load(metaData.getImageurl()).into(image);
        }
    }

    public void setDefaultClickListener(boolean isDefault) {
        defaultClick = isDefault;
    }

    public void setClickListener(RichLinkListener richLinkListener) {
        this.richLinkListener = richLinkListener;
    }
}
