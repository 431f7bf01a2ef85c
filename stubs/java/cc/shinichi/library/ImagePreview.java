// Stand-in for ImagePreview (cc.shinichi.library): keeps the images and the start index it is given;
// start() records them as the preview opened and shows nothing.
package cc.shinichi.library;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ImagePreview {
    private static final ImagePreview INSTANCE = new ImagePreview();

    private WeakReference<Context> context;
    private List<String> imageList = new ArrayList<>();
    private int index;
    private boolean showDownButton;
    private List<String> startedImageList;
    private int startedIndex;

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public ImagePreview setContext(Context context) {
        this.context = new WeakReference<>(context);
        return this;
    }

    public ImagePreview setIndex(int index) {
        this.index = index;
        return this;
    }

    public ImagePreview setShowDownButton(boolean showDownButton) {
        this.showDownButton = showDownButton;
        return this;
    }

    public ImagePreview setImage(String image) {
        imageList = new ArrayList<>();
        imageList.add(image);
        return this;
    }

    public ImagePreview setImageList(List<String> imageList) {
        this.imageList = new ArrayList<>(imageList);
        return this;
    }

    public boolean isShowDownButton() {
        return showDownButton;
    }

    public void start() {
        if (context == null || context.get() == null) {
            throw new IllegalArgumentException("ImagePreview: context is not set");
        }
        startedImageList = new ArrayList<>(imageList);
        startedIndex = index;
    }

    /** The images of the last preview started, or null before any. */
    public List<String> getStartedImageList() {
        return startedImageList;
    }

    /** The index the last preview started at. */
    public int getStartedIndex() {
        return startedIndex;
    }
}
