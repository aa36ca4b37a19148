/*
 * Supplies images to Html parsing. Each request returns an empty HtmlBitmapDrawable, which a URL
 * loader fills for the given text view.
 */
package app.text.html;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

public class HtmlImageGetter implements Html.ImageGetter {
    public TextView textView;
    public String source;

    public HtmlImageGetter(TextView textView, String html) {
        this.textView = textView;
        this.source = html;
    }

    @Override
    public Drawable getDrawable(String source) {
        HtmlBitmapDrawable drawable = new HtmlBitmapDrawable();
        // The loader gets the string passed to the constructor, not this call's source argument.
        UrlDrawableLoader.INSTANCE.loadUrlDrawable(this.source, drawable, textView);
        return drawable;
    }

}
