/*
 * Handles a camera permission result: if permission is granted it calls owner.insertImage, and
 * otherwise it shows a denial toast. Both kinds behave the same way.
 */
package app.network;

import androidx.activity.result.ActivityResultCallback;

import app.extensions.ToastUtil2;

public final class CameraPermissionCallback implements ActivityResultCallback<Object> {
    public final ImageSaver owner;
    public final int kind;

    public CameraPermissionCallback(ImageSaver owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (kind){
            case 0: {
                // The result must be a Boolean, and a null result throws NullPointerException when
                // unboxed.
                if ((Boolean)result) {
                    owner.insertImage();
                } else {
                    ToastUtil2.show("Camera permission denied");
                }
                break;
            }
            default: {
                if ((Boolean)result) {
                    owner.insertImage();
                } else {
                    ToastUtil2.show("Camera permission denied");
                }
                break;
            }
        }

    }
}
