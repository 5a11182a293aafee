/*
 * Builds one banner page for each gallery URL: a new center-cropped ImageView that ImageLoader
 * fills from the constructor's context.
 */
package adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zhpan.bannerview.BaseBannerAdapter;

import util.ImageLoader;

/**
 * The product banner's pages: one image of the gallery each.
 */
public class ProductBannerAdapter extends BaseBannerAdapter<String> {
    /**
     * Used both to create each page's view and to load its image.
     */
    private final Context context;

    public ProductBannerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View createView(ViewGroup parent, String url, int position) {
        // Each call makes a fresh view, and nothing here reuses an earlier page's image.
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageLoader.load(context, url, image);
        return image;
    }
}
