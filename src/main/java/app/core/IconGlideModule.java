package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.signature.ObjectKey;

/**
 * Lets Glide load the pack's icons from a "drawable://name" model: the named drawable is drawn
 * into a bitmap, adaptive icons in the shape chosen in IconShapeDialog.
 */
@GlideModule
public final class IconGlideModule extends AppGlideModule {

    private static final String SCHEME = "drawable://";

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        registry.prepend(String.class, Bitmap.class, new ModelLoaderFactory<String, Bitmap>() {
            @NonNull
            @Override
            public ModelLoader<String, Bitmap> build(@NonNull MultiModelLoaderFactory factory) {
                return new IconLoader(context.getApplicationContext());
            }

            @Override
            public void teardown() {
            }
        });
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }

    private static final class IconLoader implements ModelLoader<String, Bitmap> {
        private final Context context;

        IconLoader(Context context) {
            this.context = context;
        }

        @Override
        public boolean handles(@NonNull String model) {
            return model.startsWith(SCHEME);
        }

        @Override
        public LoadData<Bitmap> buildLoadData(@NonNull String model, int width, int height, @NonNull Options options) {
            int shape = Preferences.get(context).getIconShape();
            return new LoadData<>(new ObjectKey(model + "#" + shape),
                    new IconFetcher(context, model.substring(SCHEME.length()), shape, width, height));
        }
    }

    private static final class IconFetcher implements DataFetcher<Bitmap> {
        private final Context context;
        private final String name;
        private final int shape, width, height;

        IconFetcher(Context context, String name, int shape, int width, int height) {
            this.context = context;
            this.name = name;
            this.shape = shape;
            this.width = width;
            this.height = height;
        }

        @Override
        public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super Bitmap> callback) {
            int id = IconsRepository.getResourceId(name);
            Drawable drawable = id == 0 ? null : ContextCompat.getDrawable(context, id);
            if (drawable == null) {
                callback.onLoadFailed(new IllegalArgumentException("No drawable named " + name));
                return;
            }
            int w = width > 0 ? width : Math.max(drawable.getIntrinsicWidth(), 1);
            int h = height > 0 ? height : Math.max(drawable.getIntrinsicHeight(), 1);
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            if (Build.VERSION.SDK_INT >= 26 && drawable instanceof AdaptiveIconDrawable
                    && shape != IconShapeDialog.SHAPE_SYSTEM) {
                // The layers are a quarter larger on each side than the visible icon.
                canvas.clipPath(getShapePath(w, h));
                for (Drawable layer : new Drawable[]{((AdaptiveIconDrawable) drawable).getBackground(),
                        ((AdaptiveIconDrawable) drawable).getForeground()}) {
                    if (layer == null) continue;
                    layer.setBounds(-w / 4, -h / 4, w + w / 4, h + h / 4);
                    layer.draw(canvas);
                }
            } else {
                drawable.setBounds(0, 0, w, h);
                drawable.draw(canvas);
            }
            callback.onDataReady(bitmap);
        }

        private Path getShapePath(int w, int h) {
            Path path = new Path();
            switch (shape) {
                case IconShapeDialog.SHAPE_CIRCLE:
                    path.addOval(0, 0, w, h, Path.Direction.CW);
                    break;
                case IconShapeDialog.SHAPE_ROUNDED_SQUARE:
                    path.addRoundRect(0, 0, w, h, w / 5f, h / 5f, Path.Direction.CW);
                    break;
                case IconShapeDialog.SHAPE_TEARDROP:
                    path.addRoundRect(0, 0, w, h, new float[]{w / 2f, h / 2f, w / 2f, h / 2f,
                            w / 10f, h / 10f, w / 2f, h / 2f}, Path.Direction.CW);
                    break;
                default:
                    path.addRect(0, 0, w, h, Path.Direction.CW);
            }
            return path;
        }

        @Override
        public void cleanup() {
        }

        @Override
        public void cancel() {
        }

        @NonNull
        @Override
        public Class<Bitmap> getDataClass() {
            return Bitmap.class;
        }

        @NonNull
        @Override
        public DataSource getDataSource() {
            return DataSource.LOCAL;
        }
    }
}
