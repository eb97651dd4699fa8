// Stand-in for the ShareSDK one-key share panel: shares nothing, shows in a dialog what would be
// shared (title, text, image and link).
package cn.sharesdk.onekeyshare;

import android.app.AlertDialog;
import android.content.Context;

public class OnekeyShare {

    private String title;
    private String titleUrl;
    private String text;
    private String imageUrl;
    private String url;
    private String site;
    private boolean silent;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleUrl(String titleUrl) {
        this.titleUrl = titleUrl;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setSite(String site) {
        this.site = site;
    }

    /**
     * The URL is dropped in this stub; ShareSDK's OnekeyShare sends it with the share.
     */
    public void setSiteUrl(String siteUrl) {
        // the dialog names the site only
    }

    public void setSilent(boolean silent) {
        this.silent = silent;
    }

    public void show(Context context) {
        if (silent) {
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle(site)
                .setMessage(title + "\n" + text + "\n" + imageUrl + "\n" + (url != null ? url : titleUrl))
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
