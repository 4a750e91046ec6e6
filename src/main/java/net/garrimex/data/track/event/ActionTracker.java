/*
 * Decides whether the current user's session is sampled for event tracking, and sends the
 * collected log file off for upload. prepareDataSource reads a settings JSON from a localized
 * file, stores a list of user ids, a user id regex, a version and a size limit, and then calls
 * updateTargetedStatus. A match sets the shared isTargeted flag, resets ActionHelper's in-memory
 * event array and calls log with a TRACK_STARTED event carrying device details. syncTrackMessage
 * later clears the flag, copies the log file under a new name, deletes the source and hands the
 * copy to UploadFileHelper.
 */
package net.garrimex.data.track.event;

import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.app.uf55uf58uf45uf53_2;

import java.io.File;
import java.util.Date;
import java.util.regex.Pattern;

import net.garrimex.config.ApiPaths;
import net.garrimex.config.AppConfig;
import net.garrimex.config.AuthSession;
import net.garrimex.config.GarriMexContext;
import net.garrimex.core.net.http.client.crypto.BodyCipher;
import net.garrimex.core.net.json.JsonHelper;
import net.garrimex.data.localize.util.LocalizeUtil;
import net.garrimex.data.track.event.utils.ActionHelper;
import net.garrimex.data.track.event.utils.ActionType;
import net.garrimex.ui.helper.BreakReleaseHelper;
import net.garrimex.utils.ClipboardUtil;
import net.garrimex.utils.DeviceInfoUtil;
import net.garrimex.utils.DeviceUuidFactory;
import net.garrimex.utils.FileUtil;
import net.garrimex.utils.RegexUtil;
import net.garrimex.utils.ToastUtil;
import net.garrimex.utils.UploadFileHelper;

import org.json.JSONArray;
import org.json.JSONObject;

public enum ActionTracker {
    INSTANCE;

    /**
     * Shared limit in bytes that ActionHelper checks before rewriting the log file. The default is
     * 1024 * 1024 * 2 = 2,097,152, and the maxSize setting can replace it.
     */
    public static long SAMPLING_LOG_SIZE_LIMIT = 1024 * 1024 * 2;
    public static String SAMPLING_LOG_VERSION = "1.0";

    /**
     * Set once a match is found. While it is true, updateTargetedStatus returns at once, and only
     * syncTrackMessage clears it.
     */
    private boolean isTargeted = false;
    /**
     * Both start empty and are filled from the settings file; each entry in targetUserIds is
     * compared against the encoded userId in updateTargetedStatus.
     */
    private JSONArray targetUserIds = new JSONArray();
    private String matchingRegex = "";

    public void log(final int type, final Object... args) {
    }

    /**
     * The text is shown only when BreakReleaseHelper.isBreak() is true; otherwise the message is
     * dropped.
     */
    private void makeToast(Context context, String text) {
        if (BreakReleaseHelper.isBreak()) {
            ToastUtil.INSTANCE.makeRawToast(context, text);
        }
    }

    /**
     * ActionHelper's array is reset before the TRACK_STARTED call, so a tracked run starts from an
     * empty list. Device, user, language, SIM country and the current Date string are passed as
     * key/value pairs.
     */
    private void markTargetedAndStartingPoint() {
        isTargeted = true;

        // find starting point
        ActionHelper.INSTANCE.reset();

        // trigger event
        final String deviceId = DeviceUuidFactory.id(GarriMexContext.getInstance().getContext());
        final String deviceInfo = android.os.Build.MANUFACTURER + " " + android.os.Build.MODEL + " " + android.os.Build.VERSION.RELEASE;
        final String countryCode = DeviceInfoUtil.getInstance().getSimCountryIso();
        // Date.toString() includes the zone abbreviation, which is what the timeZone key carries.
        final String timeZone = new Date().toString();
        log(ActionType.TRACK_STARTED, "domain", ApiPaths.domain,
                "appId", AppConfig.appId,
                "deviceId", deviceId,
                "userId", AuthSession.userId,
                "deviceInfo", deviceInfo,
                "sdkVersion", "5.3.2",
                "originLanguage", AppConfig.originLanguage,
                "countryCode", countryCode,
                "timeZone", timeZone);
    }

