package app.network;

import app.helper.DrawableTintHelper;

import app.toast.ToastUtil2;

public final class CameraPermissionCallback implements DrawableTintHelper {
    public final ImageSaver owner;
    public final int kind;

    public CameraPermissionCallback(ImageSaver owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onResult(Object result) {
        switch (kind){
            case 0: {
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
