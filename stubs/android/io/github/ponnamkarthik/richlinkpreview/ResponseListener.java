/* Stand-in for RichLinkPreview's listener (see io.github.ponnamkarthik.richlinkpreview.RichPreview). */
package io.github.ponnamkarthik.richlinkpreview;

public interface ResponseListener {
    void onData(MetaData metaData);

    void onError(Exception e);
}
