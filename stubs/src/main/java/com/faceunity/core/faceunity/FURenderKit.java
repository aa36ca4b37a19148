// Stand-in for the FaceUnity beauty SDK (com.faceunity:core, native, not served here): the render kit singleton; no beauty rendering is done.
package com.faceunity.core.faceunity;

public class FURenderKit {
    private static volatile FURenderKit instance;

    private FURenderKit() {
    }

    public static FURenderKit getInstance() {
        if (instance == null) {
            synchronized (FURenderKit.class) {
                if (instance == null) {
                    instance = new FURenderKit();
                }
            }
        }
        return instance;
    }
}
