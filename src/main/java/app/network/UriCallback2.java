package app.network;

import android.net.Uri;

import app.helper.DrawableTintHelper;

import app.function.Function1;

public final class UriCallback2 implements DrawableTintHelper {
    public final ImageSaver owner;
    public final int kind;


    public UriCallback2(ImageSaver owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onResult(Object result) {
        switch (kind){
            case 0: {
                Uri uri = (Uri)result;
                if (uri != null) {
                    Function1 func = owner.onSuccess;
                    if (func != null) {
                        func.invoke(uri);
                    }
                }
                break;
            }
            default: {
                Uri uri = (Uri)result;
                if (uri != null) {
                    Function1 func = owner.onSuccess;
                    if (func != null) {
                    func.invoke(uri);
                    }
                }
                break;
            }
        }
    }
}
