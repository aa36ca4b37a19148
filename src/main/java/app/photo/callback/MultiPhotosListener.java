package app.photo.callback;

import com.hn.common.easyPhotos.models.album.entity.CommonPhoto;

import java.util.ArrayList;

/**
 * Told the photos picked in the album and whether the user chose to send them at original size.
 */
public interface MultiPhotosListener {
    void onResult(ArrayList<CommonPhoto> photos, boolean isOriginal);
}
