// Stand-in for AndroidAutoSize's me.jessyan.autosize.AutoSizeConfig (library not served): keeps the
// adapt listener; the stand-in rescales nothing, so screens keep the system density.
package me.jessyan.autosize;

public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();
    private onAdaptListener onAdaptListener;
    /**
     * Width and height stay zero until a caller sets them, unlike AndroidAutoSize, which reads the
     * device's screen size when it initializes.
     */
    private int screenWidth;
    private int screenHeight;

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public onAdaptListener getOnAdaptListener() {
        return onAdaptListener;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public AutoSizeConfig setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
        return this;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    public AutoSizeConfig setScreenHeight(int screenHeight) {
        this.screenHeight = screenHeight;
        return this;
    }

    /**
     * The listener is only stored and never called here, while AndroidAutoSize calls it before and
     * after adapting each activity.
     */
    public AutoSizeConfig setOnAdaptListener(onAdaptListener onAdaptListener) {
        this.onAdaptListener = onAdaptListener;
        return this;
    }
}
