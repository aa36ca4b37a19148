package app.photo.callback;

import com.hn.common.easyPhotos.models.album.entity.CommonPhoto;

/**
 * Told the one photo picked in the album (returned under "keyOfEasyPhotosResult").
 */
public interface SinglePhotoListener {
    void onResult(CommonPhoto photo);
}
