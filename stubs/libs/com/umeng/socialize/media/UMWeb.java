/* Stand-in for UMeng share's com.umeng.socialize.media.UMWeb (the umsdk is not served by any registry here): a link
   to share, with its title, description and thumbnail. */
package com.umeng.socialize.media;

public class UMWeb {

    private final String mUrl;
    private String mTitle;
    private String mDescription;
    private UMImage mThumb;

    public UMWeb(String url) {
        mUrl = url;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public void setThumb(UMImage thumb) {
        mThumb = thumb;
    }

    @Override
    public String toString() {
        return "UMWeb{" + mUrl + ", " + mTitle + ", " + mDescription + ", " + mThumb + "}";
    }
}
