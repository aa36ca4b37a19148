/*
 * Holds two public listener fields and reacts only to successful activity results. Request code 68
 * reads a parcelable photo list plus an original-selection flag, and 85 reads a single parcelable
 * photo, each only when its matching listener is set. onCreate retains the instance so the fields
 * outlive activity recreation.
 */
package com.hn.common.easyPhotos.utils.result;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.hn.common.easyPhotos.models.album.entity.CommonPhoto;

import app.photo.callback.MultiPhotosListener;
import app.photo.callback.SinglePhotoListener;

import java.util.ArrayList;

/**
 * 这里对回调进行一个中转封装，与Fragment的生命周期相绑定
 */

public class CommonHolderFragment extends Fragment {

    /**
     * Consulted only for request code 85; when null, that result is ignored without reading its
     * extras.
     */
    public SinglePhotoListener singlePhotoListener;
    /**
     * Consulted only for request code 68; when null, that result is ignored without reading its
     * extras.
     */
    public MultiPhotosListener multiPhotosListener;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results skip every branch, so the Intent extras are read only after
        // RESULT_OK.
        if (Activity.RESULT_OK==resultCode)
        {
            switch (requestCode) {
            case 68:
                if (multiPhotosListener!=null) {
                    // Both codes read the same extra key: here it holds a list, under code 85 a
                    // single photo.
                    ArrayList<CommonPhoto> resultPhotosList= data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                    // A missing flag reads as false.
                    boolean selectedOrigin=data.getBooleanExtra("keyOfEasyPhotosResultSelectedOriginal",false);
                    // 回调没有可用的实现，这里直接抛出 NullPointerException
                    throw null;
                }
                break;
            case 85:
                if (singlePhotoListener!=null) {
                    CommonPhoto resultPhotosList= data.getParcelableExtra("keyOfEasyPhotosResult");
                    // 回调没有可用的实现，这里直接抛出 NullPointerException
                    throw null;
                }
                break;
        }
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A retained fragment is kept across configuration changes, so both listener references
        // survive when the host activity is recreated.
        setRetainInstance(true);
    }

}
