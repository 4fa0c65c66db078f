package app.core;

import com.bumptech.glide.request.RequestOptions;

/**
 * The options the app's image loads start from.
 */
public class ImageOptions {

    public static RequestOptions defaults() {
        return new RequestOptions();
    }
}