    public void prepareDataSource() {
        // Any failure, such as a missing or malformed file, skips the remaining reads but still
        // reaches updateTargetedStatus, so defaults or partly loaded values stay in effect.
        try {
            final String config = FileUtil.getContentFromFile(LocalizeUtil.getFileLocation(100));
            final JSONObject settings = JsonHelper.getJsonObject(config);
            this.targetUserIds = JsonHelper.getJsonArray(settings, "userIds");
            this.matchingRegex = JsonHelper.optString(settings, "wildcardSamplingUserId");
            // These are static fields written through this, so the new values apply to every
            // reader, including ActionHelper's size check.
            this.SAMPLING_LOG_VERSION = JsonHelper.optString(settings, "version");
            this.SAMPLING_LOG_SIZE_LIMIT = JsonHelper.opt(settings, "maxSize", SAMPLING_LOG_SIZE_LIMIT).longValue();
        } catch (Exception e) {
            // do nothing, just keep moving on
        }

        // check whether the user is under tracking, after getting necessary informations
        updateTargetedStatus();
    }

    /**
     * Checks run in order: break mode targets everyone, then the regex is matched against the
     * userId, then the encoded userId is compared with each listed id. The first hit marks the
     * user and stops the checks.
     */
    public void updateTargetedStatus() {
        if (isTargeted) {
            return;
        }

        try {
            if (BreakReleaseHelper.isBreak()) {
                markTargetedAndStartingPoint();
            } else if (RegexUtil.isRegexValid(this.matchingRegex) && Pattern.matches(this.matchingRegex, AuthSession.userId)) {
                markTargetedAndStartingPoint();
            } else if (targetUserIds != null) {
                for (int i = 0; i < targetUserIds.length(); i++) {
                    String trackUserId = this.targetUserIds.optString(i, "");
                    // Both sides are lowercased, so listed ids match regardless of letter case.
                    if (TextUtils.equals(trackUserId.toLowerCase(), BodyCipher.encode(AuthSession.userId).toLowerCase())) {
                        markTargetedAndStartingPoint();
                        return;
                    }
                }
            }
        } catch (Exception e) {
            // ignored
        }
    }

    public void syncTrackMessage() {
        // send all tracking logs to API
        isTargeted = false; // stop tracking right through this function call

        final Context context = GarriMexContext.getInstance().getContext();
        final String sourcePath = ActionHelper.INSTANCE.getFilePath(context);
        final String targetName = uf55uf58uf45uf53_2.ཧཚའན(DeviceUuidFactory.id(context), ".txt");

        final File existedFile = new File(sourcePath);
        // If the log file is absent or empty, the call ends with only a break-mode toast; nothing
        // is copied or uploaded.
        if (!existedFile.exists() || existedFile.length() <= 0) {
            makeToast(context, "No logs are found.");
            return;
        }

        final File uploadFile = FileUtil.copyAndRenameFile(context, sourcePath, targetName);

        // Copying before deleting means a failed copy returns here with the original log still in
        // place for the next attempt.
        if (uploadFile == null || !uploadFile.exists() || uploadFile.length() <= 0) {
            return;
        }
        existedFile.delete();

        makeToast(context, "Uploading log, please be patient...");
        // The copy is deleted only when the upload reports a URL, and in break mode that URL goes
        // to the clipboard. The listener is set on the shared UploadFileHelper before
        // performUpload is called.
        UploadFileHelper.INSTANCE.setOnUploadFileListener(new UploadFileHelper.OnUploadFileListener() {
            @Override
            public void onFileUploaded(String url) {
                uploadFile.delete();

                if (BreakReleaseHelper.isBreak()) {
                    ClipboardUtil.copy(context, url);
                }
            }
        }).performUpload(uploadFile);
    }
}
