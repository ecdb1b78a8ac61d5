/* Stand-in for RichLinkPreview's click listener (see io.github.ponnamkarthik.richlinkpreview.RichLinkView). */
package io.github.ponnamkarthik.richlinkpreview;

import android.view.View;

public interface RichLinkListener {
    void onClicked(View view, MetaData meta);
}
